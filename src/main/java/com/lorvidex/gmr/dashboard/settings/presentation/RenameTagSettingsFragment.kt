/*
 * Lets the user rename a tag from settings through TagRenameViewModel. An EditText watcher passes
 * typed text to the view model, and the save button hands both the fragment and the view model to
 * RenameTagClickListener. Four streams report loading, result, validity and name errors back to
 * the fragment. isSettingsFlow is set to true before any stream is subscribed.
 */
package com.lorvidex.gmr.dashboard.settings.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.components.DashboardFragmentRouter
import app.account.management.RenameTagClickListener
import app.account.management.RenameTagDoneObserver
import app.account.management.RenameTagErrorObserver
import app.account.management.RenameTagProgressObserver
import app.account.management.RenameTagTextConsumer
import app.core.main.dashboard.settings.presentation.RenameTagTextWatcher
import app.account.management.RenameTagValidityConsumer
import app.onboarding.pairing.TagRenameViewModel
import app.ui.base.BaseFragment
import app.util.autoDisposeObservable
import app.util.getDaggerComponent
import app.util.setHintUpperCase
import com.lorvidex.gmr.R
import javax.inject.Inject

class RenameTagSettingsFragment : BaseFragment(R.layout.rename_tag_settings_fragment) {

	@Inject lateinit var viewModelFactory: ViewModelProvider.Factory

	override fun onAttach(context: Context) {
		getDaggerComponent<DashboardFragmentRouter>().showRenameTagSettings(this)
		super.onAttach(context)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		with(requireView()) {
			findViewById<TextView>(R.id.renameTagText).setHintUpperCase(R.string.settings_your_gmr_rename_rename)
		}

		// Reading value creates or reuses the view model; the factory lambda runs only now, after
		// onAttach, so viewModelFactory has been set.
		val viewModel = viewModelLazy.value
		requireView().findViewById<EditText>(R.id.renameTagText).addTextChangedListener(RenameTagTextWatcher(viewModel))
		requireView().findViewById<Button>(R.id.saveButton).setOnClickListener(RenameTagClickListener(this, viewModel))

		// Set again on every view creation, after the listeners are attached and before the
		// streams below are subscribed.
		viewModel.isSettingsFlow = true
		// only the initial name is shown in the input
		viewModel.renameStateHolder
			.map { it.initialName }
			.take(1)
			.autoDisposeObservable(viewLifecycleOwner)
			.subscribe(RenameTagTextConsumer(this))
		// Unlike the initial name, these four streams are not limited; every emission reaches its
		// observer while the view lives.
		viewModel.loading.autoDisposeObservable(viewLifecycleOwner).subscribe(RenameTagProgressObserver(this))
		viewModel.renameResult.autoDisposeObservable(viewLifecycleOwner).subscribe(RenameTagDoneObserver(this))
		viewModel.nameValid.autoDisposeObservable(viewLifecycleOwner).subscribe(RenameTagValidityConsumer(this))
		viewModel.tagNameError.autoDisposeObservable(viewLifecycleOwner).subscribe(RenameTagErrorObserver(this))
	}

	/**
	 * Declared after onViewCreated, yet created at construction like any property initialiser;
	 * only the factory lambda waits until value is first read.
	 */
	private val viewModelLazy = viewModels<TagRenameViewModel> { viewModelFactory }

	companion object {
		const val defaultIndex = 0
	}
}
