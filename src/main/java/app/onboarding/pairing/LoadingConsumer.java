/*
 * Shows or hides the loading indicator on the rename fragment according to each in-progress flag
 * it receives.
 */
package app.onboarding.pairing;

import app.util.AppExtensionsKt;

import com.lorvidex.gmr.onboarding.pairing.presentation.RenameTagFragment;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingConsumer implements Consumer {
    public final /* synthetic */ RenameTagFragment fragment;

    public /* synthetic */ LoadingConsumer(RenameTagFragment renameTagFragment) {
        this.fragment = renameTagFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        RenameTagFragment renameTagFragment = this.fragment;
        Boolean inProgress = (Boolean) obj;
        Intrinsics.checkNotNullParameter(renameTagFragment, "this$0");
        // A null flag fails this check before it is unboxed in the condition below.
        Intrinsics.checkNotNullExpressionValue(inProgress, "inProgress");
        // True shows the indicator and false hides it, so repeated equal values just repeat the
        // same call.
        if (inProgress) {
            AppExtensionsKt.showLoading(renameTagFragment);
        } else {
            AppExtensionsKt.hideLoading(renameTagFragment);
        }
    }
}
