/*
 * Workout event for one kick, with confidence and ball speed.
 */
package app.workout.model

data class Kick(
    val timestamp: String,
    val confidence: Float,
    val ballSpeed: Float
) : WorkoutEvent()
