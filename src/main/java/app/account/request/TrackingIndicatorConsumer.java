/*
 * Shows whether limited ad tracking is on by setting the do-not-sell screen's indicator label from
 * a stream of flags.
 */
package app.account.request;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.stateselection.presentation.DoNotSellInfoFragment;

public final class TrackingIndicatorConsumer implements io.reactivex.functions.Consumer {
    public final DoNotSellInfoFragment fragment;

    @Override
    public final void accept(Object obj) {
        Fragment fragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int i = DoNotSellInfoFragment.ZERO_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null flag throws here instead of falling through to the off text.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "isLimitAdTrackingEnabled");
        // True shows the settings-on string and returns early. False shows the settings-off
        // string.
        if (bool.booleanValue()) {
            View view = fragment.getView();
            ((TextView) (view == null ? null : view.findViewById(R.id.trackingIndicatorText))).setText(fragment.getString(R.string.settings_manage_accounts_ccpa_settings_on));
            return;
        }
        View view2 = fragment.getView();
        ((TextView) (view2 != null ? view2.findViewById(R.id.trackingIndicatorText) : null)).setText(fragment.getString(R.string.settings_manage_accounts_ccpa_settings_off));
    }

    public TrackingIndicatorConsumer(DoNotSellInfoFragment fragment) {
        this.fragment = fragment;
    }
}
