/*
 * Shows the account data request description by joining a fixed caption with each emitted string,
 * so the caption stays constant while the emitted part changes.
 */
package app.account.management;

import android.widget.TextView;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.ManageAccountsFragment;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class RequestAccountDataConsumer implements Consumer {
    public final ManageAccountsFragment fragment;
    /**
     * Caption prefix captured at construction and reused for every emission.
     */
    public final String retrieveAccountCaption;

    public RequestAccountDataConsumer(ManageAccountsFragment manageAccountsFragment, String str) {
        this.fragment = manageAccountsFragment;
        this.retrieveAccountCaption = str;
    }

    @Override
    public final void accept(Object obj) {
        ManageAccountsFragment manageAccountsFragment = this.fragment;
        String str = this.retrieveAccountCaption;
        String str2 = (String) obj;
        int i = ManageAccountsFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(manageAccountsFragment, "this$0");
        // The text is the caption, one space, then the value: caption "Sent to" and value "you"
        // give "Sent to you".
        Intrinsics.checkNotNullParameter(str, "$retrieveAccountCaption");
        ((TextView) manageAccountsFragment.getView().findViewById(R.id.requestAccountDataDescription)).setText(str + ' ' + str2);
    }
}
