/*
 * Handles a tap by navigating, through the fragment's navigator, to the social sharing destination
 * wrapped in an ActionScreen.
 */
package app.dashboard.model;

import android.view.View;

import app.ui.base.BaseFragment;
import app.ui.base.navigation.screen.ActionScreen;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.presentation.TagOverviewFragment;

public final class SocialSharingClickListener implements View.OnClickListener {
    public final TagOverviewFragment fragment;

    public SocialSharingClickListener(TagOverviewFragment tagOverviewFragment) {
        this.fragment = tagOverviewFragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment baseFragment = this.fragment;
        // A new ActionScreen is built for each tap, so repeated taps each request navigation.
        baseFragment.getNavigator().navigate(new ActionScreen(R.id.navigate_to_social_sharing));
    }
}
