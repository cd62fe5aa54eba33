/*
 * Wraps the Ralvonia SDK in Rx types. initialize() builds the kit once and pushes it into a
 * BehaviorSubject, and every other method starts from obtainRalvoniaKit(), which hands out that
 * kit and then completes. A call subscribed before the kit is pushed waits for it rather than
 * failing, so initialize() must be subscribed before any other call can go on. Single methods keep
 * only the first value through firstOrError, so later emissions are dropped and an empty source
 * fails with NoSuchElementException. Observable methods keep streaming the SDK signal they switch
 * to.
 */
package app.ralvonia.connection

import android.content.Context
import app.util.toObservable
import app.di.network.Logger as GmrLogger
import timber.log.Timber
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

    /**
     * A BehaviorSubject replays its latest value, so a subscriber that arrives after
     * initialization gets the kit at once, while one that arrives earlier gets nothing until
     * onNext.
     */
    private val ralvoniaKitStateHolder = io.reactivex.subjects.BehaviorSubject.create<RalvoniaKit>()

    override fun obtainDeviceUpdater(): Single<DeviceUpdater> {
        return obtainRalvoniaKit()
                .map { it.deviceUpdater }
                .firstOrError()
                .doOnSuccess { Timber.v("Obtained device updater") }
                .doOnError { Timber.d("Obtaining device updater $it") }
    }

    /**
     * Streams devices from the kit's deviceConnections signal. Since the kit source emits only
     * once, switchMap here behaves like flatMap.
     */
    override fun observeKnownDevices(): Observable<JQDevice> {
        return obtainRalvoniaKit()
                .switchMap { it.deviceManager.deviceConnections.toObservable() }
                .doOnNext { Timber.d("Known devices updated $it") }
                .doOnError { Timber.d("Observing known devices $it") }
    }

    /**
     * Emits devices from the kit's deviceDisconnections signal, not the deviceConnections signal
     * that observeKnownDevices uses.
     */
    override fun observeDevices(): Observable<JQDevice> {
        return obtainRalvoniaKit()
                .switchMap { it.deviceManager.deviceDisconnections.toObservable() }
                .doOnNext { Timber.d("Device updated $it") }
                .doOnError { Timber.d("Observing devices $it") }
    }

    override fun pair(address: String, tagSerial: String): Single<Boolean> {
        // Only the first pairing result is returned; later emissions from pair are dropped.
        return obtainRalvoniaKit()
                .flatMap { kit ->
                    kit.deviceManager
                            .getSparse(address, tagSerial).pair(context)
                            .toObservable()
                }
                .firstOrError()
                .doOnSuccess { Timber.d("Paired device $tagSerial") }
                .doOnError { Timber.d("Pairing: $it") }
    }

    /**
     * Both firstOrError calls must succeed. If the repository completes without an ImageInfo, the
     * Single fails with NoSuchElementException.
     */
    override fun getModuleImageInfo(device: JQDevice): Single<ImageInfo> {
        return obtainRalvoniaKit()
                .switchMapSingle {
                    it.deviceImageRepository.getImageInfoFor(device, "42-f9-a1-e3", "73-d0-58-c3", "a9-46-5b-d3")
                            .toObservable()
                            .firstOrError()
                }
                .firstOrError()
                .doOnSuccess { Timber.i("found firmware $it") }
                .doOnError { Timber.d("Checking module updates $it") }
    }

    /**
     * Uses the getImageInfoFor overload that takes only the device, and returns the first
     * collection it emits.
     */
    override fun getFirmwareUpdates(device: JQDevice): Single<Collection<ImageInfo>> {
        return obtainRalvoniaKit()
                .switchMap { it.deviceImageRepository.getImageInfoFor(device).toObservable() }
                .firstOrError()
                .doOnSuccess { Timber.i("firmware for $device $it") }
                .doOnError { Timber.d("Checking firmware updates $it") }
    }

    /**
     * Reads connectedDevices once, when the kit arrives, so the set is a snapshot and does not
     * follow later connections.
     */
    override fun listConnectedDevices(): Single<Set<JQDevice>> {
        return obtainRalvoniaKit()
                .map { it.deviceManager.connectedDevices }
                .firstOrError()
                .doOnSuccess { Timber.i("Listing devices $it") }
                .doOnError { Timber.i("Listing devices failed $it") }
    }

    /**
     * take(1) ends the kit part of every derived stream after one kit, and leaves new subscribers
     * waiting while the subject is still empty.
     */
    fun obtainRalvoniaKit(): Observable<RalvoniaKit> {
        return ralvoniaKitStateHolder.take(1)
    }

    override fun initialize(): Completable {
        // The check runs when initialize() is called, not on subscribe. A kit already held returns
        // an already-completed Completable.
        return if (ralvoniaKitStateHolder.hasValue()) {
            GmrLogger.info(GmrLogger.Category.Ralvonia, "Ralvonia SDK already initialized")
            Completable.complete()
        } else {
            // Staging is chosen when the environment flavor is staging or the distribution flavor
            // is mltest. Every other build uses Production.
            val environment = if (BuildConfig.FLAVOR_environment == "staging" || BuildConfig.FLAVOR_distribution == "mltest") {
                RalvoniaEnvironmentConfig.Staging
            } else {
                RalvoniaEnvironmentConfig.Production
            }
            GmrLogger.info(GmrLogger.Category.Ralvonia, "Ralvonia environment: $environment")
            // RalvoniaKit.initialize runs when initialize() is called, not on subscribe. A throw
            // here becomes an error of the returned Completable.
            val ralvoniaKitSignal: Signal<RalvoniaKit> = try {
                RalvoniaKit.initialize(context, environment.apiKey, environment.environment)
            } catch (throwable: Throwable) {
                Signal.empty(throwable)
            }
            // The kit reaches the holder only when the returned Completable is subscribed.
            // ignoreElements drops the kit itself, so callers see only completion or an error.
            ralvoniaKitSignal
                    .toObservable()
                    .doOnNext { ralvoniaKitStateHolder.onNext(it) }
                    .ignoreElements()
                    .doOnComplete { Timber.v("Ralvonia SDK initialized") }
                    .doOnError { Timber.d(it, "Ralvonia SDK failed to initialize") }
        }
    }

    /**
     * Keeps emitting sparse devices for as long as the SDK scan signal runs. Callers end the scan
     * by disposing.
     */
    override fun scanForNewDevices(): Observable<JQDevice.Sparse> {
        return obtainRalvoniaKit()
                .flatMap { it.deviceManager.scanForNewDevices().toObservable() }
                .doOnNext { Timber.d("Found new device $it") }
                .doOnError { Timber.d("Scan failed $it")  }
    }
}
