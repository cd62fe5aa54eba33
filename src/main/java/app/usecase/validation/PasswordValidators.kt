package app.usecase.validation

import android.util.Patterns
import java.util.regex.Pattern

/**
 * The rules the account screens check before they send anything: a well-formed e-mail address, a
 * non-blank login password and a new password with 8+ characters, an upper- and a lower-case letter,
 * a digit and a special character (the rules the registration hint lists).
 */
object PasswordValidators {

    @JvmField
    val PASSWORD_PATTERN: Pattern =
        Pattern.compile("(?=.*[A-Z])(?=.*[a-z])(?=.*[0-9])(?=.*[!\"#$%&'()*+,\\-./:;<=>?@\\[\\\\\\]^_`{|}~]).{8,}")

    @JvmStatic
    fun isValidPassword(password: String): Boolean = PASSWORD_PATTERN.matcher(password).matches()

    @JvmStatic
    fun isValid(password: String): Boolean = password.isNotBlank()

    @JvmStatic
    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
