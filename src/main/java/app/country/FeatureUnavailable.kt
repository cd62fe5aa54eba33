/*
 * Singleton feature failure that carries no data of its own.
 */
package app.country

import com.lorvidex.gmr.core.exception.Failure

object FeatureUnavailable : Failure.FeatureFailure()
