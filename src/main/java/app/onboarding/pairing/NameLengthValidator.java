/*
 * Checks whether a tag's new name fits the size limit, measuring the name in UTF-8 bytes rather
 * than in characters.
 */
package app.onboarding.pairing;

import app.usecase.validation.PasswordValidators;

import java.util.regex.Pattern;

import io.reactivex.functions.Function;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;

public final class NameLengthValidator implements Function<RenameTagModel, Boolean> {
    public static final NameLengthValidator INSTANCE = new NameLengthValidator();

    @Override
    public final Boolean apply(RenameTagModel obj) {
        RenameTagModel renameTagModel = (RenameTagModel) obj;
        Intrinsics.checkNotNullParameter(renameTagModel, "model");
        String str = renameTagModel.newName;
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Counting bytes matters for non-ASCII names. "Café" is 4 characters but 5 bytes, so a
        // 20-character name with one such letter is 21 bytes and is rejected. A name of exactly 20
        // bytes passes.
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        // the encoded name has to fit in 20 bytes
        return Boolean.valueOf(bytes.length < 21);
    }
}
