/*
 * Writes an email address from a stream into two labels of the account management screen, the
 * delete-data row and the send-my-info row, so both show the same value after each emission.
 */
package app.account.request;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.stateselection.presentation.StateAccountManagementFragment;

public final class EmailAddressConsumer implements io.reactivex.functions.Consumer {
    public final StateAccountManagementFragment fragment;

    @Override
    public final void accept(Object obj) {
        Fragment fragment = this.fragment;
        String str = (String) obj;
        int i = StateAccountManagementFragment.ZERO_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Each emission replaces both texts, and an empty string clears them.
        View view = fragment.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.emailAddressDeleteData))).setText(str);
        View view2 = fragment.getView();
        ((TextView) (view2 != null ? view2.findViewById(R.id.emailAddressSendMyInfo) : null)).setText(str);
    }

    public EmailAddressConsumer(StateAccountManagementFragment fragment) {
        this.fragment = fragment;
    }
}
