/*
 * Handles a tap on the connect control by asking the fragment's Fifa view model to activate; the
 * tapped view itself is not used.
 */
package app.dashboard.model;

import android.view.View;

import com.lorvidex.gmr.dashboard.presentation.TagOverviewFragment;

public final class ConnectClickListener implements View.OnClickListener {
    public final TagOverviewFragment fragment;

    public ConnectClickListener(TagOverviewFragment tagOverviewFragment) {
        this.fragment = tagOverviewFragment;
    }

    @Override
    public final void onClick(View view) {
        TagOverviewFragment tagOverviewFragment = this.fragment;
        tagOverviewFragment.getFifaViewModel().activateFifa();
    }
}
