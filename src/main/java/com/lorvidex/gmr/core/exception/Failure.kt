package com.lorvidex.gmr.core.exception

/**
 * Sealed, so a when over Failure can be exhaustive without an else branch.
 */
sealed class Failure {
    /**
     * A single shared instance, so callers can match it by identity or with is.
     */
    object NetworkConnection : Failure()
    /**
     * cause defaults to null, so this can be built without a throwable.
     */
    data class IOExceptionFailure(
        val cause: Throwable? = null
    ) : Failure()

    /**
     * Data class, so two ServerError values with the same errorCode are equal.
     */
    data class ServerError(val errorCode: Int) : Failure()

    /** * Extend this class for features specific failures.*/
    abstract class FeatureFailure : Failure()
}
