/*
 * Receives the user's email address from an Rx stream and writes it into the three GDPR sections
 * of the account management screen. The delete-data and send-my-info labels show the address as
 * is, while the portability label embeds it in formatted text.
 */
package app.account.management;

import android.view.View;
import android.widget.TextView;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.GdprAccountManagementFragment;

public final class GdprEmailObserver implements io.reactivex.functions.Consumer {
    public final GdprAccountManagementFragment fragment;

    public GdprEmailObserver(GdprAccountManagementFragment gdprAccountManagementFragment) {
        this.fragment = gdprAccountManagementFragment;
    }

    @Override
    public final void accept(Object value) {
        GdprAccountManagementFragment gdprFragment = this.fragment;
        // The emitted value is cast to String, so the upstream must emit strings.
        String email = (String) value;
        int defaultIndex = GdprAccountManagementFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gdprFragment, "this$0");
        View view = gdprFragment.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.emailAddressDeleteData))).setText(email);
        view = gdprFragment.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.emailAddressSendMyInfo))).setText(email);
        // The portability label gets getString with the email as the format argument, so it shows
        // the resource sentence with the address inside rather than the bare address.
        view = gdprFragment.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.emailAddressPortability))).setText(gdprFragment.getString(R.string.settings_gdpr_dataportability_body, email));
    }
}
