/*
 * Chooses and starts the request for a pair of request model and user id. The model's CCPA flag
 * picks between the CCPA and GDPR versions of the retrieve and delete use cases, and the request
 * type's ordinal picks the action.
 */
package app.account.request;

import app.request.model.RequestModel;
import app.usecase.SingleUseCase;
import app.util.AppExtensionsKt;

public final class RequestTypeMapper implements io.reactivex.functions.Function {
    public final AccountRequestViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        AccountRequestViewModel accountRequestViewModel = this.viewModel;
        kotlin.Pair pair = (kotlin.Pair) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountRequestViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "$dstr$model$userId");
        RequestModel requestModel = (RequestModel) pair.getFirst();
        String str = (String) pair.getSecond();
        boolean isCcpa = requestModel.isCcpa();
        // Both use cases are picked up front from the same flag, so a CCPA model never reaches a
        // GDPR use case.
        SingleUseCase retrieveUseCase = isCcpa ? accountRequestViewModel.ccpaRetrieveAccount : accountRequestViewModel.gdprRetrieveAccount;
        SingleUseCase deleteUseCase = isCcpa ? accountRequestViewModel.ccpaDeleteAccount : accountRequestViewModel.gdprDeleteAccount;
        int ordinal = requestModel.getType().ordinal();
        // Ordinal 0 deletes and ordinal 1 retrieves, both for the given user id. For example, a
        // GDPR model with ordinal 1 runs gdprRetrieveAccount with that id.
        if (ordinal == 0) {
            return deleteUseCase.execute(str);
        }
        if (ordinal == 1) {
            return retrieveUseCase.execute(str);
        }
        // Ordinal 2 runs the portability request, which takes no user id. Any other ordinal throws
        // NoWhenBranchMatchedException.
        if (ordinal != 2) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return AppExtensionsKt.executeAction(accountRequestViewModel.requestPortabilityData);
    }

    public RequestTypeMapper(AccountRequestViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
