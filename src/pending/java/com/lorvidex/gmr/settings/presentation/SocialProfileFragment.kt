/*
 * Lets the user edit the first and last name of their social profile, checking each field as it
 * changes. The image-change area is hidden when GetSocial is uninitialized or the user is
 * anonymous. onAttach injects dependencies, and onViewCreated attaches validators, text and click
 * listeners, a back-press callback and two LiveData observers, all tied to the view lifecycle.
 * Those helper objects are handed the fragment itself, which exposes binding, viewModel,
 * hideKeyboard, showRetryDialog and isNameValid as public members.
 */
package com.lorvidex.gmr.settings.presentation

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import base.hideSoftKeyboard
import callbacks.InitProfileObserver
import clicks.SocialProfileBackClickListener
import com.lorvidex.gmr.R
import com.lorvidex.gmr.binding.FragmentViewBindingDelegate
import databinding.FragmentSocialProfileBinding
import di.AppComponent
import dialogs.CancelClickListener
import extensions.appComponent
import fragment.BaseFactoryFragment
import im.getsocial.sdk.GetSocial
import observers.SocialProfileStateObserver
import settings.BackPressHandler
import settings.FirstNameListener
import settings.FirstNameValidator
import settings.LastNameListener
import settings.LastNameValidator
import settings.ProfileImageListener
import settings.SocialProfileViewModel
import views.onClick
import java.util.regex.Pattern

class SocialProfileFragment : BaseFactoryFragment(R.layout.fragment_social_profile) {

    val binding by FragmentViewBindingDelegate(FragmentSocialProfileBinding::bind, this)
    val viewModel: SocialProfileViewModel by viewModels { factory }

    override fun onAttach(context: Context) {
        (appComponent() as AppComponent).inject(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The fragment is still attached during onDestroy, so requireActivity does not throw here.
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with (binding) {
            inputFirstName.setTextValidator(FirstNameValidator(this@SocialProfileFragment))
            inputLastName.setTextValidator(LastNameValidator(this@SocialProfileFragment))

            // The || short-circuits, so getCurrentUser is reached only after GetSocial reports it
            // is initialized.
            if (!GetSocial.isInitialized() || GetSocial.getCurrentUser().isAnonymous) {
                changeImageContainer.visibility = View.GONE
            }

            // The second argument selects which action the shared listener runs.
            backButton.setOnClickListener(SocialProfileBackClickListener(this@SocialProfileFragment, 14))

            // Registered against viewLifecycleOwner, the callback is removed when the view is
            // destroyed, so a recreated view does not stack a second handler.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = BackPressHandler(this@SocialProfileFragment))

            inputFirstName.setOnTextChangedListener(
                FirstNameListener(binding, this@SocialProfileFragment)
            )

            inputLastName.setOnTextChangedListener(
                LastNameListener(binding, this@SocialProfileFragment)
            )

            profileLogo.onClick(
                ProfileImageListener(this@SocialProfileFragment)
            )
        }

        // Both observers use viewLifecycleOwner rather than the fragment, so updates stop when the
        // view is destroyed and resume for a new view.
        viewModel.state.observe(viewLifecycleOwner, SocialProfileStateObserver(this, 5))
        baseViewModel.initProfile.observe(viewLifecycleOwner, InitProfileObserver(this, 10))
    }

    fun hideKeyboard() = requireActivity().hideSoftKeyboard()

    fun showRetryDialog(@StringRes message: Int, retryAction: () -> Unit) {
        val builder = AlertDialog.Builder(requireContext())
        builder.a(message)
        // Not cancelable, so back or an outside tap cannot dismiss the dialog; only retry, which
        // runs retryAction, or cancel closes it.
        builder
            .setPositiveButton(R.string.generic_action_retry_cta) { _, _ -> retryAction() }
            .setNegativeButton(R.string.generic_action_cancel_cta, CancelClickListener(this, 6))
            .setCancelable(false)
            .c()
    }

    fun isNameValid(editable: Editable?): Boolean {
        // The match covers the whole text: one or more Unicode letters, backticks, apostrophes,
        // hyphens or spaces. "abc-de'f" passes, "ab2" fails on the digit, and null or empty text
        // returns false.
        return editable != null && Pattern.compile("""[\p{L}`'\- ]+""").matcher(editable).matches()
    }
}
