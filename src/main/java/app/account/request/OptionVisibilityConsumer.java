/*
 * Reveals the account management sections that a set of account options calls for. Each option is
 * matched by its enum ordinal, 6 to 9, to one container, and that container is made visible;
 * options with any other ordinal are passed over. Sections are only shown here, never hidden, so a
 * container made visible by an earlier set stays visible when a later set leaves its option out.
 */
package app.account.request;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.stateselection.presentation.StateAccountManagementFragment;

import java.util.Iterator;
import java.util.Set;

import app.country.AccountOption;

public final class OptionVisibilityConsumer implements io.reactivex.functions.Consumer {
    public final StateAccountManagementFragment fragment;

    @Override
    public final void accept(Object obj) {
        Fragment fragment = this.fragment;
        Set set = (Set) obj;
        int i = StateAccountManagementFragment.ZERO_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(set, "options");
        // An empty set changes nothing. Because a set holds no duplicates, each container is
        // touched at most once per emission.
        Iterator it = set.iterator();
        while (it.hasNext()) {
            // The mapping depends on the order of constants in AccountOption. Adding or moving
            // constants before these positions changes which container each option shows.
            int ordinal = ((AccountOption) it.next()).ordinal();
            View view = null;
            // Example: an option with ordinal 7 skips this branch, reaches the next one and shows
            // the send-my-info container.
            if (ordinal == 6) {
                View view2 = fragment.getView();
                if (view2 != null) {
                    view = view2.findViewById(R.id.privacyPolicyContainer);
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "privacyPolicyContainer");
                view.setVisibility(0);
            } else if (ordinal == 7) {
                View view3 = fragment.getView();
                if (view3 != null) {
                    view = view3.findViewById(R.id.sendMyInfoContainer);
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "sendMyInfoContainer");
                view.setVisibility(0);
            } else if (ordinal == 8) {
                View view4 = fragment.getView();
                if (view4 != null) {
                    view = view4.findViewById(R.id.doNotSellInfoContainer);
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "doNotSellInfoContainer");
                view.setVisibility(0);
            } else if (ordinal == 9) {
                View view5 = fragment.getView();
                if (view5 != null) {
                    view = view5.findViewById(R.id.deleteDataAccountContainer);
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "deleteDataAccountContainer");
                view.setVisibility(0);
            }
        }
    }

    public OptionVisibilityConsumer(StateAccountManagementFragment fragment) {
        this.fragment = fragment;
    }
}
