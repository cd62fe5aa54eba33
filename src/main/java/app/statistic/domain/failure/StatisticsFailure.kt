package app.statistic.domain.failure

import com.lorvidex.gmr.core.exception.Failure

/**
 * Sealed class for Statistics-related failures.
 */
sealed class StatisticsFailure : Failure.FeatureFailure() {

    /**
     * A single object, so every unspecified failure is one shared instance.
     */
    object Unspecified : StatisticsFailure()
}
