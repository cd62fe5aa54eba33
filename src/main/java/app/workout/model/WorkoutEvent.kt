/*
 * Sealed base of workout events, so a when on it must cover every subclass.
 */
package app.workout.model

sealed class WorkoutEvent
