/*
 * Sets up a screen that lists pro players in a vertical RecyclerView, shows the action bar's up
 * button as a light cyan close icon, and wires a save button and an observer of goalsState. The
 * view model comes from the host activity's store, so every fragment of that activity that reads
 * StatisticsViewModel shares the same instance. Save clicks go to PlayerClickHandler and state
 * changes go to CompareWithProObserver, and each is given this fragment.
 */
package com.lorvidex.gmr.statistic.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.components.DashboardFragmentRouter
import app.goals.statistics.CompareWithProObserver
import app.goals.statistics.StatisticsViewModel
import app.statistic.adapter.CompareWithAdapter
import app.ui.base.BaseFragment
import app.util.getDaggerComponent
import app.util.setDebouncedClickListener
import app.goals.statistics.PlayerClickHandler
import com.lorvidex.gmr.R
import kotlinx.android.synthetic.main.compare_with_fragment.*

class CompareWithProFragment : BaseFragment(R.layout.compare_with_fragment) {

    // Created lazily on first access. viewModelFactory must be set by then, or reading the
    // lateinit field throws.
    val viewModel: StatisticsViewModel by activityViewModels(
        factoryProducer = { viewModelFactory }
    )

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var compareWithAdapter: CompareWithAdapter

    override fun onAttach(context: Context) {
        getDaggerComponent<DashboardFragmentRouter>()
            .showCompareWithPro(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A host that is not an AppCompatActivity throws ClassCastException, and a null host
        // throws at the !!. The action bar itself may still be null, hence the safe calls below.
        val actionbar = (activity as AppCompatActivity?)!!.supportActionBar

        val drawableClose = context?.let { context ->
            ContextCompat.getDrawable(context, R.drawable.icon_close)
        }
        @ColorInt val color = context?.let {
            ContextCompat.getColor(it, R.color.lightcyan) }
        color?.let {drawableClose?.setTint(color)}
        actionbar?.setHomeAsUpIndicator(drawableClose)
        actionbar?.setHomeActionContentDescription("Navigate up")

        saveBtn.setDebouncedClickListener(listener = PlayerClickHandler(this))

        // Bound to the view lifecycle, so LiveData delivers only once the view is started, after
        // compareWithAdapter below is assigned, and the observer is removed when the view is
        // destroyed.
        viewModel.goalsState.observe(viewLifecycleOwner, CompareWithProObserver(this))

        compareWithAdapter = CompareWithAdapter(requireContext())

        proPlayersList.layoutManager = LinearLayoutManager(context)
        proPlayersList.adapter = compareWithAdapter
        proPlayersList.isNestedScrollingEnabled = false
    }
}
