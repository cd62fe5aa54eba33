/*
 * Background job that hands the whole upload to a callable and runs it when the Single is
 * subscribed. The worker passes itself to that callable, exposing config, workout storage, cache,
 * rating and network dependencies as public fields.
 */
package com.lorvidex.gmr.sync.data

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.country.ConfigRepository
import app.ralvonia.connection.UjtInfoCache
import app.device.module.GmrModuleService
import app.di.network.Logger
import app.onboarding.pairing.NetworkMonitor
import app.rating.AppRatingManager
import app.sync.work.UploadCallable
import app.workout.dao.SessionDao
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.Single

class UploadMyWorkoutWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    @JvmField val configRepository: ConfigRepository,
    @JvmField val workoutRepository: GmrModuleService,
    @JvmField val workoutDao: SessionDao,
    @JvmField val ujtInfoCache: UjtInfoCache,
    @JvmField val appRatingManager: AppRatingManager,
    @JvmField val networkChecker: NetworkMonitor
) : RxWorker(context, workerParams) {

    override fun createWork(): Single<Result> {
        // fromCallable defers the work until subscription; an exception thrown by the callable
        // becomes an error of this Single, since no onErrorReturn is attached.
        return Single.fromCallable(UploadCallable(this))
    }

    /**
     * Here t is non-null and is logged as-is, without a manual or automatic wrapper.
     */
    fun logError(exception: String, t: Throwable) {
        Logger.error(Logger.Category.Ralvonia, exception, t)
    }
}
