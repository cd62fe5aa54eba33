/*
 * Turns each pairing failure delivered to the tag pairing fragment into user feedback, chosen by
 * failure type. A not-paired failure either enables retry or shows a failed dialog with a
 * send-logs option, and in both cases then resets the state and rescans. A timeout shows an
 * out-of-range dialog, a missing device offers retry, and a lost network shows a no-internet
 * dialog. Any other failure shows a snackbar. The dialog buttons delegate to listener classes in
 * this package, which reset state, rescan, retry or switch retry off on the fragment.
 */
package app.onboarding.pairing;

import app.analytics.events.AnalyticsEvent2;
import app.device.module.PairingFailure;
import app.util.AppExtensionsKt;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.core.exception.Failure;
import com.lorvidex.gmr.onboarding.pairing.presentation.TagPairingFragment;

import java.util.Objects;

import androidx.appcompat.app.AlertDialog;

import io.reactivex.functions.Consumer;

public final class PairingFailureConsumer implements Consumer {
    public final TagPairingFragment fragment;

    public PairingFailureConsumer(TagPairingFragment tagPairingFragment) {
        this.fragment = tagPairingFragment;
    }

    @Override
    public final void accept(Object obj) {
        TagPairingFragment tagPairingFragment = this.fragment;
        Failure failure = (Failure) obj;
        int i = TagPairingFragment.REQUEST_CODE;
        Objects.requireNonNull(tagPairingFragment);
        if (failure instanceof PairingFailure.NotPaired) {
            Integer num = ((PairingFailure.NotPaired) failure).numberOfPairingErrors;
            // Only a count of exactly 1 shows the dialog. A null count, 0, 2 or more only enables
            // retry; for example, a count of 2 enables retry without any popup.
            if (num == null || num.intValue() != 1) {
                tagPairingFragment.setRetryEnabled(true);
            } else {
                tagPairingFragment.trackEvent(AnalyticsEvent2.VIEW_PAIRING_FAILED);
                AlertDialog.Builder builder = new AlertDialog.Builder(tagPairingFragment.requireContext());
                builder.setTitle(R.string.pairing_failed_title);
                builder.setMessage(R.string.pairing_advertising_mode_instruction);
                AlertDialog.Builder dialogBuilder = builder.setPositiveButton(R.string.generic_action_ok_cta, DismissDialogClickListener2.INSTANCE);
                PairingCancelClickListener cancelListener = new PairingCancelClickListener(tagPairingFragment);
                dialogBuilder.setNeutralButton(R.string.settings_settings_screen_send_logs, cancelListener);
                // The dialog is not cancelable, so the user must tap OK or send logs instead of
                // tapping outside it.
                dialogBuilder.setCancelable(false);
                dialogBuilder.show();
            }
            // This runs after both branches above, after any dialog has been shown: the state
            // returns to initial and scanning restarts.
            tagPairingFragment.setState(TagRenameState.InitialState.INSTANCE);
            tagPairingFragment.getViewModel().scanTags();
        } else if (failure instanceof PairingFailure.PairingTimeout) {
            AlertDialog.Builder builder = new AlertDialog.Builder(tagPairingFragment.requireContext());
            builder.setTitle(R.string.onboarding_pairing_out_of_range_header);
            builder.setMessage(R.string.onboarding_pairing_out_of_range_body);
            AlertDialog.Builder dialogBuilder = builder.setPositiveButton(R.string.generic_action_ok_cta, new PairingDismissListener(tagPairingFragment));
            PairingErrorDismissListener dismissListener = new PairingErrorDismissListener(tagPairingFragment);
            dialogBuilder.setNeutralButton(R.string.onboarding_pairing_open_instructions, dismissListener);
            // Here the reset and rescan happen only when the user taps OK, not when the dialog
            // opens.
            dialogBuilder.setCancelable(false);
            dialogBuilder.show();
        } else if (failure instanceof PairingFailure.NoDevice) {
            AlertDialog.Builder builder = new AlertDialog.Builder(tagPairingFragment.requireContext());
            builder.setTitle(R.string.notification_update_failed_title);
            builder.setMessage(R.string.notification_update_failed_bodytext);
            AlertDialog.Builder dialogBuilder = builder.setPositiveButton(R.string.generic_action_retry_cta, new PairingRetryClickListener(tagPairingFragment)).setNegativeButton(R.string.generic_action_ok_cta, new PairingCancelListener(tagPairingFragment));
            // This is the only cancelable dialog in this method. Closing it without pressing a
            // button runs no listener, so the state stays unchanged.
            dialogBuilder.setCancelable(true);
            dialogBuilder.show();
        } else if (failure instanceof Failure.NetworkConnection) {
            AlertDialog.Builder builder = new AlertDialog.Builder(tagPairingFragment.requireContext());
            builder.setTitle(R.string.onboarding_pairing_nointernet_header);
            builder.setMessage(R.string.onboarding_pairing_nointernet_body);
            AlertDialog.Builder dialogBuilder = builder.setPositiveButton(R.string.generic_action_ok_cta, OkDialogClickListener.INSTANCE);
            dialogBuilder.setCancelable(false);
            dialogBuilder.show();
            // The state is reset right away, while the dialog is still on screen, and no rescan is
            // started.
            tagPairingFragment.setState(TagRenameState.InitialState.INSTANCE);
        } else {
            // This is the fallback for every other failure type. The snackbar needs the fragment's
            // view, and requireView throws if that view no longer exists.
            AppExtensionsKt.showSnackbarWithDefaults(tagPairingFragment, tagPairingFragment.requireView(), R.string.pairing_generic_error_popup_bodytext, null, 0);
            tagPairingFragment.setState(TagRenameState.InitialState.INSTANCE);
        }
    }
}
