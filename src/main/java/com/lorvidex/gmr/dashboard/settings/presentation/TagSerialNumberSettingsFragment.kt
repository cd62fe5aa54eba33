/*
 * Shows the tag's serial number. A fragment-scoped UjtInfoViewModel exposes ujtInfo, and once the
 * view exists, a SerialNumberTextObserver built around this fragment receives each value.
 */
package com.lorvidex.gmr.dashboard.settings.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.account.management.SerialNumberTextObserver
import app.account.management.UjtInfoViewModel
import app.components.DashboardFragmentRouter
import app.ui.base.BaseFragment
import app.util.getDaggerComponent
import com.lorvidex.gmr.R
import javax.inject.Inject

class TagSerialNumberSettingsFragment : BaseFragment(R.layout.tag_serial_number_settings_fragment) {

    companion object {
        const val ZERO_VALUE = 0
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: UjtInfoViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        (getDaggerComponent() as DashboardFragmentRouter).showTagSerialNumberSettings(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not end up with two observers.
        viewModel.ujtInfo.observe(viewLifecycleOwner, SerialNumberTextObserver(this))
    }
}
