/*
 * Lets the user pick distance and speed units with two switches backed by the activity-scoped
 * UnitsSelectionViewModel. On each start, the stored choices are read into the switches. The
 * change listeners, attached earlier in onViewCreated, send each new choice to the view model as a
 * call on the calculator it supplies.
 */
package com.lorvidex.gmr.settings.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.lorvidex.gmr.R
import com.lorvidex.gmr.binding.FragmentViewBindingDelegate
import com.lorvidex.gmr.databinding.FragmentUnitsSelectionBinding
import di.AppComponent
import extensions.component
import io.reactivex.Observable
import javax.inject.Inject
import rx.autoDisposeWith
import viewmodel.UnitsSelectionViewModel

class UnitsSelectionFragment :
    BaseFragment(R.layout.fragment_units_selection) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding: FragmentUnitsSelectionBinding by FragmentViewBindingDelegate(UnitsBindingInflater, this)
    private val viewModel: UnitsSelectionViewModel by activityViewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        (component() as AppComponent).inject(this)
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
        // Setting isChecked here fires the listeners from onViewCreated only when the value
        // differs from the switch's current state; they then write back the same unit that was
        // just read.
        Observable.fromCallable(viewModel::lengthUnitMile)
            .autoDisposeWith(viewLifecycleOwner)
            .subscribe { binding.distanceSwitch.isChecked = it }

        Observable.fromCallable { viewModel.speedUnitPace() }
            .autoDisposeWith(viewLifecycleOwner)
            .subscribe { binding.speedSwitch.isChecked = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            backButton.setOnClickListener { findNavController().navigateUp() }
            // Checked means miles and unchecked means kilometers; for the speed switch below,
            // checked means minutes per length unit and unchecked means length per hour.
            distanceSwitch.setOnCheckedChangeListener { _, isMile ->
                viewModel.setMeasurementUnitLisener { calculator ->
                    if (isMile) calculator.setLengthUnitMile()
                    else calculator.setLengthUnitKilometer()
                }
            }

            speedSwitch.setOnCheckedChangeListener { _, isPace ->
                viewModel.setMeasurementUnitLisener { calculator ->
                    if (isPace) calculator.setSpeedUnitMinutePerLength()
                    else calculator.setSpeedUnitLengthPerHour()
                }
            }
        }
    }
}
