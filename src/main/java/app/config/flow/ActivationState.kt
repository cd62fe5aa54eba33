/*
 * Marker for whether activation has finished or is still pending.
 */
package app.config.flow

sealed class ActivationState {
    object ActivationDone : ActivationState()
    object ActivationPending : ActivationState()
}
