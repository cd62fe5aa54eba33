/*
 * Dialog button handler, shared as one stateless instance. It only writes an error-level entry to
 * the app logger, with no throwable attached, and ignores both the dialog and the button index.
 */
package app.onboarding.pairing;

import android.content.DialogInterface;

import com.lorvidex.gmr.onboarding.pairing.presentation.TagPairingFragment;

import app.log.Logger;

public final class PairingErrorLogListener implements DialogInterface.OnClickListener {
    public static final PairingErrorLogListener INSTANCE = new PairingErrorLogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int requestCode = TagPairingFragment.REQUEST_CODE;
        Logger.INSTANCE.error("Error occurred during paring", null);
    }
}
