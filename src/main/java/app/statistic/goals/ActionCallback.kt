/*
 * Single-method callback a goals list row uses to report that its action was triggered.
 */
package app.statistic.goals

interface ActionCallback {
    fun onAction()
}
