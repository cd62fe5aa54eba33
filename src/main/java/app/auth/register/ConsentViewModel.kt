package app.auth.register

import app.consent.domain.ConsentCheckImpl
import app.ui.base.DisposableViewModel

/**
 * ViewModel to store the consent values
 */
class ConsentViewModel(val consentState : ConsentCheckImpl) : DisposableViewModel()
