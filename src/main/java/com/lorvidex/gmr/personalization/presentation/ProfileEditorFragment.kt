/*
 * Shows a profile form with gender, birthday, weight and height pickers and a continue button, all
 * driven by PersonalizationViewModel. In onAttach the fragment is passed to the Dagger component,
 * cast to OnboardingNavigator, before the view model is created. In onViewCreated the view model,
 * cast to PairingDataSource, streams display text, button state and profile state into consumer
 * classes that are given the fragment. Leaving with back first resets the shared data store and
 * then repeats the back press.
 */
package com.lorvidex.gmr.personalization.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.analytics.events.AnalyticsEvent2
import app.navigation.OnboardingNavigator
import app.onboarding.BirthdayPickerClickListener
import app.onboarding.BirthdayTextConsumer
import app.onboarding.GenderPickerClickListener
import app.onboarding.GenderTextConsumer
import app.onboarding.HeightObserver
import app.onboarding.HeightPickerClickListener
import app.onboarding.PairingActionListener
import app.onboarding.PairingDataSource
import app.onboarding.PersonalizationViewModel
import app.onboarding.ProfileContinueAction
import app.onboarding.ProfileLoadingObserver
import app.onboarding.ProfileValidityObserver
import app.onboarding.WeightObserver
import app.onboarding.WeightPickerClickListener
import app.personalization.PersonalizationData
import app.personalization.PersonalizationSource
import app.ui.base.BaseFragment
import app.util.autoDisposeObservable
import app.util.getDaggerComponent
import app.util.setDebouncedClickListener
import app.util.setHintUpperCase
import com.lorvidex.gmr.R
import javax.inject.Inject

class ProfileEditorFragment : BaseFragment(R.layout.profile_editor_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first read, so viewModelFactory must already be set by then, or the
     * lateinit access throws.
     */
    val viewModel: PersonalizationViewModel by viewModels { viewModelFactory }

    /**
     * The component call comes before super.onAttach, so it runs before any other code in this
     * fragment reads the injected fields.
     */
    override fun onAttach(context: Context) {
        (getDaggerComponent() as OnboardingNavigator).showProfileEditor(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.trackEvent(AnalyticsEvent2.VIEW_PROFILE)

        // Each picker listener receives the fragment rather than a view, so it can reach the view
        // model and the fragment's views.
        requireView().findViewById<LinearLayout>(R.id.inputGender).setOnClickListener(
            GenderPickerClickListener(this)
        )
        requireView().findViewById<LinearLayout>(R.id.inputBirthday).setOnClickListener(
            BirthdayPickerClickListener(this)
        )
        requireView().findViewById<LinearLayout>(R.id.inputWeight).setOnClickListener(
            WeightPickerClickListener(this)
        )
        requireView().findViewById<LinearLayout>(R.id.inputHeight).setOnClickListener(
            HeightPickerClickListener(this)
        )
        requireView().findViewById<View>(R.id.bottomButton).setDebouncedClickListener(
            listener = ProfileContinueAction(this)
        )

        (viewModel as PairingActionListener).onDone()

        // The view model must implement PairingDataSource, or this cast throws ClassCastException.
        val data = viewModel as PairingDataSource

        // Every subscription is tied to viewLifecycleOwner, not to the fragment, because these
        // views are replaced each time onViewCreated runs.
        data.getGenderText()
            .autoDisposeObservable(owner = viewLifecycleOwner)
            .subscribe(GenderTextConsumer(this@ProfileEditorFragment))

        data.getBirthdayText()
            .autoDisposeObservable(owner = viewLifecycleOwner)
            .subscribe(BirthdayTextConsumer(this@ProfileEditorFragment))

        data.getWeightText()
            .autoDisposeObservable(owner = viewLifecycleOwner)
            .subscribe(WeightObserver(this@ProfileEditorFragment))

        data.getHeightText()
            .autoDisposeObservable(owner = viewLifecycleOwner)
            .subscribe(HeightObserver(this@ProfileEditorFragment))

        data.isButtonEnabled()
            .autoDisposeObservable(owner = viewLifecycleOwner)
            .subscribe(ProfileValidityObserver(this@ProfileEditorFragment))

        data.getProfileState()
            .autoDisposeObservable(owner = viewLifecycleOwner)
            .subscribe(ProfileLoadingObserver(this@ProfileEditorFragment))

        // Hints show in upper case while the matching stream has not yet filled in a value.
        requireView().findViewById<TextView>(R.id.genderValueText).setHintUpperCase(R.string.pairing_profile_choose)
        requireView().findViewById<TextView>(R.id.birthdayValueText).setHintUpperCase(R.string.pairing_profile_date)
        requireView().findViewById<TextView>(R.id.weightValueText).setHintUpperCase(R.string.pairing_profile_kg)
        requireView().findViewById<TextView>(R.id.heightValueText).setHintUpperCase(R.string.pairing_profile_cm)

        // The callback is registered with viewLifecycleOwner, so it is dropped together with this
        // view.
        this@ProfileEditorFragment.requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                // Removed first, so the onBackPressed call below is not caught by this same
                // callback again.
                remove()
                // Clears every profile field to null and marks the data as Local with false, so
                // the form is empty on the next visit.
                viewModel.dataStore.update(
                    PersonalizationData(null, null, null, null, null, PersonalizationSource.Local, false)
                )
                requireActivity().onBackPressed()
            }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
