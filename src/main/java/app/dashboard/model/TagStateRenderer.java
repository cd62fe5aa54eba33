/*
 * Renders each TagStateModel into the tag overview fragment's views: the name, the battery text
 * (its value and enabled state) and icon, and the connectivity indicator and text. It also sets
 * which of connect or sync is shown, the status message, and a shimmer while busy. Configured
 * shows the sync button, enabled unless busy, and starts any pending deep-link sync. Every other
 * state shows the connect button instead, enabled unless busy, and disables the battery text. Each
 * view is looked up again from the fragment's current root for every property set.
 */
package app.dashboard.model;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AnalyticsEvent;
import app.util.AnalyticsEventBus;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.presentation.TagOverviewFragment;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class TagStateRenderer implements io.reactivex.functions.Consumer {
    public final TagOverviewFragment fragment;

    public TagStateRenderer(TagOverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        TagOverviewFragment tagOverviewFragment = this.fragment;
        TagStateModel tagStateModel = (TagStateModel) obj;
        View view = tagOverviewFragment.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.tagName))).setText(tagStateModel.name);
        BatteryLevelModel batteryLevel = tagStateModel.batteryLevel;
        view = tagOverviewFragment.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.batteryLevel))).setText(batteryLevel.batteryLevel);
        // The battery text is enabled unless the mapper chose the unknown-battery icon; the
        // non-Configured branch below disables it regardless.
        view = tagOverviewFragment.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.batteryLevel)))
                .setEnabled(batteryLevel.batteryIndicator != R.drawable.ic_battery_unknown);
        view = tagOverviewFragment.getView();
        ((ImageView) (view == null ? null : view.findViewById(R.id.batteryIndicator))).setImageResource(batteryLevel.batteryIndicator);
        // Only Configured counts as connected here; any other state, such as Negotiated or
        // Disconnected, takes the else branch.
        if (tagStateModel.connectionState instanceof ConnectionState.Configured) {
            view = tagOverviewFragment.getView();
            ((ImageView) (view == null ? null : view.findViewById(R.id.connectivityIndicator))).setActivated(true);
            view = tagOverviewFragment.getView();
            ((TextView) (view == null ? null : view.findViewById(R.id.connectivityText)))
                    .setText(tagOverviewFragment.getString(R.string.dashboard_initial_bodytext));
            view = tagOverviewFragment.getView();
            View button = view == null ? null : view.findViewById(R.id.connectButton);
            // 8 and 0 are View.GONE and View.VISIBLE, so each branch shows exactly one of the
            // connect and sync buttons.
            button.setVisibility(8);
            view = tagOverviewFragment.getView();
            View button2 = view == null ? null : view.findViewById(R.id.syncButton);
            button2.setVisibility(0);
            view = tagOverviewFragment.getView();
            ((Button) (view == null ? null : view.findViewById(R.id.syncButton))).setEnabled(!tagStateModel.isBusy);
            // A sync requested through a deep link is started once, then the request is cleared
            if (tagOverviewFragment.syncTriggered) {
                // An automatic sync starts; the activity's intent extra and the fragment flag are
                // reset, so reading either again finds no pending request.
                timber.log.Timber.v("DEEPLINK initiate sync via deeplink", new Object[0]);
                AnalyticsEventBus.dispatchEvent(AnalyticsEvent.SYNC_TRIGGER_DEEP_LINK);
                tagOverviewFragment.getTagStateHolderViewModel().syncManager.setSyncRequested(false);
                // The extra is overwritten with false rather than removed, so the intent still
                // carries the key.
                tagOverviewFragment.requireActivity().getIntent().putExtra("gmr.trigger.sync", false);
                tagOverviewFragment.syncTriggered = false;
            }
        } else {
            view = tagOverviewFragment.getView();
            ((ImageView) (view == null ? null : view.findViewById(R.id.connectivityIndicator))).setActivated(false);
            view = tagOverviewFragment.getView();
            ((TextView) (view == null ? null : view.findViewById(R.id.connectivityText)))
                    .setText(tagOverviewFragment.getString(R.string.dashboard_notconnected_bodytext));
            view = tagOverviewFragment.getView();
            ((TextView) (view == null ? null : view.findViewById(R.id.batteryLevel))).setEnabled(false);
            view = tagOverviewFragment.getView();
            View button3 = view == null ? null : view.findViewById(R.id.connectButton);
            button3.setVisibility(0);
            view = tagOverviewFragment.getView();
            View button4 = view == null ? null : view.findViewById(R.id.syncButton);
            button4.setVisibility(8);
            view = tagOverviewFragment.getView();
            ((Button) (view == null ? null : view.findViewById(R.id.connectButton))).setEnabled(!tagStateModel.isBusy);
        }
        // Both branches end here, so the status message from the reducer is shown whatever the
        // connection state.
        view = tagOverviewFragment.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.labelLastSynced))).setText(tagStateModel.statusMessage);
        view = tagOverviewFragment.getView();
        View buttonHolder = view == null ? null : view.findViewById(R.id.buttonHolder);
        // The holder must be a ShimmerFrameLayout for this cast to succeed.
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) buttonHolder;
        boolean isBusy = tagStateModel.isBusy;
        // showShimmer(true) also starts the animation. A busy model, which the reducer produces
        // for syncing and uploading, keeps the buttons shimmering until a non-busy model hides it.
        if (isBusy) {
            shimmerFrameLayout.showShimmer(true);
        } else {
            shimmerFrameLayout.hideShimmer();
        }
    }
}
