/*
 * Forwards every FifaLink event to the overview fragment's handleFifaLink, so link handling stays
 * in one place on the fragment.
 */
package app.dashboard.model;

import app.fifa.link.FifaLink;

import com.lorvidex.gmr.dashboard.presentation.TagOverviewFragment;

import io.reactivex.functions.Consumer;

public final class FifaLinkEventConsumer implements Consumer
{
    public final TagOverviewFragment fragment;

    @Override
    public final void accept(Object obj)
    {
        TagOverviewFragment tagOverviewFragment = this.fragment;
        // The cast throws ClassCastException if the upstream emits anything other than a FifaLink,
        // and RxJava reports that as an error on this subscription.
        FifaLink fifaLink = (FifaLink)obj;
        int defaultValue = TagOverviewFragment.DEFAULT_VALUE;
        tagOverviewFragment.handleFifaLink(fifaLink);
    }

    public FifaLinkEventConsumer(TagOverviewFragment tagOverviewFragment) {
        fragment = tagOverviewFragment;
    }
}
