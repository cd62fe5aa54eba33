/*
 * Maps each PersonalizationStore value to its birth date, falling back to today when none is set.
 */
package app.onboarding

import app.personalization.PersonalizationStore
import app.ui.base.DisposableViewModel
import org.threeten.bp.LocalDate

class BirthdateViewModel(val dataStore: PersonalizationStore) :
    DisposableViewModel() {
    fun observeDateOfBirth() = dataStore.subject.map {
        it.dateOfBirth ?: LocalDate.now()
    }
}
