package app.auth.emailinput.presentation;

import app.client.shared.base.usecase.validation.PasswordValidators;
import u.x.c.j;

/**
 * Holds no state, so one shared instance serves every stream. Maps an email to its validity as a
 * Boolean.
 */
public final class EmailValidityMapper implements s.b.c0.n {
    public static final EmailValidityMapper INSTANCE = new EmailValidityMapper();

    @Override
    public final Object apply(Object obj) {
        String email = (String) obj;
        j.e(email, "email");
        return Boolean.valueOf(PasswordValidators.isValidEmail(email));
    }
}
