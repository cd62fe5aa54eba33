/*
 * Retry button listener for the overview's no-internet dialog: pressing it asks the fragment's
 * FIFA view model to activate FIFA again.
 */
package app.dashboard.model;

import android.content.DialogInterface;

import com.lorvidex.gmr.dashboard.presentation.TagOverviewFragment;

public final class FifaRetryClickListener implements DialogInterface.OnClickListener
{
    public final TagOverviewFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        TagOverviewFragment tagOverviewFragment = this.fragment;
        int defaultValue = TagOverviewFragment.DEFAULT_VALUE;
        tagOverviewFragment.getFifaViewModel().activateFifa();
    }

    public FifaRetryClickListener(TagOverviewFragment tagOverviewFragment) {
        fragment = tagOverviewFragment;
    }
}
