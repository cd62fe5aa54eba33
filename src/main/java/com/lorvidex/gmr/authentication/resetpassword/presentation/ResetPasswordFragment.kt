/*
 * Backs the reset-password screen: inflates reset_password_fragment, takes its view model factory
 * from the Dagger component in onAttach, and builds ResetPasswordViewModel lazily from that
 * factory. Once the view exists, it subscribes ResetPasswordClickBinder to the view model's
 * resetCompleteSubject, wires the resetPassword button to ResetPasswordClickListener, and adds a
 * help menu item that navigates to BackScreen. Injection must come before any viewModel access.
 */
package com.lorvidex.gmr.authentication.resetpassword.presentation

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.resetpassword.presentation.ResetPasswordArgs
import app.resetpassword.presentation.ResetPasswordClickBinder
import app.resetpassword.presentation.ResetPasswordClickListener
import app.resetpassword.presentation.ResetPasswordViewModel
import app.resetpassword.view.ResetPasswordView
import app.ui.base.BaseFragment
import app.ui.base.navigation.screen.BackScreen
import app.util.autoDisposeObservable
import app.util.getDaggerComponent
import app.util.setDebouncedClickListener
import com.lorvidex.gmr.R

class ResetPasswordFragment : BaseFragment(R.layout.reset_password_fragment) {

    /**
     * Set by bindFragment during onAttach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access and scoped to this fragment, so it survives configuration changes.
     */
    val viewModel: ResetPasswordViewModel by viewModels { viewModelFactory }
    /**
     * Read from this fragment's arguments bundle.
     */
    val navArgs: ResetPasswordArgs by navArgs()

    override fun onAttach(context: Context) {
        // Dependencies are injected before the fragment is attached.
        (getDaggerComponent() as ResetPasswordView).bindFragment(this)
        super.onAttach(context)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.help_menu, menu)
        // Clicks on the help item's action view are debounced before navigating.
        menu.findItem(R.id.action_help).actionView
            .setDebouncedClickListener { navigator.navigate(BackScreen) }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // Tied to viewLifecycleOwner, since the view can be destroyed and rebuilt while the
            // fragment lives.
            resetCompleteSubject
                .autoDisposeObservable(viewLifecycleOwner)
                .subscribe(ResetPasswordClickBinder(this@ResetPasswordFragment))
        }
        getView()?.findViewById<View>(R.id.resetPassword)
            .setDebouncedClickListener(listener = ResetPasswordClickListener(this))
        // Without this call, onCreateOptionsMenu is never invoked and the help item never appears.
        setHasOptionsMenu(true)
    }

    companion object {
        const val initialIndex = 0
    }
}
