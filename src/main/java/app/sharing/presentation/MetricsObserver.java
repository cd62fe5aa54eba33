/*
 * Renders a MetricViewState on the sharing fragment. It first submits the full metric list to the
 * fragment's adapter. Then, only if a metric is selected for sharing, it fills the value, unit,
 * description and icon views from that item. Every view is looked up again through getView() on
 * each change.
 */
package app.sharing.presentation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.statistic.ui.metrics.model.MetricItem;
import app.statistic.ui.metrics.model.MetricViewState;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.socialsharing.presentation.SocialSharingFragment;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class MetricsObserver implements Observer {
    public final SocialSharingFragment fragment;

    public MetricsObserver(SocialSharingFragment socialSharingFragment) {
        this.fragment = socialSharingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SocialSharingFragment socialSharingFragment = this.fragment;
        MetricViewState metricViewState = (MetricViewState) obj;
        int i2 = SocialSharingFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(socialSharingFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(metricViewState, "metricsState");
        ListAdapter metricsAdapter = socialSharingFragment.adapter;
        // With no adapter the code falls through to Intrinsics.throwUninitializedPropertyAccessException and then throw null, which raises a
        // NullPointerException, so the state is never dropped silently.
        if (metricsAdapter != null) {
            // ListAdapter diffs the new list against the current one off the main thread before
            // updating rows; passing null clears the list.
            metricsAdapter.submitList(metricViewState.metricStats);
            MetricItem metricItem = metricViewState.getShareSelectedMetric();
            // With no selected metric, the four card views keep whatever the previous state put in
            // them.
            if (metricItem != null) {
                // If the fragment's view is gone, getView() gives null, the cast yields null and
                // setText throws NullPointerException, so this observer must not run after the
                // view is destroyed.
                View view = socialSharingFragment.getView();
                View view2 = null;
                ((TextView) (view == null ? null : view.findViewById(R.id.metricValue))).setText(metricItem.value);
                // unit holds a string resource id, turned into text by getString.
                View view3 = socialSharingFragment.getView();
                ((TextView) (view3 == null ? null : view3.findViewById(R.id.unit))).setText(socialSharingFragment.getString(metricItem.unit));
                // The description label and the icon both come from the item's definition as
                // resource ids.
                View view4 = socialSharingFragment.getView();
                ((TextView) (view4 == null ? null : view4.findViewById(R.id.description))).setText(socialSharingFragment.getString(metricItem.definition.getLabelRes()));
                View view5 = socialSharingFragment.getView();
                if (view5 != null) {
                    view2 = view5.findViewById(R.id.metricIcon);
                }
                ((ImageView) view2).setImageResource(metricItem.definition.getIconRes());
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
