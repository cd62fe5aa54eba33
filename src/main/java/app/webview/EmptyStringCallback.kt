/*
 * A string callback that ignores its argument and does nothing.
 */
package app.webview

object EmptyStringCallback : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
