/*
 * Reacts to a completed account request by showing a confirmation dialog whose message includes
 * the email in the screen's email field. The request type picks the message body. The positive
 * button has no action of its own, and the dismiss listener sends the user back up the navigation
 * stack once the dialog closes.
 */
package app.account.request;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.stateselection.domain.RequestType;
import com.lorvidex.gmr.dashboard.settings.stateselection.presentation.AccountRequestFragment;

public final class AccountRequestSuccessConsumer implements io.reactivex.functions.Consumer {
    public final AccountRequestFragment fragment;

    @Override
    public final void accept(Object obj) {
        AccountRequestFragment accountRequestFragment = this.fragment;
        RequestType requestType = (RequestType) obj;
        int i = AccountRequestFragment.ZERO_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountRequestFragment, "this$0");
        AlertDialog.Builder title = new AlertDialog.Builder(accountRequestFragment.requireContext()).setTitle(accountRequestFragment.getString(R.string.settings_manage_accounts_ccpa_completerequest_alert_title));
        // Starts from the generic completion body. Only SEND_MACHINE_READABLE_INFO switches to the
        // data-portability body, and a null type keeps the default.
        int messageRes = R.string.settings_manage_accounts_ccpa_completerequest_alert_body;
        if (requestType != null) {
            if (requestType == RequestType.SEND_MACHINE_READABLE_INFO) {
                messageRes = R.string.settings_gdpr_dataportability_notification_body;
            }
        }
        Object[] args = new Object[1];
        View view = accountRequestFragment.getView();
        // The email shown in the field, put there by EmailFieldConsumer from the JWT user, fills
        // the single format argument of whichever message was chosen.
        args[0] = ((TextView) (view == null ? null : view.findViewById(R.id.emailField))).getText().toString();
        // The dialog closes itself after the button press, so every way of closing it, by button
        // or by back, reaches RequestDismissListener and leaves the screen.
        title.setMessage(accountRequestFragment.getString(messageRes, args)).setPositiveButton(accountRequestFragment.getString(R.string.settings_manage_accounts_ccpa_completerequest_alert_cta), EmptyDialogClickListener.INSTANCE).setOnDismissListener(new RequestDismissListener(accountRequestFragment)).show();
    }

    public AccountRequestSuccessConsumer(AccountRequestFragment fragment) {
        this.fragment = fragment;
    }
}
