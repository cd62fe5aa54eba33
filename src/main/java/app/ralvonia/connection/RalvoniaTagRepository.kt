/*
 * Finds Ralvonia tags and turns a chosen one into a RalvoniaTag. observeTags first emits devices
 * the SDK already knows or has connected, then devices found by a new scan. Each is wrapped as a
 * RalvoniaTagIdentifier, with isKnown marking which part it came from. getTag pairs using the
 * identifier's address and serial, waits for that address to appear among known devices, and maps
 * the device through DeviceToTagMapper, which receives this repository.
 */
package app.ralvonia.connection

import android.content.Context
import app.device.module.RalvoniaTag
import app.device.module.RalvoniaTagIdentifier
import app.device.module.RalvoniaTagLookup
import app.device.module.PairingFailure as TagFailure
import app.util.toFailure
import app.result.Result
import timber.log.Timber
import com.lorvidex.gmr.core.exception.Failure
import com.google.android.ralvonia.device.JQDevice
import io.reactivex.Observable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

class RalvoniaTagRepository(
        private val ralvoniaService: RalvoniaService,
        @JvmField val ralvoniaTagFactory: RalvoniaTag.RalvoniaTagFactory,
        @JvmField val ujtInfoCache: UjtInfoCache,
        private val context: Context) : RalvoniaTagLookup {

    private var pendingScans = 0

    /**
     * Lookup pairable devices in the background, after the known and connected ones.
     * Each of the two parts stops after 30 seconds.
     */
    override fun observeTags(): Observable<Result<Failure, RalvoniaTagIdentifier>> {
        Timber.i("RALVONIA: start scanning")
        val activeDevices = ralvoniaService.observeKnownDevices()

        val pairedDevices = ralvoniaService.listConnectedDevices()
                .flatMapObservable { connected -> Observable.fromIterable(connected) }


        // Connection updates and the current connected set are merged with no de-duplication, so a
        // device found in both appears twice. The 30-second take ends this part even if the
        // known-device stream never completes. Any error here just ends the part quietly.
        val knownDevices =
                Observable.merge<JQDevice>(activeDevices, pairedDevices).map {
                    RalvoniaTagIdentifier(
                            sparse = JQDevice.Sparse.create(it.address(), it.tagSerialNumber()), isKnown = true
                    )
                }
                        .take(30, TimeUnit.SECONDS)
                        .doOnNext { ralvoniaTag ->
                            Timber.i("RALVONIA: start scanning - " +
                                    "got known $ralvoniaTag")
                        }
                        .doOnError { error ->
                            Timber.i("RALVONIA: start scanning - " +
                                    "error $error")
                        }
                        .onErrorResumeNext(Observable.empty())

        // Scan errors are not swallowed here; they end the whole stream as a single Result.ErrorResult.
        val foundDevices =
                ralvoniaService.scanForNewDevices()
                        .map {
                            RalvoniaTagIdentifier(
                                    sparse = it, isKnown = false
                            )
                        }
                        .take(30, TimeUnit.SECONDS)
                        .doOnError {
                            Timber.i("RALVONIA: start scanning - " +
                                    "error $it")
                        }

        // concat subscribes to the scan only after the known part completes. Scanning therefore
        // starts once both known sources finish or the 30 seconds run out.
        return Observable.concat(knownDevices, foundDevices)
                .map<Result<Failure, RalvoniaTagIdentifier>> {
                    Result.SuccessResult(it)
                }
                .onErrorReturn { Result.ErrorResult(it.toFailure()) }
    }

    override fun getTag(tag: RalvoniaTagIdentifier): Single<Result<Failure, RalvoniaTag>> {
        Timber.i("RALVONIA: pairing process started")
        // The Boolean from pair is not checked, so a false result still goes on to the lookup. The
        // lookup has no time limit and waits until a device with the same address is emitted. Any
        // error along the way becomes ErrorResult(NotConnected), including a pairing error or the
        // known stream ending without a match.
        return ralvoniaService.pair(tag.sparse.address(), tag.serial)
                .flatMap { _ ->
                    ralvoniaService.observeKnownDevices()
                            .filter { device -> device.address() == tag.sparse.address() }
                            .firstOrError()
                            .map(DeviceToTagMapper(this) as io.reactivex.functions.Function<JQDevice, Result<Failure, RalvoniaTag>>)
                }
                .onErrorReturnItem(Result.ErrorResult(TagFailure.NotConnected))
    }
}
