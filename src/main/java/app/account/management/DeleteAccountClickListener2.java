/*
 * Handles a tap on the delete-account control by asking for confirmation in a platform AlertDialog
 * before anything is deleted. The deletion itself is left to DeleteGmrAccountListener, which the
 * dialog calls only when the confirm button is pressed.
 */
package app.account.management;

import android.app.AlertDialog;
import android.view.View;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.ManageAccountsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountClickListener2 implements View.OnClickListener {
    public final ManageAccountsFragment fragment;

    public DeleteAccountClickListener2(ManageAccountsFragment manageAccountsFragment) {
        this.fragment = manageAccountsFragment;
    }

    @Override
    public final void onClick(View view) {
        ManageAccountsFragment manageAccountsFragment = this.fragment;
        int i = ManageAccountsFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(manageAccountsFragment, "this$0");
        // The cancel button gets a null listener, so pressing it only closes the dialog.
        // requireContext throws if the fragment is no longer attached.
        new AlertDialog.Builder(manageAccountsFragment.requireContext()).setMessage(R.string.settings_manage_accounts_deletegmr_popup_bodytext).setPositiveButton(manageAccountsFragment.getString(R.string.settings_manage_accounts_confirm_cta), new DeleteGmrAccountListener(manageAccountsFragment)).setNegativeButton(R.string.settings_manage_accounts_cancel_cta, null).show();
    }
}
