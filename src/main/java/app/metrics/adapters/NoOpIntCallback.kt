/*
 * Int callback that ignores its argument and does nothing.
 */
package app.metrics.adapters

object NoOpIntCallback : (Int) -> Unit {
    override fun invoke(v: Int) {}
}
