/*
 * Maps an email string to a Boolean that says whether it is a valid email, and holds no state, so
 * it is shared through INSTANCE. A null input throws instead of mapping to false.
 */
package app.auth.emailinput.presentation;

import app.client.shared.base.usecase.validation.PasswordValidators;
import kotlin.jvm.internal.Intrinsics;

public final class EmailValidityMapper implements io.reactivex.functions.Function {
    public static final EmailValidityMapper INSTANCE = new EmailValidityMapper();

    @Override
    public final Object apply(Object obj) {
        String email = (String) obj;
        Intrinsics.checkNotNullParameter(email, "email");
        return Boolean.valueOf(PasswordValidators.isValidEmail(email));
    }
}
