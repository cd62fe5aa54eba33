/*
 * Shows an account request form where the user sees the email from the navigation arguments and
 * types a last name, then submits both to AccountRequestViewModel. Text edits and button taps go
 * into the view model. Its state, isSubmitEnabled, event and requestType streams come back to
 * update the email field, the submit button and the modal. Dagger injection in onAttach must run
 * before the view model is first read, because the view model's factory comes from that injection.
 */
package com.lorvidex.gmr.settings.stateselection.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import base.RequestEvent
import com.lorvidex.gmr.R
import com.lorvidex.gmr.binding.FragmentViewBindingDelegate
import com.lorvidex.gmr.databinding.FragmentCcpaRequestBinding
import com.lorvidex.gmr.settings.stateselection.domain.RequestType
import di.AppComponent
import extensions.bindToLifecycle
import injection.injector
import javax.inject.Inject
import privacy.AccountRequestArgs
import privacy.AccountRequestViewModel

internal class AccountRequestFragment : BaseFragment(R.layout.fragment_ccpa_request) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by FragmentViewBindingDelegate(FragmentCcpaRequestBinding::bind, this)
    private val viewModel by viewModels<AccountRequestViewModel> { viewModelFactory }
    private val navArgs by navArgs<AccountRequestArgs>()

    override fun onAttach(context: Context) {
        (injector() as AppComponent).inject(this)
        super.onAttach(context)
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Sends the trimmed last name on every edit, so "  Doe " reaches the view model as
            // "Doe".
            lastNameText.doOnTextChanged { text, _, _, _ ->
                viewModel.onLastNameChanged(text.toString().trim())
            }

            bottomButton.setOnClickListener {
                // Reads the field again instead of using a cached value. The email always comes
                // from the navigation arguments, never from emailField, which may be showing a
                // message instead.
                viewModel.onSubmitClicked(navArgs.email, enteredLastName())
            }

            backButton.setOnClickListener {
                viewModel.onBackPressed()
            }
        }

        viewModel.state.bindToLifecycle(viewLifecycleOwner).subscribe { requestState ->
            with(binding) {
                if (requestState.isEmailEnabled) {
                    emailField.text = navArgs.email
                    emailField.setTextColor(resources.getColor(R.color.white, null))
                } else {
                    // When email is disabled, the field shows the view model's message in the tuna
                    // colour in place of the address.
                    emailField.text = requestState.disabledOptionMessage
                    emailField.setTextColor(resources.getColor(R.color.tuna, null))
                }
            }
        }

        viewModel.isSubmitEnabled.bindToLifecycle(viewLifecycleOwner).subscribe {
            binding.bottomButton.isEnabled = it
        }

        viewModel.event.bindToLifecycle(viewLifecycleOwner).subscribe {
            when (it) {
                RequestEvent.CloseModal -> dismiss()
            }
        }

        viewModel.requestType.bindToLifecycle(viewLifecycleOwner).subscribe {
            with(binding) {
                when (it) {
                    // Only machine-readable requests get the data portability label.
                    // DELETE_ACCOUNTS and SEND_MY_INFO both fall through to the send-my-info
                    // label.
                    RequestType.SEND_MACHINE_READABLE_INFO ->
                        bottomButton.text = resources.getString(R.string.ccpaSendDataPortabilityBtn)
                    else ->
                        bottomButton.text = resources.getString(R.string.ccpaSendMyInfoBtn)
                }
            }
        }
    }

    private fun enteredLastName(): String = binding.lastNameText.text.toString().trim()

}
