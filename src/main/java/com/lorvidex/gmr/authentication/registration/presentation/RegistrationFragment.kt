/*
 * Runs the registration password screen. It sets up its texts and font, then connects the password
 * field and register button to listener objects built from this fragment. It also routes three
 * registration view model streams and one activity-scoped LiveData into consumer objects built the
 * same way. Those subscriptions are tied to the view lifecycle. The trimmed password is read
 * straight from the edit text whenever it is needed.
 */
package com.lorvidex.gmr.authentication.registration.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.analytics.events.AnalyticsEvent2
import app.auth.register.AuthStateConsumer
import app.auth.register.ButtonEnabledConsumer
import app.auth.register.ConfirmationStateConsumer
import app.auth.register.ImeSubmitListener
import app.auth.register.PasswordHelperConsumer
import app.auth.register.PasswordTextWatcher
import app.auth.register.RegisterClickListener
import app.auth.register.RegistrationForm
import app.auth.register.RegistrationViewModel
import app.consent.ui.CountryConsentViewModel
import app.gmr.core.onboarding.di.OnboardingComponent
import app.ui.base.BaseFragment
import app.util.autoDisposeObservable
import app.util.getDaggerComponent
import app.util.setDebouncedClickListener
import com.lorvidex.gmr.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.registration_fragment.description
import kotlinx.android.synthetic.main.registration_fragment.passwordEditText
import kotlinx.android.synthetic.main.registration_fragment.passwordInput
import kotlinx.android.synthetic.main.registration_fragment.registrationButton
import kotlinx.android.synthetic.main.registration_fragment.title

class RegistrationFragment : BaseFragment(R.layout.registration_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @JvmField val viewModel = navArgs<RegistrationForm>()
    val registrationViewModel by viewModels<RegistrationViewModel> { viewModelFactory }
    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same activity
     * rather than owned by this one.
     */
    val activityViewModel by activityViewModels<CountryConsentViewModel> { viewModelFactory }

    /**
     * Touches the view on each read, so it only works while the view exists; input "  abc " is
     * reported as "abc".
     */
    val password: String
        get() = passwordEditText.text.toString().trim()

    override fun onAttach(context: Context) {
        (getDaggerComponent() as OnboardingComponent).inject(this)
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
        // Runs after the saved field text has been restored, so the validity and hint streams
        // start from the current contents instead of waiting for the first edit.
        registrationViewModel.passwordInput.onNext(password)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)
        trackEvent(AnalyticsEvent2.VIEW_REGISTRATION)

        title.text = getString(R.string.pairing_register_askage_title)
        description.text = getString(R.string.pairing_register_askage_bodytext)
        passwordInput.typeface =
            ResourcesCompat.getFont(requireContext(), R.font.adineue_pro_cond_regular)
        passwordInput.setHelperTextTextAppearance(R.style.GMRText_Bold)
        registrationButton.isEnabled = false

        // Listeners are attached here because the views only exist once onCreateView has returned.
        passwordEditText.addTextChangedListener(PasswordTextWatcher(this))
        registrationButton.setDebouncedClickListener(listener = RegisterClickListener(this))
        passwordEditText.setOnEditorActionListener(ImeSubmitListener(this))

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // view rebuilt from the back stack does not end up with duplicate observers.
        activityViewModel.ageVerificationState.observe(
            viewLifecycleOwner,
            ConfirmationStateConsumer(this)
        )
        registrationViewModel.isPasswordValid
            .autoDisposeObservable(viewLifecycleOwner)
            .subscribe(ButtonEnabledConsumer(this))
        registrationViewModel.passwordHint
            .autoDisposeObservable(viewLifecycleOwner)
            .subscribe(PasswordHelperConsumer(this))
        registrationViewModel.statusSubject
            .autoDisposeObservable(viewLifecycleOwner)
            .subscribe(AuthStateConsumer(this))
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
