/*
 * Models user failures as singleton subtypes of Failure.FeatureFailure, so a when over UserFailure
 * needs no else branch.
 */
package app.gmr.user.usecase

import com.lorvidex.gmr.core.exception.Failure

sealed class UserFailure: Failure.FeatureFailure() {
    object InvalidInputFailure: UserFailure()
    object ProfileMissingFailure: UserFailure()
    object UnknownFailure: UserFailure()
    object NetworkFailure: UserFailure()
    object UJTUpdateFailure: UserFailure()
}
