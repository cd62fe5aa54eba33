/*
 * Lists the account feature's failures as data-free singleton objects under
 * Failure.FeatureFailure. Because the class is sealed, a when expression over it can be
 * exhaustive.
 */
package app.account.repository

import com.lorvidex.gmr.core.exception.Failure

sealed class AccountFailure: Failure.FeatureFailure() {
    object UnknownFailure : AccountFailure()
    object ForbiddenFailure : AccountFailure()

    object NetworkFailure : AccountFailure()
    object ServerFailure : AccountFailure()
    object TimeoutFailure : AccountFailure()
    object AuthFailure : AccountFailure()

    object ValidationFailure : AccountFailure()
}
