/*
 * Builds the settings screen for editing gender, birthday, weight and height. It uses one
 * ProfileEditorViewModel through two interfaces: ProfileEditorInput for commands and
 * ProfileEditorOutput for streams. In onViewCreated the steps run in a fixed order: click
 * listeners are attached, then loadUser is requested, then each output stream is subscribed for
 * the view's lifetime, and last the four value fields get upper-case hints. Each picker listener
 * and each observer is given the fragment itself rather than a single view.
 */
package com.lorvidex.gmr.dashboard.settings.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.components.DashboardFragmentRouter
import app.account.management.BirthdayObserver
import app.account.management.BirthdayPickerClickListener
import app.account.management.GenderPickerClickListener
import app.account.management.GenderViewObserver
import app.account.management.HeightPickerClickListener
import app.account.management.ProfileEditorInput
import app.account.management.ProfileEditorOutput
import app.account.management.ProfileEditorResultConsumer
import app.account.management.ProfileEditorViewModel
import app.account.management.ProfileHeightObserver
import app.account.management.ProfileValidObserver
import app.account.management.ResetInputsClickListener
import app.account.management.WeightPickerClickListener
import app.account.management.WeightValueConsumer
import app.ui.base.BaseFragment
import app.util.autoDisposeObservable
import app.util.getDaggerComponent
import app.util.setHintUpperCase
import com.lorvidex.gmr.R
import javax.inject.Inject

class ProfileEditorSettingsFragment : BaseFragment(R.layout.profile_editor_settings_fragment) {
	@Inject lateinit var viewModelFactory: ViewModelProvider.Factory

	/**
	 * Created lazily on first access through viewModelFactory; because that field is lateinit,
	 * reading viewModel before it is set throws UninitializedPropertyAccessException.
	 */
	val viewModel by viewModels<ProfileEditorViewModel> { viewModelFactory }

	override fun onAttach(context: Context) {
		// Runs before super.onAttach and ahead of every view callback, so it comes before the
		// first read of viewModel in onViewCreated.
		getDaggerComponent<DashboardFragmentRouter>().showProfileEditorSettings(this)
		super.onAttach(context)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// inputs and outputs below are the same view-model instance; the typed locals only limit
		// which calls each block can make.
		val inputs: ProfileEditorInput = viewModel

		requireView().findViewById<LinearLayout>(R.id.inputGender).setOnClickListener(GenderPickerClickListener(this))
		requireView().findViewById<LinearLayout>(R.id.inputBirthday).setOnClickListener(BirthdayPickerClickListener(this))
		requireView().findViewById<LinearLayout>(R.id.inputWeight).setOnClickListener(WeightPickerClickListener(this))
		requireView().findViewById<LinearLayout>(R.id.inputHeight).setOnClickListener(HeightPickerClickListener(this))
		// The reset button is given the view model directly, while the four picker rows are given
		// the fragment.
		requireView().findViewById<Button>(R.id.bottomButton).setOnClickListener(ResetInputsClickListener(inputs))

		// Requested before any output is subscribed; a value emitted synchronously here reaches
		// the observers below only if its stream replays to late subscribers.
		inputs.loadUser()

		val outputs: ProfileEditorOutput = viewModel
		outputs.getGender().autoDisposeObservable(viewLifecycleOwner).subscribe(GenderViewObserver(this))
		outputs.getBirthday().autoDisposeObservable(viewLifecycleOwner).subscribe(BirthdayObserver(this))
		outputs.getHeight().autoDisposeObservable(viewLifecycleOwner).subscribe(ProfileHeightObserver(this))
		outputs.getWeight().autoDisposeObservable(viewLifecycleOwner).subscribe(WeightValueConsumer(this))

		// skip the initial validation state
		outputs.profileValidation.skip(1).autoDisposeObservable(viewLifecycleOwner).subscribe(ProfileValidObserver(this))
		// Unlike profileValidation, nothing is skipped here, so the first status emission is
		// delivered as well.
		outputs.getStatus().autoDisposeObservable(viewLifecycleOwner).subscribe(ProfileEditorResultConsumer(this))

		// Hints are set after the subscriptions and show only while a field's text is empty.
		requireView().findViewById<TextView>(R.id.genderValueText).setHintUpperCase(R.string.pairing_profile_choose)
		requireView().findViewById<TextView>(R.id.birthdayValueText).setHintUpperCase(R.string.pairing_profile_date)
		requireView().findViewById<TextView>(R.id.weightValueText).setHintUpperCase(R.string.pairing_profile_kg)
		requireView().findViewById<TextView>(R.id.heightValueText).setHintUpperCase(R.string.pairing_profile_cm)

	}

	companion object {
		const val defaultIndex = 0
	}
}
