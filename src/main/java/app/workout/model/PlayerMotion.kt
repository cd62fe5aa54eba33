/*
 * Workout event giving peak and average speed and absolute distance.
 */
package app.workout.model

data class PlayerMotion(
    val timestamp: String,
    val peakSpeed: Float,
    val averageSpeed: Float,
    val absoluteDistance: Float
) : WorkoutEvent()
