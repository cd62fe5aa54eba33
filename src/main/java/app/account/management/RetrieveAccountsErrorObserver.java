/*
 * RxJava consumer that ignores the emitted item and shows an alert saying the accounts could not
 * be retrieved. Its OK button has a null listener and only dismisses the dialog.
 */
package app.account.management;

import android.app.AlertDialog;

import androidx.fragment.app.Fragment;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.ManageAccountsFragment;
import io.reactivex.functions.Consumer;

public final class RetrieveAccountsErrorObserver
        implements Consumer {

    public final ManageAccountsFragment fragment;

    public RetrieveAccountsErrorObserver(ManageAccountsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        Fragment fragment = this.fragment;
        // requireContext throws if the fragment is no longer attached when an item arrives.
        new AlertDialog.Builder(fragment.requireContext())
                .setMessage(R.string.settings_manage_accounts_retrieve_popup_bodytext)
                .setPositiveButton(R.string.generic_action_ok_cta, null).show();
    }
}
