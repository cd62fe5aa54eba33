/*
 * Loads a device updater, the available firmware images and the module image for a tag, then
 * either streams update progress or returns a single check result. Both public methods share
 * fetchUpdaterAndImages, and each turns any failure into a result value instead of an error
 * signal.
 */
package app.ralvonia.connection

import app.result.Result
import app.result.Result.SuccessResult
import app.device.module.FirmwareCheckResult
import app.device.module.FirmwareUpdateState
import app.device.module.RalvoniaTag
import app.device.module.TagFirmwareRepository
import app.device.module.TagStateRepository
import com.lorvidex.gmr.core.exception.Failure
import com.google.android.ralvonia.device.JQDevice
import com.google.android.ralvonia.firmware.model.ImageInfo
import com.google.android.ralvonia.firmware.update.DeviceUpdater
import io.reactivex.Notification
import io.reactivex.functions.Function3
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.internal.util.ExceptionHelper

class RalvoniaUpdateChecker constructor(
    private val ralvoniaService: RalvoniaService,
    @JvmField val tagStateRepository: TagStateRepository
) : TagFirmwareRepository {

    /**
     * Whatever the mapped observable emits is followed by an Idle success once it completes; an
     * error anywhere ends the stream with one mapped result, so the Idle item is not emitted.
     */
    override fun checkFirmware(tag: RalvoniaTag, updatePermitted: Boolean): Observable<Result<Failure, FirmwareUpdateState>> {
        return fetchUpdaterAndImages(tag.jqDevice)
            .flatMapObservable(ApplyUpdatesMapper(tag, updatePermitted, this))
            .concatWith(Observable.just(SuccessResult(FirmwareUpdateState.FirmwareUpdateIdle)))
            .onErrorReturn(
                ErrorToResultMapper.instance
            )
    }

    override fun startFirmwareUpdate(
        tag: RalvoniaTag,
        updatePermitted: Boolean,
        jacketPresent: Boolean
    ): Single<Result<Failure, FirmwareCheckResult>> {
        // doOnError runs its handler before onErrorReturn replaces the error, so the handler sees
        // the raw failure.
        return fetchUpdaterAndImages(tag.jqDevice)
            .flatMap(OptionalUpdatesMapper(updatePermitted, tag))
            .map(UpdateCheckResultMapper(this, jacketPresent))
            .doOnError(FirmwareUpdateErrorHandler(this, jacketPresent))
            .onErrorReturn(ErrorToResultMapper2.INSTANCE)
    }

    /**
     * A failure in any of the three requests fails the returned Single with that request's error.
     */
    private fun fetchUpdaterAndImages(device: JQDevice): Single<Pair<DeviceUpdater, List<ImageInfo>>> {
        val deviceUpdater: Single<DeviceUpdater> = ralvoniaService.obtainDeviceUpdater()
        val updateImages: Single<MutableList<ImageInfo>> =
            ralvoniaService.getFirmwareUpdates(device).map { it.toMutableList() }
        val moduleImageInfo: Single<ImageInfo> = ralvoniaService.getModuleImageInfo(device)

        // Each source is materialized so that its error is rethrown by the zip function
        val notification1: Single<Notification<DeviceUpdater>> = deviceUpdater.materialize()
        val notification2: Single<Notification<MutableList<ImageInfo>>> = updateImages.materialize()
        val notification3: Single<Notification<ImageInfo>> = moduleImageInfo.materialize()

        return Single.zip(
            notification1,
            notification2,
            notification3,
            UpdaterZipFunction(deviceUpdater, updateImages, moduleImageInfo)
        )
    }

    /**
     * The three sources are kept only to name one in the fallback message when a notification
     * carries no error object.
     */
    internal class UpdaterZipFunction(
        private val source1: Single<DeviceUpdater>,
        private val source2: Single<MutableList<ImageInfo>>,
        private val source3: Single<ImageInfo>
    ) : Function3<Notification<DeviceUpdater>, Notification<MutableList<ImageInfo>>, Notification<ImageInfo>, Pair<DeviceUpdater, List<ImageInfo>>> {
        override fun apply(
            result1: Notification<DeviceUpdater>,
            result2: Notification<MutableList<ImageInfo>>,
            result3: Notification<ImageInfo>
        ): Pair<DeviceUpdater, List<ImageInfo>> {
            // Checked in order, so if several requests failed, the updater's error wins over the
            // others.
            if (result1.isOnError) throw ExceptionHelper.wrapOrThrow(
                result1.error ?: RuntimeException("$source1 failed with an error")
            )
            if (result2.isOnError) throw ExceptionHelper.wrapOrThrow(
                result2.error ?: RuntimeException("$source2 failed with an error")
            )
            if (result3.isOnError) throw ExceptionHelper.wrapOrThrow(
                result3.error ?: RuntimeException("$source3 failed with an error")
            )

            // Each value is present here because a materialized Single yields either a value or an
            // error notification, and errors were thrown above.
            val (updater, updateImages, moduleImage) = Triple(
                result1.value!!,
                result2.value!!,
                result3.value!!
            )
            // The module image goes last: updates [A, B] and module image M give [A, B, M].
            return updater to updateImages.plus(moduleImage)
        }
    }
}
