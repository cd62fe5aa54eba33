package app.account.request;

import app.auth.session.UserFromJwt;
import app.request.model.RequestModel;
import app.result.Result;
import app.util.AppExtensionsKt;

/**
 * Saves the typed last name only when the JWT user has none. Otherwise it returns an immediate
 * success with Unit and updates nothing.
 */
public final class SubmitRequestMapper implements s.b.c0.n {
    public final AccountRequestViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        AccountRequestViewModel accountRequestViewModel = this.viewModel;
        u.l triple = (u.l) obj;
        u.x.c.j.e(accountRequestViewModel, "this$0");
        u.x.c.j.e(triple, "$dstr$_u24__u24$requestModel$jwtUser");
        RequestModel requestModel = (RequestModel) triple.b_4;
        UserFromJwt userFromJwt = (UserFromJwt) triple.c;
        String str2 = userFromJwt.lastName;
        String str = requestModel.lastName;
        // Null and empty stored names are treated the same. The triple's first element is never
        // read.
        if (str2 == null ? true : (str2.length() == 0 ? 1 : 0) != 0) {
            return AppExtensionsKt.ioToMainSingle(accountRequestViewModel.updateLastName.execute(str));
        }
        s.b.d0.e.f.k single = new s.b.d0.e.f.k<>(new Result.SuccessResult<>(u.p_2.a));
        u.x.c.j.d(single, "{\n            Single.jus\u2026.Success(Unit))\n        }");
        return single;
    }

    public SubmitRequestMapper(AccountRequestViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
