/*
 * Workout feature failures: offline, insufficient battery or low memory, each a singleton object.
 */
package app.workout.model

import com.lorvidex.gmr.core.exception.Failure

sealed class WorkoutFailure: Failure.FeatureFailure() {
    object Offline: WorkoutFailure()
    object InsufficientBattery: WorkoutFailure()
    object LowMemory: WorkoutFailure()
}
