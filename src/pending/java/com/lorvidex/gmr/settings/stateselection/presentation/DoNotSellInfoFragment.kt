/*
 * Shows the current tracking setting from DoNotSellViewModel as text and passes back-button taps
 * to the view model. Dependencies are injected in onAttach before the view model is first read.
 */
package com.lorvidex.gmr.settings.stateselection.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import com.lorvidex.gmr.R
import com.lorvidex.gmr.binding.FragmentViewBindingDelegate
import com.lorvidex.gmr.databinding.FragmentDoNotSellInfoBinding
import di.AppComponent
import extensions.bindToLifecycle
import injection.injector
import javax.inject.Inject
import privacy.DoNotSellViewModel

internal class DoNotSellInfoFragment : BaseFragment(R.layout.fragment_do_not_sell_info) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by FragmentViewBindingDelegate(FragmentDoNotSellInfoBinding::bind, this)
    private val viewModel by viewModels<DoNotSellViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        (injector() as AppComponent).inject(this)
        super.onAttach(context)
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // observe say no to the sale of data setting
        viewModel.trackingEnabled.bindToLifecycle(viewLifecycleOwner).subscribe {
            // A null value shows "--". Any other value shows its toString text.
            binding.trackingIndicatorText.text = it?.toString() ?: "--"
        }

        // Back navigation is handed to the view model rather than handled in this fragment.
        binding.backButton.setOnClickListener { viewModel.onBackPressed() }
    }
}
