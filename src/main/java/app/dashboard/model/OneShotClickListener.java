/*
 * Handles a reconnect tap by emitting a unit on the tag state view model's reconnect request
 * stream and then disabling the tapped view.
 */
package app.dashboard.model;

import android.view.View;

import app.util.AppExtensionsKt;
import com.lorvidex.gmr.dashboard.presentation.TagOverviewFragment;

public final class OneShotClickListener implements View.OnClickListener {
    public final TagOverviewFragment fragment;

    public OneShotClickListener(TagOverviewFragment tagOverviewFragment) {
        this.fragment = tagOverviewFragment;
    }

    @Override
    public final void onClick(View view) {
        TagOverviewFragment tagOverviewFragment = this.fragment;
        AppExtensionsKt.emitUnit(tagOverviewFragment.getTagStateHolderViewModel().reconnectRequests);
        // Disabling blocks repeat taps; this listener never re-enables the view.
        view.setEnabled(false);
    }
}
