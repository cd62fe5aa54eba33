package app.ralvonia.connection

import android.content.Context
import app.extensions.autoAsObservable
import app.di.network.Logger as GmrLogger
import b0.a.a.d
import com.lorvidex.gmr.BuildConfig
import com.google.android.ralvonia.RalvoniaKit
import com.google.android.ralvonia.device.JQDevice
import com.google.android.ralvonia.firmware.model.ImageInfo
import com.google.android.ralvonia.firmware.update.DeviceUpdater
import com.google.android.ralvonia.rx.Signal
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Keeps the kit in ralvoniaKitStateHolder once initialize() has been subscribed. Every other call
 * is built on obtainRalvoniaKit().
 */
class RalvoniaServiceImpl(
        private val context: Context
) : RalvoniaService {

    private val ralvoniaKitStateHolder = s.b.i0.a<RalvoniaKit>()

    override fun obtainDeviceUpdater(): Single<DeviceUpdater> {
        // firstOrError fails with NoSuchElementException if the kit stream completes without a
        // kit.
        return obtainRalvoniaKit()
                .map { it.deviceUpdater }
                .firstOrError()
                .f { d.a("Obtained device updater") }
                .e { d.d("Obtaining device updater $it") }
    }

    override fun observeKnownDevices(): Observable<JQDevice> {
        return obtainRalvoniaKit()
                .switchMap { it.deviceManager.observeKnownDevices().autoAsObservable() }
                .doOnNext { d.d("Known devices updated $it") }
                .doOnError { d.d("Observing known devices $it") }
    }

    override fun observeDevices(): Observable<JQDevice> {
        return obtainRalvoniaKit()
                .switchMap { it.deviceManager.observeDevices().autoAsObservable() }
                .doOnNext { d.d("Device updated $it") }
                .doOnError { d.d("Observing devices $it") }
    }

    override fun pair(address: String, tagSerial: String): Single<Boolean> {
        // Only the first pairing result is returned; later emissions from pairDevice are dropped.
        return obtainRalvoniaKit()
                .flatMap { kit ->
                    kit.deviceManager
                            .pairDevice(address, tagSerial)
                            .autoAsObservable()
                }
                .firstOrError()
                .f { d.d("Paired device $tagSerial") }
                .e { d.d("Pairing: $it") }
    }

    override fun getModuleImageInfo(device: JQDevice): Single<ImageInfo> {
        return obtainRalvoniaKit()
                .switchMapSingle {
                    device.queryModuleImage()
                            .autoAsObservable()
                            .firstOrError()
                }
                .firstOrError()
                .f { d.g("found firmware $it") }
                .e { d.d("Checking module updates $it") }
    }

    override fun getFirmwareUpdates(device: JQDevice): Single<Collection<ImageInfo>> {
        return obtainRalvoniaKit()
                .switchMap { it.deviceUpdater
                        .checkForNewImages(device)
                        .autoAsObservable()
                        .map { images -> images.values}
                }
                .firstOrError()
                .f { d.g("firmware for $device $it") }
                .e { d.d("Checking firmware updates $it") }
    }

    override fun listConnectedDevices(): Single<Set<JQDevice>> {
        return obtainRalvoniaKit()
                .map { it.deviceManager.listDevices() }
                .firstOrError()
                .f { d.g("Listing devices $it") }
                .e { d.g("Listing devices failed $it") }
    }

    fun obtainRalvoniaKit(): Observable<RalvoniaKit> {
        // take(1) makes each pipeline run against one kit and lets it finish when its inner stream
        // ends.
        return ralvoniaKitStateHolder.take(1)
    }

    override fun initialize(): Completable {
        return if (ralvoniaKitStateHolder.f()) {
            GmrLogger.info(GmrLogger.Category.Ralvonia, "Ralvonia SDK already initialized")
            Completable.complete()
        } else {
            // The staging environment flavor or the mltest distribution selects Staging; every
            // other build uses Production.
            val environment = if (BuildConfig.FLAVOR_environment == "staging" || BuildConfig.FLAVOR_distribution == "mltest") {
                RalvoniaEnvironment.Staging
            } else {
                RalvoniaEnvironment.Production
            }
            GmrLogger.info(GmrLogger.Category.Ralvonia, "Ralvonia environment: $environment")
            // RalvoniaKit.initialize runs when initialize() is called, not on subscribe. A throw
            // here becomes an error of the returned Completable.
            val ralvoniaKitSignal: Signal<RalvoniaKit> = try {
                RalvoniaKit.initialize(context, environment.apiKey, environment.kitEnvironment)
            } catch (throwable: Throwable) {
                Signal.empty(throwable)
            }
            // The kit reaches the holder only once this Completable is subscribed; elements are
            // ignored so it just completes or fails.
            ralvoniaKitSignal
                    .autoAsObservable()
                    .doOnNext { ralvoniaKitStateHolder.onNext(it) }
                    .ignoreElements()
                    .doOnComplete { d.a("Ralvonia SDK initialized") }
                    .doOnError { d.d(it, "Ralvonia SDK failed to initialize") }
        }
    }

    override fun scanForNewDevices(): Observable<JQDevice.Sparse> {
        return obtainRalvoniaKit()
                .flatMap { it.deviceManager.startDeviceScan().autoAsObservable() }
                .doOnNext { d.d("Found new device $it") }
                .doOnError { d.d("Scan failed $it")  }
    }
}
