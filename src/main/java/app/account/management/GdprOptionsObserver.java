/*
 * Reveals the GDPR action containers that apply to the user. It receives a set of AccountOption
 * values and, for each recognised option, makes the matching container in the fragment's view
 * visible. Three options are mapped, to the send-my-info, data portability and delete-account
 * containers, and any other option is ignored. Nothing here hides a container, so one shown by an
 * earlier emission stays visible after a later emission that lacks that option.
 */
package app.account.management;

import android.view.View;

import app.country.AccountOption;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.GdprAccountManagementFragment;

import java.util.Set;

public final class GdprOptionsObserver implements io.reactivex.functions.Consumer {
    public final GdprAccountManagementFragment fragment;

    public GdprOptionsObserver(GdprAccountManagementFragment gdprAccountManagementFragment) {
        this.fragment = gdprAccountManagementFragment;
    }

    @Override
    public final void accept(Object value) {
        GdprAccountManagementFragment gdprFragment = this.fragment;
        Iterable options = (Set) value;
        int defaultIndex = GdprAccountManagementFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gdprFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(options, "options");
        // The set is walked once, so each option is handled at most once, and an empty set changes
        // nothing.
        for (AccountOption option : (Iterable<AccountOption>) options) {
            View view = null;
            // options are matched by their position in AccountOption
            switch (option.ordinal()) {
                case 2: {
                    View root = gdprFragment.getView();
                    if (root != null) {
                        view = root.findViewById(R.id.sendMyInfoContainer);
                    }

                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "sendMyInfoContainer");
                    // Visibility value 0 is View.VISIBLE; the container is only ever shown here.
                    view.setVisibility(0);
                    break;
                }
                case 3: {
                    View root = gdprFragment.getView();
                    if (root != null) {
                        view = root.findViewById(R.id.requestDataPortabilityContainer);
                    }

                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "requestDataPortabilityContainer");
                    view.setVisibility(0);
                    break;
                }
                case 10: {
                    View root = gdprFragment.getView();
                    if (root != null) {
                        view = root.findViewById(R.id.deleteDataAccountContainer);
                    }

                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "deleteDataAccountContainer");
                    view.setVisibility(0);
                    break;
                }
                // Unmapped options fall through without touching any view.
                default:
                    break;
            }
        }
    }
}
