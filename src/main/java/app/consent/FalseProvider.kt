/*
 * A shared function object whose every call returns false.
 */
package app.consent

object FalseProvider : () -> Boolean {
    override fun invoke(): Boolean = false
}
