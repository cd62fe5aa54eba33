/*
 * Turns check requests into consent statuses. triggerCheck pushes a Unit into a shared subject.
 * observeConsentNeeded debounces those signals, loads the selected country's configuration for
 * each one that passes, and maps that configuration to a ConsentStatus.
 */
package app.consent.domain

import app.country.SelectedCountryUseCase
import app.util.emitUnit
import app.util.debounceSearch
import app.util.executeAction
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ConsentCheckImpl(
        private val getCountryConfiguration: SelectedCountryUseCase
) : ConsentCheck {

    /**
     * A PublishSubject replays nothing, so triggers sent before anyone observes are lost.
     */
    private val triggerSubject = PublishSubject.create<Unit>()
    
    override fun observeConsentNeeded(): Observable<ConsentStatus> {
        return triggerSubject
                .debounceSearch()
                .flatMapSingle { getCountryConfiguration.executeAction() }
                .map { ConfigToStatusMapper.instance.apply(it) as ConsentStatus }
    }

    override fun triggerCheck() {
        triggerSubject.emitUnit()
    }
}
