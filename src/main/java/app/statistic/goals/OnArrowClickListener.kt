/*
 * Declares a single-method functional interface that a Kotlin lambda can implement.
 */
package app.statistic.goals

fun interface OnArrowClickListener {
    fun invoke()
}
