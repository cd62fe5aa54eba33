/*
 * Lets the user edit gender, birthday, weight and height and save them through
 * ProfileEditorSettingsViewModel. Taps on rows send picker navigation commands directly to the
 * fragment's navigation. The view model's field streams fill the value texts, and its validation
 * stream enables or disables the save button. The profile is loaded again each time the view is
 * created, and every subscription lasts only as long as viewLifecycleOwner.
 */
package com.lorvidex.gmr.settings.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import com.lorvidex.gmr.R
import com.lorvidex.gmr.binding.FragmentViewBindingDelegate
import com.lorvidex.gmr.databinding.FragmentProfileEditorSettingsBinding
import di.AppComponent
import extensions.requireAppComponent
import javax.inject.Inject
import rx.observeWith
import settings.ProfileEditorSettingsViewModel
import views.setPlaceholder

class ProfileEditorSettingsFragment : BaseFragment(R.layout.fragment_profile_editor_settings) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by FragmentViewBindingDelegate(FragmentProfileEditorSettingsBinding::bind, this)
    private val viewModel: ProfileEditorSettingsViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        (requireAppComponent() as AppComponent).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // inputs refers to the same object as viewModel, so both names call the same view model
        // instance.
        val inputs = viewModel
        binding.backButton.setOnClickListener { navigation.back() }

        with(binding.userDataInputLayout) {
            // Picker navigation does not go through the view model, because the fragment queues
            // these commands itself.
            genderLayout.setOnClickListener { navigation.addCommand(Navigation.GoToGenderPicker) }
            birthdayLayout.setOnClickListener { navigation.addCommand(Navigation.GoToBirthdayPicker) }
            weightLayout.setOnClickListener { navigation.addCommand(Navigation.GoToWeightPicker) }
            heightLayout.setOnClickListener { navigation.addCommand(Navigation.GoToHeightPicker) }
        }

        // Until the validation stream emits its second value, the button keeps whatever enabled
        // state the layout gives it.
        binding.bottomButton.setOnClickListener { inputs.saveProfile() }

        inputs.loadProfile()

        with(viewModel) {
            gender().observeWith(viewLifecycleOwner).subscribe { binding.userDataInputLayout.genderValueText.text = it }
            birthday().observeWith(viewLifecycleOwner).subscribe { binding.userDataInputLayout.birthdayValueText.text = it }
            weight().observeWith(viewLifecycleOwner).subscribe { binding.userDataInputLayout.weightValueText.text = it }
            height().observeWith(viewLifecycleOwner).subscribe { binding.userDataInputLayout.heightValueText.text = it }
            // the first emission is the initial state, not a user change
            profileValidation().skip(1).observeWith(viewLifecycleOwner).subscribe { binding.bottomButton.isEnabled = it }
            // Inside with(viewModel), a bare navigation means the view model's stream. The
            // fragment's own navigation therefore has to be qualified with
            // this@ProfileEditorSettingsFragment.
            navigation.observeWith(viewLifecycleOwner).subscribe {
                this@ProfileEditorSettingsFragment.navigation.addCommand(it)
            }
        }

        binding.userDataInputLayout.genderValueText.setPlaceholder(R.string.pairing_profile_choose)
        binding.userDataInputLayout.birthdayValueText.setPlaceholder(R.string.pairing_profile_date)
        binding.userDataInputLayout.weightValueText.setPlaceholder(R.string.pairing_profile_kg)
        binding.userDataInputLayout.heightValueText.setPlaceholder(R.string.pairing_profile_cm)
    }

}
