/*
 * Contract for tag operations: applying user settings, reading a device name from an optional
 * name, and playing an LED pattern.
 */
package app.device.module

import app.gmr.user.usecase.User
import app.result.Result
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.Completable
import io.reactivex.Single

interface RalvoniaTagController {
    fun applyConfig(tag: RalvoniaTag, user: User): Single<Result<Failure, Unit>>

    fun readDeviceName(tag: RalvoniaTag, name: String?): Single<Result<Failure, String>>

    fun playLedPattern(tag: RalvoniaTag, pattern: LedPattern2): Completable
}
