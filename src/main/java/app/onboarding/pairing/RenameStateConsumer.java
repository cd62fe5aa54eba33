/*
 * Shows each rename error as a message on the rename fragment, using the error's own string
 * resource.
 */
package app.onboarding.pairing;

import app.util.AppExtensionsKt;

import com.lorvidex.gmr.onboarding.pairing.presentation.RenameTagFragment;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class RenameStateConsumer implements Consumer {
    public final /* synthetic */ RenameTagFragment fragment;

    public /* synthetic */ RenameStateConsumer(RenameTagFragment renameTagFragment) {
        this.fragment = renameTagFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        RenameTagFragment renameTagFragment = this.fragment;
        TagRenameError tagRenameError = (TagRenameError) obj;
        Intrinsics.checkNotNullParameter(renameTagFragment, "this$0");
        // requireView throws if the fragment has no view at that moment, so errors must arrive
        // while the view exists. The trailing null and 0 are passed to showMessage unchanged.
        AppExtensionsKt.showMessage(renameTagFragment, renameTagFragment.requireView(), tagRenameError.getMessageResId(), null, 0);
    }
}
