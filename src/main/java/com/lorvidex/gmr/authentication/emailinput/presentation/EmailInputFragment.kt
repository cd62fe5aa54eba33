/*
 * Collects an email address, offers a clear-text icon, and starts account verification from either
 * the continue button or the keyboard action. onAttach passes the fragment to the Dagger
 * component, and viewModelFactory must be set before the lazy EmailInputViewModel is first read.
 * Every listener and consumer is built from the fragment itself. The view model's loading,
 * verification result and status streams are subscribed for the view's lifetime, and their values
 * are pushed back into the UI through consumers.
 */
package com.lorvidex.gmr.authentication.emailinput.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.analytics.events.AnalyticsEvent2
import app.di.ui.navigation.ClearDrawableTouchListener
import app.di.ui.navigation.ClearIconUpdater
import app.di.ui.navigation.TextChangeListener
import app.auth.emailinput.presentation.AccountVerificationClickListener
import app.auth.emailinput.presentation.ConnectionErrorConsumer
import app.auth.emailinput.presentation.ContinueButtonConsumer
import app.auth.emailinput.presentation.EmailEditorActionListener
import app.auth.emailinput.presentation.EmailInputViewModel
import app.auth.emailinput.presentation.EmailTextWatcher
import app.auth.emailinput.presentation.PairingResultConsumer
import app.navigation.OnboardingNavigator
import app.ui.base.BaseFragment
import app.util.autoDisposeObservable
import app.util.getDaggerComponent
import app.util.setDebouncedClickListener
import app.util.setHintUpperCase
import com.lorvidex.gmr.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import androidx.fragment.app.createViewModelLazy
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

class EmailInputFragment : BaseFragment(R.layout.email_input_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: EmailInputViewModel by createViewModelLazy(
            EmailInputViewModel::class,
            { viewModelStore },
            { viewModelFactory }
    )

    fun getEmail() =
            requireView().findViewById<TextInputEditText>(R.id.emailEditText).text?.trim().toString()

    override fun onAttach(context: Context) {
        (getDaggerComponent(this) as OnboardingNavigator).showEmailInput(this)
        return super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        trackEvent(AnalyticsEvent2.VIEW_REGISTRATION_CHECK_EMAIL)

        // Font and helper text appearance are set on the TextInputLayout wrapper, not on the inner
        // edit text.
        with(requireView().findViewById<TextInputLayout>(R.id.emailInput)) {
            typeface =
                    ResourcesCompat.getFont(requireContext(), R.font.adineue_pro_cond_regular)
        }

        with(requireView().findViewById<TextInputLayout>(R.id.emailInput)) {
            setHelperTextTextAppearance(R.style.GMRText_Bold)
        }

        // Continue starts disabled each time the view is created.
        requireView().findViewById<Button>(R.id.continueButton).isEnabled = false

        requireView().findViewById<TextView>(R.id.emailEditText)
                .setHintUpperCase(R.string.pairing_register_check_placeholder)

        // The end drawable, when present, acts as a clear-text button.
        requireView().findViewById<EditText>(R.id.emailEditText).run {
            // compoundDrawables is ordered left, top, right, bottom, so index 2 is the right-hand
            // drawable; with none set, no clear behaviour is wired.
            val drawable = compoundDrawables[2]
            if (drawable != null) {
                ClearIconUpdater(
                        icon = drawable,
                        editText = this
                ).apply {
                    // invoke() runs once now so the icon matches the current text before any
                    // change event; the updater itself is then handed to the text listener.
                    invoke()
                    this@run.addTextChangedListener(TextChangeListener(null, this))
                    this@run.setOnTouchListener(
                            ClearDrawableTouchListener(this@run, this@run, null)
                    )
                }
            }
        }

        // This is a second watcher on the same field, alongside the clear-icon one added above
        // when a right drawable exists; both run on every text change.
        requireView().findViewById<EditText>(R.id.emailEditText).addTextChangedListener(
                EmailTextWatcher(this)
        )

        // The continue button and the keyboard editor action each get their own listener object,
        // both built from this fragment.
        requireView().findViewById<Button>(R.id.continueButton).setDebouncedClickListener(
                listener = AccountVerificationClickListener(fragment = this)
        )

        requireView().findViewById<TextInputEditText>(R.id.emailEditText)
                .setOnEditorActionListener(EmailEditorActionListener(this))

        // Each of the three streams is bound to viewLifecycleOwner, so the subscriptions end with
        // the view and are made afresh on the next onViewCreated.
        viewModel.isLoading
                .autoDisposeObservable(viewLifecycleOwner)
                .subscribe(
                        ContinueButtonConsumer(this)
                )

        viewModel.accountVerificationResult
                .autoDisposeObservable(viewLifecycleOwner)
                .subscribe(
                        PairingResultConsumer(this)
                )

        viewModel.statusModel
                .autoDisposeObservable(viewLifecycleOwner).subscribe(
                        ConnectionErrorConsumer(this)
                )
    }
}
