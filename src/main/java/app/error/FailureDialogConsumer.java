/*
 * Shows an alert on the owning activity for each Failure the RxJava stream delivers. The dialog
 * has a generic message and a single retry button whose listener reruns the activity's startup
 * steps.
 */
package app.error;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.core.exception.Failure;

import androidx.appcompat.app.AlertDialog;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class FailureDialogConsumer implements Consumer {
    public final BaseActivity owner;

    public FailureDialogConsumer(BaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object it) {
        final BaseActivity owner = this.owner;
        // Anything other than a Failure makes this cast throw ClassCastException.
        Failure failure = (Failure) it;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        final AlertDialog.Builder builder = new AlertDialog.Builder(owner);
        // The text is the same whichever failure arrived.
        builder.setMessage(R.string.generic_error_unknown_error_popup_bodytext);

        AlertDialog.Builder retryBuilder = builder.setPositiveButton(R.string.generic_action_retry_cta, new RetryClickListener(owner));
        // Back press and outside taps cannot dismiss it, so retry is the only way out.
        retryBuilder.setCancelable(false);
        retryBuilder.show();
    }
}
