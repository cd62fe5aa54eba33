/*
 * Reveals rows on the manage accounts screen from a set of AccountOption values. Each option in
 * the set makes one container visible, chosen by the option's enum ordinal. An empty set falls
 * back to the GMR account deletion row. This consumer only ever sets views to VISIBLE, so rows it
 * does not reach keep whatever visibility they already had.
 */
package app.account.management;

import android.view.View;

import app.country.AccountOption;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.ManageAccountsFragment;

import io.reactivex.functions.Consumer;

import java.util.Set;

public final class ManageAccountsOptionsConsumer implements Consumer {
    public final ManageAccountsFragment fragment;

    public ManageAccountsOptionsConsumer(ManageAccountsFragment manageAccountsFragment) {
        this.fragment = manageAccountsFragment;
    }

    @Override
    public final void accept(Object obj) {
        ManageAccountsFragment manageAccountsFragment = this.fragment;
        Set<AccountOption> set = (Set) obj;
        // Without any options only the GMR account deletion is offered
        if (set.isEmpty()) {
            View container;
            View view = manageAccountsFragment.getView();
            if (view == null) {
                container = null;
            } else {
                container = view.findViewById(R.id.deleteGmrAccountContainer);
            }
            // 0 is View.VISIBLE.
            container.setVisibility(0);
        }
        // Because the input is a Set, each option is handled once. An empty set skips this loop
        // entirely, so the fallback above is its only effect.
        for (AccountOption accountOption : set) {
            View view;
            // The branch is chosen by ordinal(), not by constant identity. Reordering or inserting
            // AccountOption constants therefore changes which container appears.
            int ordinal = accountOption.ordinal();
            // Mapping: ordinal 0 shows deleteAllAccountsContainer, 1 shows
            // deleteGmrAccountContainer, 2 shows retrieveAccountDataContainer, 4 shows
            // moreDataStateSettingsDataContainer and 5 shows moreDataSettingsDataContainer.
            // Ordinal 3 and any ordinal above 5 show nothing. For example, a set holding the
            // options with ordinals 0 and 2 reveals the delete-all and retrieve-data rows.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 4) {
                            if (ordinal == 5) {
                                View view2 = manageAccountsFragment.getView();
                                if (view2 == null) {
                                    view = null;
                                } else {
                                    view = view2.findViewById(R.id.moreDataSettingsDataContainer);
                                }
                                view.setVisibility(0);
                            }
                        } else {
                            View view3 = manageAccountsFragment.getView();
                            if (view3 == null) {
                                view = null;
                            } else {
                                view = view3.findViewById(R.id.moreDataStateSettingsDataContainer);
                            }
                            view.setVisibility(0);
                        }
                    } else {
                        View view4 = manageAccountsFragment.getView();
                        if (view4 == null) {
                            view = null;
                        } else {
                            view = view4.findViewById(R.id.retrieveAccountDataContainer);
                        }
                        view.setVisibility(0);
                    }
                } else {
                    View view5 = manageAccountsFragment.getView();
                    if (view5 == null) {
                        view = null;
                    } else {
                        view = view5.findViewById(R.id.deleteGmrAccountContainer);
                    }
                    view.setVisibility(0);
                }
            } else {
                View view6 = manageAccountsFragment.getView();
                if (view6 == null) {
                    view = null;
                } else {
                    view = view6.findViewById(R.id.deleteAllAccountsContainer);
                }
                view.setVisibility(0);
            }
        }
    }
}
