/*
 * Builds the password login screen: it hooks the password field, login button, reset link and help
 * menu item to handler objects that each get this fragment, and listens to three LoginViewModel
 * streams. On attach the fragment passes itself to the Dagger component's showLogin, before
 * super.onAttach. Later, in onViewCreated, the lazily created view model first reads the injected
 * factory. Handlers and consumers share state only through this fragment, its views and
 * getPassword.
 */
package com.lorvidex.gmr.authentication.login.presentation

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.lorvidex.gmr.R
import app.analytics.events.AnalyticsEvent2
import app.login.ForgotPasswordClickListener
import app.login.LoginArgs
import app.login.LoginButtonStateConsumer
import app.login.LoginClickListener
import app.login.LoginEditorActionListener
import app.login.LoginNavigationClickListener
import app.login.LoginResultConsumer
import app.login.LoginViewModel
import app.login.PasswordResetDialogConsumer
import app.login.PasswordTextWatcher
import app.navigation.OnboardingNavigator
import app.ui.base.BaseFragment
import app.util.autoDisposeObservable
import app.util.getDaggerComponent
import app.util.setDebouncedClickListener
import app.util.setHintUpperCase
import javax.inject.Inject
import kotlinx.android.synthetic.main.login_fragment.*

class LoginFragment : BaseFragment(R.layout.login_fragment) {
    // Navigation arguments passed to this screen
    val loginViewModel by navArgs<LoginArgs>()

    // Must be set before flowViewModel is first read, at the first subscribe in onViewCreated;
    // reading it earlier throws UninitializedPropertyAccessException.
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    // Fragment-scoped and built lazily with the injected factory on first access.
    val flowViewModel: LoginViewModel by viewModels { viewModelFactory }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.help_menu, menu)
        // The listener goes on the item's action view, so a tap on it does not reach
        // onOptionsItemSelected.
        menu.findItem(R.id.action_help).actionView.setOnClickListener(LoginNavigationClickListener(this))
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this flag Android never calls onCreateOptionsMenu, so the help item would not
        // show.
        setHasOptionsMenu(true)
        trackEvent(AnalyticsEvent2.VIEW_REGISTRATION_LOGIN)

        passwordInput.typeface = ResourcesCompat.getFont(requireContext(), R.font.adineue_pro_cond_regular)
        passwordInput.isHelperTextEnabled = false
        passwordEditText.setHintUpperCase(R.string.pairing_login_password_password)

        passwordEditText.addTextChangedListener(PasswordTextWatcher(this))
        loginButton.setDebouncedClickListener(listener = LoginClickListener(this))

        passwordEditText.setOnEditorActionListener(LoginEditorActionListener(this))

        resetPasswordLink.setOnClickListener(ForgotPasswordClickListener(this))

        // Each subscription gets viewLifecycleOwner, not the fragment, so it is tied to the view
        // that onViewCreated builds anew each time.
        flowViewModel.passwordValid.autoDisposeObservable(viewLifecycleOwner).subscribe(LoginButtonStateConsumer(this))

        flowViewModel.resetPasswordSuccess.autoDisposeObservable(viewLifecycleOwner).subscribe(PasswordResetDialogConsumer(this))

        flowViewModel.statusState.autoDisposeObservable(viewLifecycleOwner).subscribe(LoginResultConsumer(this))
    }

    override fun onAttach(context: Context) {
        (getDaggerComponent(this) as OnboardingNavigator).showLogin(this)
        super.onAttach(context)
    }

    // Trims both ends, so "  secret " gives "secret" and a field of only spaces gives an empty
    // string.
    fun getPassword(): String = passwordEditText.text.toString().trim()

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
