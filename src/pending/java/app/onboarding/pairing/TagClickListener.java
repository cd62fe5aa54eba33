/*
 * Forwards a click on a tag row to the view holder's listener, passing the identifier captured
 * when this listener was created.
 */
package app.onboarding.pairing;

import android.view.View;

import app.device.module.RalvoniaTagIdentifier;

import kotlin.jvm.internal.Intrinsics;

public final class TagClickListener implements View.OnClickListener {
    public final /* synthetic */ TagListAdapter.TagViewHolder presenter;
    public final /* synthetic */ RalvoniaTagIdentifier tag;

    /**
     * The identifier is fixed at construction, so a recycled view holder needs a new listener for
     * its new tag, or clicks would report the old tag.
     */
    public /* synthetic */ TagClickListener(TagListAdapter.TagViewHolder tagViewHolder, RalvoniaTagIdentifier ralvoniaTagIdentifier) {
        this.presenter = tagViewHolder;
        this.tag = ralvoniaTagIdentifier;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TagListAdapter.TagViewHolder tagViewHolder = this.presenter;
        RalvoniaTagIdentifier ralvoniaTagIdentifier = this.tag;
        Intrinsics.checkNotNullParameter(tagViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(ralvoniaTagIdentifier, "$tag");
        tagViewHolder.listener.onTagClicked(ralvoniaTagIdentifier);
    }
}
