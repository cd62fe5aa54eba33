/*
 * RxJava mapping step that turns an (email, password) pair into the result of invoking the view
 * model's registerUser use case on a RegisterUserParam built from the two strings.
 */
package app.auth.register;

import app.auth.register.domain.RegisterUserUseCase;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class LoginRequestMapper implements Function {
    public final RegistrationViewModel viewModel;

    public LoginRequestMapper(RegistrationViewModel registrationViewModel) {
        this.viewModel = registrationViewModel;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        RegistrationViewModel registrationViewModel = this.viewModel;
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(registrationViewModel, "this$0");
        Intrinsics.checkNotNullParameter(pair, "$dstr$email$password");
        // Order matters: first is taken as the email and second as the password, matching the pair
        // that ImeSubmitListener emits.
        String str = (String) pair.getFirst();
        String str2 = (String) pair.getSecond();
        return registrationViewModel.registerUser.invoke(new RegisterUserUseCase.RegisterUserParam(str, str2));
    }
}
