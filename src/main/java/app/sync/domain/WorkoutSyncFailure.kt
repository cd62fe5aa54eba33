package app.sync.domain

import com.lorvidex.gmr.core.exception.Failure

/**
 * The workout API refused an upload: its HTTP status code and message.
 */
class WorkoutSyncFailure(@JvmField val errorCode: Int, @JvmField val message: String) : Failure.FeatureFailure()
