/*
 * Submits the account request when its button is tapped. It builds a request model from the
 * navigation arguments and the typed last name and passes it to the view model.
 */
package app.account.request;

import android.view.View;

import app.request.model.RequestModel;

import com.lorvidex.gmr.dashboard.settings.stateselection.presentation.AccountRequestFragment;

import java.util.Objects;

public final class SubmitRequestClickListener implements View.OnClickListener {
    public final AccountRequestFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AccountRequestFragment accountRequestFragment = this.fragment;
        int i = AccountRequestFragment.ZERO_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountRequestFragment, "this$0");
        AccountRequestViewModel viewModel = accountRequestFragment.getViewModel();
        // The request type and CCPA flag come from the navigation arguments, so they are fixed for
        // this screen; only the last name reflects user input.
        RequestModel requestModel = new RequestModel(accountRequestFragment.getNavArgs().getRequestType(), accountRequestFragment.getLastName(), accountRequestFragment.getNavArgs().isCcpa());
        Objects.requireNonNull(viewModel);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestModel, "requestModel");
        // The model is pushed before the trigger fires, so anything that reads the latest model
        // when the trigger fires already has this tap's model.
        viewModel.getRequestModel().onNext(requestModel);
        viewModel.getRequestTrigger().onNext(kotlin.Unit.INSTANCE);
    }

    public SubmitRequestClickListener(AccountRequestFragment fragment) {
        this.fragment = fragment;
    }
}
