/*
 * Forwards every consent-needed value from ConsentCheck into confirmationSubject through one
 * subscription made at construction and held in disposables. Errors and completion of that stream
 * are only logged, so observers of the subject never see either.
 */
package app.consent

import app.consent.domain.ConsentCheck
import app.consent.domain.ConsentStatus
import app.di.network.Logger
import app.ui.base.DisposableViewModel
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

class ConsentViewModel(
    countryConsentState: ConsentCheck
) : DisposableViewModel() {

    /**
     * A PublishSubject does not replay, so a value emitted before an observer subscribes is lost
     * to that observer.
     */
    val confirmationSubject: PublishSubject<ConsentStatus> = PublishSubject.create()

    init {
        disposables += countryConsentState.observeConsentNeeded()
            .subscribe(
                { needsConsent -> confirmationSubject.onNext(needsConsent) },
                ErrorLogger(),
                CompleteLogger()
            )
    }

    class ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) =
            Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", t)
    }

    class CompleteLogger : Action {
        override fun run() = Logger.dispatch(Logger.Category.Core, "ViewModel subscription completed")
    }

}
