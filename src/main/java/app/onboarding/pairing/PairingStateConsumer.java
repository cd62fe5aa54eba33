/*
 * Forwards each rename state from the stream straight to the tag pairing fragment's setState, so
 * the fragment shows states in the order they arrive.
 */
package app.onboarding.pairing;

import com.lorvidex.gmr.onboarding.pairing.presentation.TagPairingFragment;

import io.reactivex.functions.Consumer;

public final class PairingStateConsumer implements Consumer {
    public final TagPairingFragment fragment;

    public PairingStateConsumer(TagPairingFragment tagPairingFragment) {
        this.fragment = tagPairingFragment;
    }

    @Override
    public final void accept(Object obj) {
        TagPairingFragment tagPairingFragment = this.fragment;
        TagRenameState tagRenameState = (TagRenameState) obj;
        int i = TagPairingFragment.REQUEST_CODE;
        tagPairingFragment.setState(tagRenameState);
    }
}
