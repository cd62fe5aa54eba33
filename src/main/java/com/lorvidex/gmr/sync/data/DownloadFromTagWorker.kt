/*
 * Background job that reads the current tag, runs one download step on it and maps the outcome to
 * a work result. An error consumer converts any failure into a result as well. Because the chain
 * uses flatMap on a Single, one tag yields one download value, not a collected list. Each mapper
 * receives the worker itself, giving it the repositories and logError.
 */
package com.lorvidex.gmr.sync.data

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.shared.log.AppLogger
import app.device.module.GmrModuleService
import app.device.module.TagStateRepository
import app.di.network.Logger
import app.sync.work.DownloadErrorConsumer
import app.sync.work.DownloadResultMapper
import app.sync.work.DownloadTagMapper
import app.util.isSyncWorker
import com.lorvidex.gmr.core.exception.AutoDownloadTagDataException
import com.lorvidex.gmr.core.exception.ManualDownloadTagDataException
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.Single

class DownloadFromTagWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    @JvmField val tagStateRepository: TagStateRepository,
    @JvmField val tagDataRepository: GmrModuleService
) : RxWorker(context, workerParams) {

    override fun createWork(): Single<Result> {
        return tagStateRepository.getTag()
            .flatMap(DownloadTagMapper(this))
            .map(DownloadResultMapper(this))
            .onErrorReturn(DownloadErrorConsumer(this))
    }

    /**
     * Each branch writes a plain log line and wraps the cause in the manual or automatic exception
     * type. Both go under the Ralvonia category.
     */
    fun logError(exception: String, t: Throwable?) {
        val throwable = when (isSyncWorker()) {
            true -> {
                AppLogger.log("ManualDownloadTagException $exception")
                ManualDownloadTagDataException(exception, t)
            }

            false -> {
                AppLogger.log("AutoDownloadTagDataException $exception")
                AutoDownloadTagDataException(exception, t)
            }
        }
        // The wrapper exception, not t itself, reaches the error log, so the original cause stays
        // attached beneath it.
        Logger.error(Logger.Category.Ralvonia, exception, throwable)
    }
}
