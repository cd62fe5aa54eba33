/*
 * Turns the tag state repository's connection events into UI state: a status stream and the latest
 * connected tag. The init block subscribes once, at construction. Disconnected events become an
 * error status carrying PairingFailure.PairingTimeout. Connected events publish Success and then
 * the event's tag. The subscription is added to disposables, so it ends when the view model is
 * disposed.
 */
package app.account.management

import app.device.module.RalvoniaTag
import app.device.module.RalvoniaTagConnectionState
import app.device.module.RalvoniaTagController
import app.device.module.PairingFailure
import app.device.module.TagStateRepository
import app.di.network.Logger
import app.ralvonia.connection.UjtInfoCache
import app.ui.base.DisposableViewModel
import app.ui.base.StatusModel
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class TagViewModel(
    tagStateRepository: TagStateRepository,
    @JvmField val tagConfigRepository: RalvoniaTagController,
    @JvmField val ujtInfoCache: UjtInfoCache
) : DisposableViewModel() {

    // Output of TagViewModel
    val tagSubject: BehaviorSubject<RalvoniaTag> = BehaviorSubject.create()
    /**
     * Starts as Idle, so new observers get a value at once; tagSubject emits nothing until the
     * first Connected event.
     */
    val statusSubject: BehaviorSubject<StatusModel> = BehaviorSubject.createDefault(StatusModel.Idle)

    // Input events for TagViewModel
    val refreshTrigger = PublishSubject.create<Unit>()

    init {
        // Get an observable of connection state changes from the tag state repository
        val tagSubscription = tagStateRepository.observeTagEvents()
            .subscribe(

                onNext@{ status ->
                    when (status) {
                        is RalvoniaTagConnectionState.Disconnected -> statusSubject.onNext(StatusModel.Error(PairingFailure.PairingTimeout))
                        is RalvoniaTagConnectionState.Connected -> {
                            // Status is published before the tag, so an observer reacting to
                            // Success still reads the previous tag from tagSubject.
                            statusSubject.onNext(StatusModel.Success)
                            tagSubject.onNext(status.tag)
                        }
                    }
                },
                {
                    Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it)
                },
                {
                    Logger.dispatch(Logger.Category.Core, "ViewModel subscription completed")
                }
            )

        disposables.add(tagSubscription)
    }
}
