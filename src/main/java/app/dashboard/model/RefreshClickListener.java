/*
 * Handles a refresh tap by emitting a unit on the Fifa view model's refresh request stream. The
 * tapped view is not used, and no state is kept here.
 */
package app.dashboard.model;

import android.view.View;
import app.util.AppExtensionsKt;

import com.lorvidex.gmr.dashboard.presentation.TagOverviewFragment;

public final class RefreshClickListener implements View.OnClickListener {
    public final TagOverviewFragment fragment;

    public RefreshClickListener(TagOverviewFragment tagOverviewFragment) {
        this.fragment = tagOverviewFragment;
    }

    @Override
    public final void onClick(View view) {
        TagOverviewFragment tagOverviewFragment = this.fragment;
        AppExtensionsKt.emitUnit(tagOverviewFragment.getFifaViewModel().refreshRequests);
    }
}
