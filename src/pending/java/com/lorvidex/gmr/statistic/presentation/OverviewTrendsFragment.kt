/*
 * Shows this-week, best-week and last-week training figures by observing the shared view model's
 * trends data and writing each figure into its text view. Distance and speed figures get a unit
 * label, which is chosen from the view model's preferences each time new data arrives.
 * Dependencies are injected in onAttach, before the view model is first read. The back button pops
 * the navigation back stack.
 */
package com.lorvidex.gmr.statistic.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import c4.BaseFragment
import com.lorvidex.gmr.R
import com.lorvidex.gmr.binding.FragmentViewBindingDelegate
import com.lorvidex.gmr.databinding.FragmentOverviewTrendsBinding
import fj.appComponent
import h7.OverviewTrendsViewModel
import r4.AppComponent
import s3.UnitSystem
import javax.inject.Inject

class OverviewTrendsFragment : BaseFragment(R.layout.fragment_overview_trends) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance. The
     * factory lambda reads viewModelFactory only on first access, so injection must have run by
     * then.
     */
    val viewModel: OverviewTrendsViewModel by activityViewModels { viewModelFactory }

    val binding: FragmentOverviewTrendsBinding by FragmentViewBindingDelegate(FragmentOverviewTrendsBinding::bind, this)

    override fun onAttach(context: Context) {
        (appComponent as AppComponent).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed,
            // so binding is never written after that. A recreated view registers a new observer.
            trends.observe(viewLifecycleOwner) { uiData ->
                val distanceUnit = getDistanceUnit()
                val speedUnit = getSpeedUnit()
                with(binding) {
                    // Values arrive as ready-made strings. "%s %s" only joins the value and its
                    // unit label with a single space.
                    thisWeekTotalDistanceValue.text = String.format(
                        "%s %s",
                        uiData.trends.thisWeekTotalDistanceMetersValue,
                        distanceUnit
                    )
                    thisWeekTopRunningSpeedValue.text = String.format(
                        "%s %s",
                        uiData.trends.thisWeekTopRunningSpeedMetersPerSecondValue,
                        speedUnit
                    )
                    thisWeekTopBallSpeedValue.text = String.format(
                        "%s %s",
                        uiData.trends.thisWeekTopBallSpeedMetersPerSecondValue,
                        speedUnit
                    )
                    // Kick count and explosiveness carry no unit and are shown exactly as
                    // received.
                    thisWeekKickCountValue.text = uiData.trends.thisWeekKickCountValue
                    thisWeekExplosivenessValue.text = uiData.trends.thisWeekExplosivenessValue

                    bestWeekTotalDistanceValue.text = String.format(
                        "%s %s",
                        uiData.trends.bestWeekTotalDistanceMetersValue,
                        distanceUnit
                    )
                    bestWeekTopRunningSpeedValue.text = String.format(
                        "%s %s",
                        uiData.trends.bestWeekTopRunningSpeedMetersPerSecondValue,
                        speedUnit
                    )
                    bestWeekTopBallSpeedValue.text = String.format(
                        "%s %s",
                        uiData.trends.bestWeekTopBallSpeedMetersPerSecondValue,
                        speedUnit
                    )
                    bestWeekKickCountValue.text = uiData.trends.bestWeekKickCountValue
                    bestWeekExplosivenessValue.text = uiData.trends.bestWeekExplosivenessValue

                    lastWeekTotalDistanceValue.text = String.format(
                        "%s %s",
                        uiData.trends.lastWeekTotalDistanceMetersValue,
                        distanceUnit
                    )
                    lastWeekTopRunningSpeedValue.text = String.format(
                        "%s %s",
                        uiData.trends.lastWeekTopRunningSpeedMetersPerSecondValue,
                        speedUnit
                    )
                    lastWeekTopBallSpeedValue.text = String.format(
                        "%s %s",
                        uiData.trends.lastWeekTopBallSpeedMetersPerSecondValue,
                        speedUnit
                    )
                    lastWeekKickCountValue.text = uiData.trends.lastWeekKickCountValue
                    lastWeekExplosivenessValue.text = uiData.trends.lastWeekExplosivenessValue
                }
            }
        }

        binding.backButton.setOnClickListener {
            // The Boolean result of popBackStack is ignored, so a tap with nothing to pop has no
            // visible effect.
            findNavController().popBackStack()
        }
    }

    fun getDistanceUnit(): String {
        // Only UnitSystem.Mile selects the imperial label. Every other value falls back to the
        // metric distance label.
        return if (viewModel.preferences.distanceUnit == UnitSystem.Mile)
            getString(R.string.imperial_distance_unit)
        else getString(R.string.dashboard_metrics_distance_unit)
    }

    fun getSpeedUnit(): String {
        // The check mirrors getDistanceUnit but reads speedUnit, so distance and speed can use
        // different systems at the same time.
        return if (viewModel.preferences.speedUnit == UnitSystem.Mile)
            getString(R.string.imperial_speed_unit)
        else getString(R.string.dashboard_metrics_businessrules_topballspeed_unit)
    }

}
