/*
 * Builds the dashboard tag state from six merged update streams: connection events, name and
 * battery updates for the connected tag, a timer, reconnect requests, and a delayed re-check after
 * each request. scan folds the updates into a TagStateModel, seeded with the connecting state, and
 * each result goes to stateSubject. A second subscription maps the loaded GMR configuration into
 * isConnected. Both subscriptions join disposables.
 */
package app.dashboard.model

import androidx.lifecycle.MutableLiveData
import app.config.repo.FifaBannerController
import app.country.LoadConfigUseCase
import app.country.SelectedCountryUseCase
import app.device.module.RalvoniaTagConnectionState
import app.device.module.TagStateRepository
import app.di.network.Logger
import app.country.GmrConfiguration
import app.device.module.RalvoniaTag
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import app.fifa.link.FifaLink
import app.fifa.link.FifaLinkHandler
import app.ralvonia.connection.UjtInfoCache
import app.sync.domain.SyncManager
import app.ui.base.DisposableViewModel
import app.util.executeAction
import app.util.ioToMainObservable
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.ofType
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class TagStateViewModel(
    @JvmField val tagStateRepository: TagStateRepository,
    @JvmField val syncManager: SyncManager,
    @JvmField val ujtInfoCache: UjtInfoCache,
    @JvmField val tagConnectionErrorHandler: ConnectionIndicatorSource,
    private val tagStateReducer: TagStateFactory,
    @JvmField val fifaRepository: FifaBannerController,
    @JvmField val getCountryConfiguration: SelectedCountryUseCase,
    val linkHandler: FifaLinkHandler,
    getGmrConfiguration: LoadConfigUseCase,
) : DisposableViewModel() {
    /**
     * Each emission starts a reconnect stream at once and, ten seconds later, a re-check that runs
     * only if the GMR ready filter passes.
     */
    @JvmField val reconnectRequests = PublishSubject.create<Unit>()

    /**
     * switchMap drops the updates for the previous connection event as soon as a new one arrives,
     * so only the latest event feeds the state.
     */
    private val connectivityStatusChanges = tagStateRepository.observeTagEvents()
        .switchMap(ModuleStateMapper(this) as Function<RalvoniaTagConnectionState, Observable<TagStateUpdate>>)

    private val tagEvents = tagStateRepository.observeTagEvents()
        .ofType<RalvoniaTagConnectionState.Connected>()
        .map { it.tag }

    /**
     * These streams follow the latest Connected tag, and a newer tag replaces the previous tag's
     * name and battery streams.
     */
    private val nameChangeEvents = tagEvents.switchMap(TagThrottleMapper.INSTANCE as Function<RalvoniaTag, Observable<TagStateUpdate>>)
    private val batteryUpdateEvents = tagEvents.switchMap(BatteryLevelStreamMapper.INSTANCE as Function<RalvoniaTag, Observable<TagStateUpdate>>)
    /**
     * The first tick fires at once and then every 15 seconds, so a timer update enters the state
     * right after start.
     */
    private val syncTimestampUpdateEvents = Observable.interval(0L, 15L, TimeUnit.SECONDS)
        .map(TimerTickMapper(this) as Function<Long, TagStateUpdate>)

    /**
     * Each request switches to a new connection-state stream, hands every state to
     * TagConnectionStateConsumer, and then maps it to an update.
     */
    private val tagReconnectionEvents = reconnectRequests
        .switchMap(TagFirstStateMapper(this) as Function<Unit, Observable<RalvoniaTagConnectionState>>)
        .doOnNext(TagConnectionStateConsumer(this) as Consumer<RalvoniaTagConnectionState>)
        .map(TagReconnectingMapper.INSTANCE as Function<RalvoniaTagConnectionState, TagStateUpdate>)

    // Re-checks the connection some time after a reconnect request
    private val tagConnectionErrorEvents = reconnectRequests
        .delay(10L, TimeUnit.SECONDS)
        .filter(GmrReadyPredicate(this) as Predicate<Unit>)
        .switchMap(TagSyncMapper(this) as Function<Unit, Observable<TagStateUpdate>>)

    /**
     * Because this is a BehaviorSubject, a view that subscribes late still gets the current state
     * at once.
     */
    @JvmField val stateSubject = BehaviorSubject.create<TagStateModel>()
    val fifaLinkSubject = PublishSubject.create<FifaLink>()

    @JvmField val retryRequests = PublishSubject.create<Unit>()

    /**
     * Starts with no value and is set only after the configuration loads.
     */
    val isConnected = MutableLiveData<Boolean>()

    /**
     * scan emits its seed before any update, so observers first see the busy connecting state. An
     * error stops the chain after ErrorLogger logs it.
     */
    init {
        // Folds every tag event into the current tag state
        Observable.merge(
            listOf(
                connectivityStatusChanges,
                nameChangeEvents,
                batteryUpdateEvents,
                syncTimestampUpdateEvents,
                tagReconnectionEvents,
                tagConnectionErrorEvents
            )
        )
            .doOnNext { Logger.dispatch(Logger.Category.Core, "State update: $it") }
            .scan(
                tagStateReducer.toConnectingState(ConnectionState.Connecting),
                TagStateReducer(tagStateReducer) as BiFunction<TagStateModel, TagStateUpdate, TagStateModel>
            )
            .doOnNext { Logger.dispatch(Logger.Category.Core, "Tag state updated: $it") }
            .ioToMainObservable()
            .subscribe(
                stateSubject::onNext,
                ErrorLogger(),
                { Logger.dispatch(Logger.Category.Core, "ViewModel subscription completed") }
            )
            .addTo(disposables)

        getGmrConfiguration.executeAction()
            .map(EaEnabledMapper.INSTANCE as Function<GmrConfiguration, Boolean>)
            .subscribe(isConnected::setValue, ErrorLogger())
            .addTo(disposables)
    }


}
