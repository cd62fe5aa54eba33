/*
 * Maps each typed password to a styled checklist of five requirements, in fixed order: minimum
 * length, an uppercase letter, a lowercase letter, a digit and a special character. Each label is
 * read from resources and, except the last, followed by the hint builder's delimiter. Each label
 * is colored as a whole: greyColor when the password satisfies that requirement, trueWhiteColor
 * when it does not. The five pieces are concatenated into one SpannableStringBuilder, which is
 * returned for display.
 */
package app.auth.register;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.lorvidex.gmr.R;

import app.helpers.AppHelpers;
import app.usecase.validation.PasswordValidators;
import app.util.AppExtensionsKt;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Objects;
import java.util.regex.Pattern;

public final class PasswordStrengthSpanner implements Function {
    public final RegistrationViewModel viewModel;

    public PasswordStrengthSpanner(RegistrationViewModel registrationViewModel) {
        this.viewModel = registrationViewModel;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws IOException {
        RegistrationViewModel registrationViewModel = this.viewModel;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(registrationViewModel, "this$0");
        Intrinsics.checkNotNullParameter(str, "password");
        PasswordHintBuilder passwordHintBuilder = registrationViewModel.passwordHintBuilder;
        Objects.requireNonNull(passwordHintBuilder);
        Intrinsics.checkNotNullParameter(str, "password");
        // The password is stored on the shared PasswordHintBuilder before any check, and each
        // check below reads it back from there, so the builder keeps the last password mapped.
        passwordHintBuilder.passwordHint = str;
        // With an empty separator, an empty prefix and a space postfix, joinToString yields label
        // + delimiter + " ". The limit of -1 means no truncation, so the "..." argument never
        // appears.
        String symbolCountHint = kotlin.collections.ArraysKt.joinToString(new CharSequence[]{passwordHintBuilder.context.getString(R.string.pairing_register_askage_passwordrequirement_symbolCount), passwordHintBuilder.passwordRequirementDelimiter}, "", "", " ", -1, "...", null);
        SpannableString spannableString = new SpannableString(symbolCountHint);
        String str1 = passwordHintBuilder.passwordHint;
        Pattern pattern = PasswordValidators.PASSWORD_PATTERN;
        Intrinsics.checkNotNullParameter(str1, "<this>");
        // the length requirement is the only one checked without a regex
        AppExtensionsKt.applySpan(spannableString, new ForegroundColorSpan(str1.length() >= 8 ? passwordHintBuilder.greyColor : passwordHintBuilder.trueWhiteColor), 0, symbolCountHint.length(), 33);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spannableString);
        String uppercaseHint = kotlin.collections.ArraysKt.joinToString(new CharSequence[]{passwordHintBuilder.context.getString(R.string.pairing_register_askage_passwordrequirement_uppercase), passwordHintBuilder.passwordRequirementDelimiter}, "", "", " ", -1, "...", null);
        SpannableString spannableString2 = new SpannableString(uppercaseHint);
        String str2 = passwordHintBuilder.passwordHint;
        // The pattern accepts any password containing at least one ASCII A to Z letter; for
        // "abc1!" this label stays trueWhiteColor.
        AppExtensionsKt.applySpan(spannableString2, new ForegroundColorSpan(AppHelpers.matchesRegex(str2, "<this>", ".*[A-Z].*", str2) ? passwordHintBuilder.greyColor : passwordHintBuilder.trueWhiteColor), 0, uppercaseHint.length(), 33);
        // SpannableStringBuilder.append returns the same builder, so append through append4 all
        // refer to one object that grows in requirement order.
        SpannableStringBuilder append = spannableStringBuilder.append((CharSequence) spannableString2);
        String lowercaseHint = kotlin.collections.ArraysKt.joinToString(new CharSequence[]{passwordHintBuilder.context.getString(R.string.pairing_register_askage_passwordrequirement_lowercase), passwordHintBuilder.passwordRequirementDelimiter}, "", "", " ", -1, "...", null);
        SpannableString spannableString3 = new SpannableString(lowercaseHint);
        String str3 = passwordHintBuilder.passwordHint;
        AppExtensionsKt.applySpan(spannableString3, new ForegroundColorSpan(AppHelpers.matchesRegex(str3, "<this>", ".*[a-z].*", str3) ? passwordHintBuilder.greyColor : passwordHintBuilder.trueWhiteColor), 0, lowercaseHint.length(), 33);
        SpannableStringBuilder append2 = append.append((CharSequence) spannableString3);
        String digitHint = kotlin.collections.ArraysKt.joinToString(new CharSequence[]{passwordHintBuilder.context.getString(R.string.pairing_register_askage_passwordrequirement_digit), passwordHintBuilder.passwordRequirementDelimiter}, "", "", " ", -1, "...", null);
        SpannableString spannableString4 = new SpannableString(digitHint);
        String str4 = passwordHintBuilder.passwordHint;
        AppExtensionsKt.applySpan(spannableString4, new ForegroundColorSpan(AppHelpers.matchesRegex(str4, "<this>", ".*[0-9].*", str4) ? passwordHintBuilder.greyColor : passwordHintBuilder.trueWhiteColor), 0, digitHint.length(), 33);
        SpannableStringBuilder append3 = append2.append((CharSequence) spannableString4);
        // As the last entry, the special-character label gets no delimiter, but it still ends with
        // the space postfix.
        String specialCharHint = kotlin.collections.ArraysKt.joinToString(new CharSequence[]{passwordHintBuilder.context.getString(R.string.pairing_register_askage_passwordrequirement_specialcharacter)}, "", "", " ", -1, "...", null);
        SpannableString spannableString5 = new SpannableString(specialCharHint);
        String str5 = passwordHintBuilder.passwordHint;
        // The character class lists ASCII punctuation only, so a space or a non-ASCII symbol does
        // not satisfy this requirement.
        AppExtensionsKt.applySpan(spannableString5, new ForegroundColorSpan(AppHelpers.matchesRegex(str5, "<this>", ".*[!\"#$%&'()*+,\\-./:;<=>?@\\[\\\\\\]^_`{|}~].*", str5) ? passwordHintBuilder.greyColor : passwordHintBuilder.trueWhiteColor), 0, specialCharHint.length(), 33);
        SpannableStringBuilder append4 = append3.append((CharSequence) spannableString5);
        Intrinsics.checkNotNullExpressionValue(append4, "SpannableStringBuilder(l\u2026 .append(specialCharHint)");
        return append4;
    }
}
