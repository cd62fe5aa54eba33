package app.auth.register;

import app.usecase.validation.PasswordValidators;
import s.b.c0.Function;
import u.x.c.Intrinsics;

/**
 * Stateless singleton that maps each password string to whether it passes
 * PasswordValidators.isValidPassword.
 */
public final class PasswordValidityMapper implements Function {
    public static final PasswordValidityMapper INSTANCE = new PasswordValidityMapper();

    @Override // s.b.c0.Function
    public final Object apply(Object obj) {
        String str = (String) obj;
        Intrinsics.e(str, "it");
        return Boolean.valueOf(PasswordValidators.isValidPassword(str));
    }
}
