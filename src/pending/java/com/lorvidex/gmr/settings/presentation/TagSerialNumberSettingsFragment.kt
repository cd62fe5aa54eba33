/*
 * Shows the tag serial number settings screen. It wires a back button and the serial number view
 * to click listeners and renders view-model state through an observer. The view model is built
 * lazily from a factory injected in onAttach, so it must not be read before attach. The listeners
 * and the observer are created in onViewCreated, and each receives the fragment itself.
 */
package com.lorvidex.gmr.settings.presentation

import actions.TagSerialBackClickListener
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import clicks.SerialNumberClickListener
import com.lorvidex.gmr.R
import com.lorvidex.gmr.binding.FragmentViewBindingDelegate
import databinding.FragmentTagSerialNumberSettingsBinding
import di.AppComponent
import extensions.appComponent
import handlers.TagSerialNumberStateObserver
import javax.inject.Inject
import settings.TagSerialNumberSettingsViewModel

class TagSerialNumberSettingsFragment : BaseFragment(R.layout.fragment_tag_serial_number_settings) {

    /**
     * Filled by inject before super.onAttach; viewModels reads it lazily on the first access to
     * viewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val binding: FragmentTagSerialNumberSettingsBinding by FragmentViewBindingDelegate(FragmentTagSerialNumberSettingsBinding::bind, this)
    private val viewModel: TagSerialNumberSettingsViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        (appComponent() as AppComponent).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The second argument selects which action the shared listener runs.
        with (binding) {
            backButton.setOnClickListener(TagSerialBackClickListener(this@TagSerialNumberSettingsFragment, 14))
            serialNumberView.setOnClickListener(SerialNumberClickListener(this@TagSerialNumberSettingsFragment, 18))
        }

        // Observing with viewLifecycleOwner stops state updates once the view is destroyed, and a
        // new view in onViewCreated gets a fresh observer.
        viewModel.state.observe(viewLifecycleOwner, TagSerialNumberStateObserver(this, 5))
    }
}
