/*
 * Goal states, each keyed by a string equal to its name.
 */
package app.goals.model

enum class GoalStatus(val key: String) {
    ONGOING("ONGOING"),
    COMPLETED("COMPLETED"),
    CANCELED("CANCELED"),
    EXPIRED("EXPIRED"),
    OTHER("OTHER"),
    ;

    companion object;
}
