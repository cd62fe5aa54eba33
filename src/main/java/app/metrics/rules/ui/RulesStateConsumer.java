/*
 * Applies the metrics view state to the rules pager: it submits the metric list to the fragment's
 * overlay adapter and then moves the pager once that list is in place.
 */
package app.metrics.rules.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.statistic.ui.metrics.model.MetricItem;
import app.statistic.ui.metrics.model.MetricViewState;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.metrics.presentation.rules.MetricsRulesFragment;

import java.util.List;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

public final class RulesStateConsumer implements Observer
{
    public final MetricsRulesFragment fragment;

    @Override
    public final void onChanged(Object obj)
    {
        MetricsRulesFragment metricsRulesFragment = this.fragment;
        MetricViewState metricViewState = (MetricViewState)obj;
        int defaultValue = MetricsRulesFragment.DEFAULT_VALUE;
        ListAdapter adapter = metricsRulesFragment.overlayAdapter;
        List<MetricItem> list = metricViewState.metricStats;
        // Once the list is applied, jump the pager to the position passed in the navigation arguments
        Runnable runnable = new Runnable() {

            @Override
            public final void run() {
                MetricsRulesFragment rulesFragment = fragment;
                int fragmentDefaultValue = MetricsRulesFragment.DEFAULT_VALUE;
                // The callback runs after the adapter commits the list, which can happen after the
                // fragment's view is gone; a null view ends it without moving the pager.
                View view = rulesFragment.getView();
                if (view == null) {
                    return;
                }
                ((ViewPager2)(view == null ? null : view.findViewById(R.id.viewPager))).setCurrentItem(((MetricsRulesFragmentArgs)rulesFragment.getNavArgs()).getPosition(), false);
            }
        };
        // submitList diffs the list asynchronously, so setting the page before the commit could
        // target an item the pager does not hold yet; hence the callback. Passing false to
        // setCurrentItem jumps to the page without animation.
        adapter.submitList(list, runnable);
    }

    public RulesStateConsumer(MetricsRulesFragment metricsRulesFragment) {
        fragment = metricsRulesFragment;
    }
}
