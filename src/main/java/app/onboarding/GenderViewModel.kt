/*
 * Streams store values that pass HasPrimaryPredicate, each transformed by PrimaryValueSelector, to
 * the gender picker.
 */
package app.onboarding

import app.personalization.PersonalizationStore
import app.ui.base.DisposableViewModel

class GenderViewModel(@JvmField val dataStore: PersonalizationStore) : DisposableViewModel() {
	fun observeGender() = dataStore.subject
		.filter(HasPrimaryPredicate.INSTANCE)
		.map(PrimaryValueSelector.INSTANCE)
}
