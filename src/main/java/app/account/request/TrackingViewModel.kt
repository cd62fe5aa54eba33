/*
 * Mirrors the tracking-enabled stream from TrackingState into a BehaviorSubject and hands that
 * subject out as the TrackingStateSource stream. The upstream subscription starts at construction,
 * so the latest value is replayed to anyone who observes later.
 */
package app.account.request

import app.analytics.events.TrackingState
import app.di.network.Logger
import app.ui.base.DisposableViewModel
import app.util.addToDisposables
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

class TrackingViewModel(trackingState: TrackingState) : DisposableViewModel(), TrackingStateSource {
    private val trackingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    init {
        addToDisposables(
            disposables,
            trackingState.observeTrackingEnabled().subscribe(
                TrackingNextConsumer(trackingSubject),
                TrackingErrorConsumer(),
                TrackingCompleteAction()
            )
        )
    }

    /**
     * Upstream errors and completion are only logged and never forwarded, so observers keep the
     * last value and never see the stream end.
     */
    override fun observeTrackingState(): Observable<Boolean> {
        return trackingSubject
    }

    /**
     * Each upstream value is pushed into the shared subject and replaces the value that late
     * subscribers receive.
     */
    class TrackingNextConsumer(private val subject: BehaviorSubject<Boolean>) : Consumer<Boolean> {
        override fun accept(next: Boolean) {
            subject.onNext(next)
        }
    }

    class TrackingErrorConsumer : Consumer<Throwable> {
        override fun accept(next: Throwable) {
            Logger.error(Logger.Category.Core,"ViewModel subscription threw an error", next)
        }
    }

    class TrackingCompleteAction() : Action {
        override fun run() {
            Logger.dispatch(Logger.Category.Core,"ViewModel subscription completed")
        }
    }
}
