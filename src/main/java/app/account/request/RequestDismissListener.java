/*
 * Leaves the account request screen by navigating one level up when its dialog is dismissed.
 * AccountRequestSuccessConsumer attaches it to the confirmation dialog, so closing that dialog in
 * any way ends the request flow.
 */
package app.account.request;

import android.content.DialogInterface;

import com.lorvidex.gmr.dashboard.settings.stateselection.presentation.AccountRequestFragment;

import app.ui.base.BaseFragment;

public final class RequestDismissListener implements DialogInterface.OnDismissListener {
    public final AccountRequestFragment fragment;

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        BaseFragment baseFragment = this.fragment;
        int i = AccountRequestFragment.ZERO_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        baseFragment.getNavigator().navigateUp();
    }

    public RequestDismissListener(AccountRequestFragment fragment) {
        this.fragment = fragment;
    }
}
