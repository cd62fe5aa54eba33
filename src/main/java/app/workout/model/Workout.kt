/*
 * Groups a session id and tag id with that workout's events.
 */
package app.workout.model

data class Workout(
    val sessionId: Int,
    val tagId: String,
    val events: List<WorkoutEvent>
)
