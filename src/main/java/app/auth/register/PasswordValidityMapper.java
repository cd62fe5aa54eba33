/*
 * Stateless shared mapper that turns each password string into a Boolean from
 * PasswordValidators.isValidPassword, the kind of value ButtonEnabledConsumer applies to the
 * registration button.
 */
package app.auth.register;

import app.usecase.validation.PasswordValidators;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordValidityMapper implements Function {
    public static final PasswordValidityMapper INSTANCE = new PasswordValidityMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        return Boolean.valueOf(PasswordValidators.isValidPassword(str));
    }
}
