/*
 * Retry handler for the foot-save error dialog; it emits a Unit on the host view model's
 * saveDataTriggers so the save can be attempted again.
 */
package app.onboarding;

import android.content.DialogInterface;

import com.lorvidex.gmr.personalization.presentation.FootSelectionFragment;

import app.util.AppExtensionsKt;

public final class FootDialogPositiveListener implements DialogInterface.OnClickListener {
    public final FootSelectionFragment host;

    public FootDialogPositiveListener(FootSelectionFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int ii) {
        FootSelectionFragment host = this.host;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");

        AppExtensionsKt.emitUnit(host.getViewModel().saveDataTriggers);
    }
}
