/*
 * Units for goal values: meters, kilometers, or none for plain counts.
 */
package app.goals.model

enum class GoalUnit {
    M,
    KM,
    NONE
}
