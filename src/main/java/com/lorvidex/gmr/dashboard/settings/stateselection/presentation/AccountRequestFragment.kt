/*
 * Shows a request form built around a last name field and a submit button, connected to a view
 * model through small listener and consumer objects that each receive this fragment. Dagger
 * injection runs in onAttach, so the view model factory is set before the lazily created view
 * model is first used in onViewCreated. Each of the four view model streams is subscribed with
 * viewLifecycleOwner, so every new view gets its own subscriptions.
 */
package com.lorvidex.gmr.dashboard.settings.stateselection.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.util.autoDisposeObservable
import app.util.getDaggerComponent
import app.components.DashboardFragmentRouter
import app.account.request.AccountRequestFragmentArgs
import app.account.request.AccountRequestSuccessConsumer
import app.account.request.AccountRequestViewModel
import app.account.request.ButtonEnabledConsumer
import app.account.request.EmailFieldConsumer
import app.account.request.LastNameTextWatcher
import app.account.request.RequestStateConsumer
import app.account.request.SubmitRequestClickListener
import app.ui.base.BaseFragment
import com.lorvidex.gmr.R
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject

class AccountRequestFragment : BaseFragment(R.layout.ccpa_request_fragment) {

    companion object {
        const val ZERO_VALUE: Int = 0
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first access. Reading it before onAttach has injected the factory would hit an
     * uninitialized lateinit property.
     */
    val viewModel by viewModels<AccountRequestViewModel> { viewModelFactory }
    val navArgs by navArgs<AccountRequestFragmentArgs>()

    override fun onAttach(context: Context) {
        (getDaggerComponent() as DashboardFragmentRouter)
            .showAccountRequest(this)

        // Injection is done before calling super, so the injected fields are populated by the time
        // attaching finishes.
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<EditText>(R.id.lastNameText).addTextChangedListener(
            LastNameTextWatcher(this)
        )

        requireView()
            .findViewById<Button>(R.id.bottomButton)
            .setOnClickListener(SubmitRequestClickListener(this))

        // Each stream is handed viewLifecycleOwner rather than the fragment itself. A view rebuilt
        // after back navigation subscribes afresh instead of adding to the old view's
        // subscriptions.
        viewModel.userFromJwt
            .autoDisposeObservable(viewLifecycleOwner)
            .subscribe(EmailFieldConsumer(this))

        viewModel.lastNameValid
            .autoDisposeObservable(viewLifecycleOwner)
            .subscribe(ButtonEnabledConsumer(this))

        viewModel.status
            .autoDisposeObservable(viewLifecycleOwner)
            .subscribe(RequestStateConsumer(this))

        viewModel.requestType
            .autoDisposeObservable(viewLifecycleOwner)
            .subscribe(AccountRequestSuccessConsumer(this))
    }

    val lastName: String
        get() {
            // Read from the live view on every access, so calling it while no view exists throws.
            // Trimming turns "  Smith " into "Smith".
            return requireView().findViewById<TextInputEditText>(R.id.lastNameText).text.toString().trim()
        }

}
