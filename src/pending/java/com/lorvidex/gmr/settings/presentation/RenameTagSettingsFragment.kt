/*
 * Lets the user rename a tag. Every text edit goes to tagNameChanged, and the view model replies
 * with nameBlank and nameValid, which set the input's error state and whether save is enabled.
 * Save passes the current text to onSave. A true saveSucceeded pops the screen, and each
 * renameError is shown as a short toast. The field's starting text comes from the first
 * initialName in renameStateHolder.
 */
package com.lorvidex.gmr.settings.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import com.lorvidex.gmr.R
import com.lorvidex.gmr.binding.FragmentViewBindingDelegate
import com.lorvidex.gmr.databinding.FragmentRenameTagSettingsBinding
import di.ActivityComponent
import injection.component
import javax.inject.Inject
import rx.bindTo
import tag.RenameTagViewModel
import ui.bindResourcesHint

class RenameTagSettingsFragment : BaseFragment(R.layout.fragment_rename_tag_settings) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by FragmentViewBindingDelegate(FragmentRenameTagSettingsBinding::bind, this)

    private val viewModel by viewModels<RenameTagViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        (component() as ActivityComponent).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.renameTagText.bindResourcesHint(R.string.settings_your_gmr_rename_rename)
        binding.run {
            // Reads the lazy view model once into a local so the listeners below capture that
            // instance.
            val viewModel = viewModel

            backButton.setOnClickListener {
                parentFragmentManager.popBackStack()
            }

            // Also fires for the setText of the initial name below, so the starting name is
            // reported through tagNameChanged too.
            renameTagText.doAfterTextChanged { viewModel.tagNameChanged(it.toString()) }

            saveButton.setOnClickListener {
                viewModel.onSave(renameTagText.text.toString())
            }
        }

        viewModel.isViewCreated = true
        viewModel.renameStateHolder
            .map { it.initialName }
            .take(1)
            .bindTo(viewLifecycleOwner)
            .subscribe {
                binding.renameTagText.setText(it)
            }
        viewModel.saveSucceeded
            .bindTo(viewLifecycleOwner)
            .subscribe {
                // A false result leaves the screen open so the user can edit and retry.
                if (it) {
                    parentFragmentManager.popBackStack()
                }
            }
        viewModel.nameBlank
            .bindTo(viewLifecycleOwner)
            .subscribe {
                // Only toggles the error state on the container; no error message text is set
                // here.
                binding.renameTagContainer.isErrorEnabled = it
            }
        viewModel.nameValid
            .bindTo(viewLifecycleOwner)
            .subscribe {
                binding.saveButton.isEnabled = it
            }
        viewModel.renameError
            .bindTo(viewLifecycleOwner)
            .subscribe {
                // The error is shown through its toString, whatever type the stream emits.
                Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT).show()
            }
    }
}
