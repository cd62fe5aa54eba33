package app.device.module

import app.result.Result
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Both calls take forceRefresh. A firmware check is observed as a stream of results, while an
 * update start yields one result.
 */
interface TagFirmwareRepository {
    /**
     * checkFirmware and observe firmware version update status
     */
    fun checkFirmware(
        tag: RalvoniaTag,
        forceRefresh: Boolean
    ): Observable<Result<Failure, FirmwareUpdateState>>

    /**
     * Start firmware update if any
     */
    fun startFirmwareUpdate(
        tag: RalvoniaTag,
        forceRefresh: Boolean,
        isGDPRConsentUpdated: Boolean
    ): Single<Result<Failure, FirmwareCheckResult>>
}
