/*
 * Checks that a name string is 1 to 40 characters long and returns the answer as a Boolean.
 */
package app.account.request;

import java.util.regex.Pattern;

import app.usecase.validation.Validators;

public final class NameLengthValidator implements io.reactivex.functions.Function {
    public static final NameLengthValidator INSTANCE = new NameLengthValidator();

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
        // Reading the pattern initializes the validation class
        Pattern pattern = Validators.pattern;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<this>");
        // Example: an empty string gives false, a 40-character name gives true and a 41-character
        // name gives false. Length counts UTF-16 units.
        return str.length() > 0 && str.length() <= 40;
    }
}
