package app.auth.register;

import app.auth.register.domain.RegisterUserUseCase;
import s.b.c0.Function;
import u.Pair;
import u.x.c.Intrinsics;

/**
 * Reads the email from the pair's first value and the password from its second, matching the order
 * ImeSubmitListener builds. Maps them to the register user use case's result.
 */
public final class LoginRequestMapper implements Function {
    public final RegistrationViewModel viewModel;

    public LoginRequestMapper(RegistrationViewModel registrationViewModel) {
        this.viewModel = registrationViewModel;
    }

    @Override // s.b.c0.Function
    public final Object apply(Object obj) {
        RegistrationViewModel registrationViewModel = this.viewModel;
        Pair pair = (Pair) obj;
        Intrinsics.e(registrationViewModel, "this$0");
        Intrinsics.e(pair, "$dstr$email$password");
        String str = (String) pair.first;
        String str2 = (String) pair.second;
        return registrationViewModel.registerUser.execute2(new RegisterUserUseCase.RegisterUserParam(str, str2));
    }
}
