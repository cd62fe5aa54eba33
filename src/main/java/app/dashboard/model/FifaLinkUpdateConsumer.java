/*
 * Passes each FifaLink update straight to the overview fragment's handleFifaLink. Its body matches
 * FifaLinkEventConsumer, so a change to how links are handled belongs in handleFifaLink rather
 * than here.
 */
package app.dashboard.model;

import app.fifa.link.FifaLink;

import com.lorvidex.gmr.dashboard.presentation.TagOverviewFragment;

import io.reactivex.functions.Consumer;

public final class FifaLinkUpdateConsumer implements Consumer
{
    public final TagOverviewFragment fragment;

    @Override
    public final void accept(Object obj)
    {
        TagOverviewFragment tagOverviewFragment = this.fragment;
        FifaLink fifaLink = (FifaLink)obj;
        int defaultValue = TagOverviewFragment.DEFAULT_VALUE;
        tagOverviewFragment.handleFifaLink(fifaLink);
    }

    public FifaLinkUpdateConsumer(TagOverviewFragment tagOverviewFragment) {
        fragment = tagOverviewFragment;
    }
}
