/*
 * Decides whether submitting a request must first save the user's last name. It takes a triple
 * whose second and third slots are the request model and the JWT user, and it returns a single
 * result in both cases.
 */
package app.account.request;

import app.auth.session.UserFromJWT;
import app.request.model.RequestModel;
import app.result.Result;
import app.util.AppExtensionsKt;

public final class SubmitRequestMapper implements io.reactivex.functions.Function {
    public final AccountRequestViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        AccountRequestViewModel accountRequestViewModel = this.viewModel;
        kotlin.Triple triple = (kotlin.Triple) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountRequestViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(triple, "$dstr$_u24__u24$requestModel$jwtUser");
        RequestModel requestModel = (RequestModel) triple.getSecond();
        UserFromJWT userFromJwt = (UserFromJWT) triple.getThird();
        String str2 = userFromJwt.getLastName();
        String str = requestModel.getLastName();
        // A null or empty JWT last name means the name typed into the form must be stored, so
        // updateLastName runs with it, wrapped by ioToMainSingle.
        if (str2 == null ? true : (str2.length() == 0 ? 1 : 0) != 0) {
            return AppExtensionsKt.ioToMainSingle(accountRequestViewModel.updateLastName.execute(str));
        }
        // When the JWT already has a last name, the typed one is ignored and an already-successful
        // result is returned without calling any use case.
        io.reactivex.internal.operators.single.SingleJust single = new io.reactivex.internal.operators.single.SingleJust<>(new Result.SuccessResult<>(kotlin.Unit.INSTANCE));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(single, "{\n            Single.jus\u2026.Success(Unit))\n        }");
        return single;
    }

    public SubmitRequestMapper(AccountRequestViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
