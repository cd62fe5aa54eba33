/*
 * Asks for confirmation before all accounts are deleted. A tap builds an alert dialog whose
 * positive button hands off to DeleteGmrAccountsConfirmListener, so nothing is tracked or
 * published until the user confirms.
 */
package app.account.management;

import android.app.AlertDialog;
import android.view.View;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.ManageAccountsFragment;

public final class DeleteAllAccountsClickListener implements View.OnClickListener {

    public final ManageAccountsFragment fragment;

    public DeleteAllAccountsClickListener(ManageAccountsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ManageAccountsFragment fragment = this.fragment;
        // The negative button has a null listener, so cancelling only dismisses the dialog.
        new AlertDialog.Builder(fragment.requireContext())
                .setMessage(R.string.settings_manage_accounts_deleteall_popup_bodytext)
                .setPositiveButton(fragment.getString(R.string.settings_manage_accounts_confirm_cta), new DeleteGmrAccountsConfirmListener(fragment))
                .setNegativeButton(R.string.settings_manage_accounts_cancel_cta, null).show();
    }
}
