/*
 * Background job that reads the current tag and expands it through a cleanup mapper into a stream.
 * It collects every emitted item into a list and maps that list to a work result. An error
 * consumer turns a failure anywhere in the chain into a result rather than an error of the Single.
 * Each mapper receives the worker itself, which exposes both repositories as public fields along
 * with logError.
 */
package com.lorvidex.gmr.sync.data

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.device.module.GmrModuleService
import app.device.module.TagStateRepository
import app.di.network.Logger
import app.sync.work.CleanUpErrorConsumer
import app.sync.work.CleanUpResultMapper
import app.sync.work.CleanUpTagMapper
import app.util.isSyncWorker
import com.lorvidex.gmr.core.exception.AutoCleanTagDataException
import com.lorvidex.gmr.core.exception.ManualCleanTagDataException
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.Single

class CleanUpDataWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    @JvmField val tagStateRepository: TagStateRepository,
    @JvmField val tagDataRepository: GmrModuleService
) : RxWorker(context, workerParams) {

    override fun createWork(): Single<Result> {
        return tagStateRepository.getTag()
            .flatMapObservable(CleanUpTagMapper(this))
            .toList()
            .map(CleanUpResultMapper(this))
            .onErrorReturn(CleanUpErrorConsumer(this))
    }

    fun logError(exception: String, t: Throwable?) {
        // isSyncWorker picks whether the message is wrapped as a manual or an automatic cleanup
        // exception; that wrapper, with t as its cause, is what gets logged.
        val throwable = when (isSyncWorker()) {
            true -> ManualCleanTagDataException(exception, t)
            false -> AutoCleanTagDataException(exception, t)
        }
        Logger.error(Logger.Category.Ralvonia, exception, throwable)
    }
}
