/*
 * Shows a two-option radio group for choosing a Foot and passes choices to
 * FootSelectionSettingsViewModel. Injection happens in onAttach so the lazily created view model
 * can use the factory. onViewCreated then mirrors the view model's foot stream into the radio
 * group and forwards each check change, save tap and back tap back to the view model.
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
import com.lorvidex.gmr.databinding.FragmentSelectFootSettingsBinding
import di.FootComponentProvider
import injection.component
import javax.inject.Inject
import model.Foot
import rx.bindToLifecycle
import viewmodel.FootSelectionSettingsViewModel

class FootSelectionSettingsFragment : BaseFragment(R.layout.fragment_select_foot_settings) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by FragmentViewBindingDelegate(FragmentSelectFootSettingsBinding::bind, this)
    /**
     * The factory is read only when viewModel is first used, in onViewCreated, so it must already
     * be injected by then.
     */
    private val viewModel by viewModels<FootSelectionSettingsViewModel> { viewModelFactory }

    /**
     * Reads the radio state on every access; any id other than leftFoot, including -1 when nothing
     * is checked, gives Foot.Right.
     */
    private val selectedFoot: Foot
        get() = binding.selectFootGroup.run {
            when (checkedRadioButtonId) {
                R.id.leftFoot -> Foot.Left
                else -> Foot.Right
            }
        }

    override fun onAttach(context: Context) {
        (component() as FootComponentProvider).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Leaves no button checked until the foot stream emits, so until then selectedFoot reports
        // Foot.Right.
        binding.selectFootGroup.clearCheck()

        // region Observe
        viewModel.navigationEvents.bindToLifecycle(viewLifecycleOwner).subscribe { handleNavigation(it) }

        viewModel.foot.bindToLifecycle(viewLifecycleOwner).subscribe { footType ->
            val buttonId = when (footType) {
                Foot.Left -> R.id.leftFoot
                Foot.Right -> R.id.rightFoot
            }
            // check() fires the change listener set below whenever the checked id changes, so each
            // emission is also reported through observeFootSelection.
            binding.selectFootGroup.check(buttonId)
        }
        // endregion

        // region Listeners
        binding.backButton.setOnClickListener { viewModel.navigateBackRequest() }
        // Saves whatever is checked at tap time, which is Foot.Right if nothing is checked.
        binding.bottomButton.setOnClickListener { viewModel.saveFootRequest(selectedFoot) }
        binding.selectFootGroup.setOnCheckedChangeListener { _, _ ->
            viewModel.observeFootSelection(selectedFoot)
        }
        // endregion
    }
}
