/*
 * Keeps the set of connected tags and a derived tag connection state in two BehaviorSubjects. A
 * trigger subject drives a refresh-and-scan chain that feeds the device set, observed device
 * events feed that set too, and every new set is turned into a state that getTag and
 * observeTagEvents read. All subscriptions are made in init and held in one CompositeDisposable.
 */
package app.ralvonia.connection

import app.device.module.RalvoniaTag
import app.device.module.RalvoniaTag.RalvoniaTagFactory
import app.device.module.RalvoniaTagConnectionState as TagConnectionState
import app.device.module.TagStateRepository
import app.util.emitUnit
import com.google.android.ralvonia.device.JQDevice
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Collections

class RalvoniaTagConnectionManager constructor(
    @JvmField val ralvoniaService: RalvoniaService,
    @JvmField val ralvoniaTagFactory: RalvoniaTagFactory,
    @JvmField val ujtInfoCache: UjtInfoCache

) : TagStateRepository {

    /**
     * Has no replay, so anything emitted before the init subscriptions exist is lost.
     */
    private val tagConnectionsTrigger: PublishSubject<Unit> = PublishSubject.create<Unit>()
    @JvmField val connectedDevicesHolder: BehaviorSubject<Set<JQDevice>> =
        BehaviorSubject.createDefault(Collections.emptySet())
    @JvmField val gmrTagStateHolder: BehaviorSubject<TagConnectionState> =
        BehaviorSubject.createDefault(TagConnectionState.Disconnected)

    private val subscriptions = CompositeDisposable()

    /**
     * switchMapSingle drops an unfinished refresh when a new trigger arrives, and a failed refresh
     * yields an empty set, so the chain keeps running instead of terminating.
     */
    init {
        // Publishes all connected Ralvonia tags
        tagConnectionsTrigger
            .switchMapSingle { trigger ->
                Single.just(trigger)
                    .flatMap(SessionsRefreshMapper(this))
                    .onErrorReturnItem(Collections.emptySet())
            }
            .switchMap(DeviceScanMapper(this))
            .doOnNext(ConnectedDevicesLogger2.INSTANCE)
            .subscribe { connectedDevicesHolder.onNext(it) }
            .addTo(subscriptions)

        // Publishes connections and disconnections of Ralvonia tags
        ralvoniaService.observeDevices()
            .map(RemoveDeviceFunction(this))
            .subscribe(
                ConnectedDevicesPublisher(this)
            )
            .addTo(subscriptions)

        // Determines the tag's current state based on observed tags
        connectedDevicesHolder
            .map(TagStateResolver(this))
            .subscribe { gmrTagStateHolder.onNext(it) }
            .addTo(subscriptions)

        // Must come after the subscriptions above, or this first refresh would be lost.
        tagConnectionsTrigger.emitUnit()
    }

    /**
     * Never waits, because the holder always has a value, starting from Disconnected.
     */
    override fun getTag(): Single<RalvoniaTag> {
        return gmrTagStateHolder.firstOrError()
            .map(ConnectedTagExtractor.INSTANCE)
    }

    /**
     * New subscribers get the current state first; repeated equal states are suppressed.
     */
    override fun observeTagEvents(): Observable<TagConnectionState> {
        return gmrTagStateHolder.distinctUntilChanged()
    }

    /**
     * Overwritten by the next resolved state once the device set changes.
     */
    override fun setTag(tag: RalvoniaTag) {
        gmrTagStateHolder.onNext(TagConnectionState.Connected(tag))
    }

    /**
     * Only fires the trigger, which reruns the refresh and scan chain.
     */
    override fun disconnect() {
        tagConnectionsTrigger.emitUnit()
    }
}
