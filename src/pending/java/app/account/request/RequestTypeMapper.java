package app.account.request;

import app.request.model.RequestModel;
import app.usecase.SingleUseCase;
import app.util.AppExtensionsKt;

/**
 * Chooses the action by request type ordinal: 0 is delete, 1 is retrieve, 2 is portability data.
 * isCcpa picks the CCPA or GDPR use case only for delete and retrieve.
 */
public final class RequestTypeMapper implements s.b.c0.n {
    public final AccountRequestViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        AccountRequestViewModel accountRequestViewModel = this.viewModel;
        u.h pair = (u.h) obj;
        u.x.c.j.e(accountRequestViewModel, "this$0");
        u.x.c.j.e(pair, "$dstr$model$userId");
        RequestModel requestModel = (RequestModel) pair.a_4;
        String str = (String) pair.b_4;
        boolean isCcpa = requestModel.isCcpa;
        SingleUseCase retrieveUseCase = isCcpa ? accountRequestViewModel.ccpaRetrieveAccount : accountRequestViewModel.gdprRetrieveAccount;
        SingleUseCase deleteUseCase = isCcpa ? accountRequestViewModel.ccpaDeleteAccount : accountRequestViewModel.gdprDeleteAccount;
        int ordinal = requestModel.type.ordinal();
        if (ordinal == 0) {
            return deleteUseCase.execute(str);
        }
        if (ordinal == 1) {
            return retrieveUseCase.execute(str);
        }
        // Any other ordinal throws, and reordering RequestType constants changes the mapping. The
        // portability branch does not use the user id.
        if (ordinal != 2) {
            throw new u.g();
        }
        return AppExtensionsKt.executeAction(accountRequestViewModel.requestPortabilityData);
    }

    public RequestTypeMapper(AccountRequestViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
