/*
 * Lets the user switch distance and speed units, backed by a UserSettingsViewModel shared across
 * the activity. Each start reads the current mile and imperial settings through callables and
 * passes them to observers built around this fragment. The switches' change listeners are attached
 * once per view.
 */
package com.lorvidex.gmr.dashboard.settings.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Switch
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.account.management.DistanceSwitchObserver
import app.account.management.ImperialUnitsCallable
import app.account.management.MileUnitCallable
import app.account.management.SpeedSwitchObserver
import app.account.management.UnitsCheckedChangeListener
import app.account.management.UnitsCheckedListener
import app.account.management.UserSettingsViewModel
import app.components.DashboardFragmentRouter
import app.ui.base.BaseFragment
import app.util.autoDisposeObservable
import app.util.getDaggerComponent
import com.lorvidex.gmr.R
import io.reactivex.Observable
import javax.inject.Inject

class UnitsSelectionFragment : BaseFragment(R.layout.units_selection_fragment) {

    companion object {
        const val ZERO_VALUE = 0
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    val viewModel: UserSettingsViewModel by activityViewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        (getDaggerComponent() as DashboardFragmentRouter).showUnitsSelection(this)
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()

        // Each fromCallable runs its callable once per subscription, so the current values are
        // read again every time the fragment starts.
        Observable.fromCallable(MileUnitCallable(viewModel))
            .autoDisposeObservable(viewLifecycleOwner)
            .subscribe(DistanceSwitchObserver(this))

        Observable.fromCallable(ImperialUnitsCallable(viewModel))
            .autoDisposeObservable(viewLifecycleOwner)
            .subscribe(SpeedSwitchObserver(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onViewCreated runs before onStart, so these listeners are already attached when the
        // start observers deliver values. If an observer changes a switch's checked state, its
        // listener sees that change too.
        requireView().findViewById<Switch>(R.id.distanceSwitch)
            .setOnCheckedChangeListener(UnitsCheckedListener(this))
        requireView().findViewById<Switch>(R.id.speedSwitch)
            .setOnCheckedChangeListener(UnitsCheckedChangeListener(this))
    }
}
