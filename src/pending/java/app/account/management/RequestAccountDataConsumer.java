package app.account.management;

import android.widget.TextView;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.ManageAccountsFragment;
import s.b.c0.f;
import u.x.c.j;

/**
 * Shows the caption fixed at construction, then a space, then each received string. For example,
 * "Request" and "pending" give "Request pending".
 */
public final class RequestAccountDataConsumer implements f {
    public final ManageAccountsFragment fragment;
    public final String retrieveAccountCaption;

    public RequestAccountDataConsumer(ManageAccountsFragment manageAccountsFragment, String str) {
        this.fragment = manageAccountsFragment;
        this.retrieveAccountCaption = str;
    }

    @Override
    public final void a(Object obj) {
        ManageAccountsFragment manageAccountsFragment = this.fragment;
        String str = this.retrieveAccountCaption;
        String str2 = (String) obj;
        int i = ManageAccountsFragment.DEFAULT_INDEX;
        j.e(manageAccountsFragment, "this$0");
        j.e(str, "$retrieveAccountCaption");
        ((TextView) manageAccountsFragment.getView().findViewById(R.id.requestAccountDataDescription)).setText(str + ' ' + str2);
    }
}
