/*
 * Shows a list of countries during onboarding and connects it to CountrySelectionViewModel. Taps
 * on rows reach the view model through CountryClickHandler, and the view model's country,
 * completion and failure streams go to consumers that update the screen. Each subscription is tied
 * to the view lifecycle, so it ends when the view is destroyed and is made again with the next
 * view.
 */
package com.lorvidex.gmr.onboarding.countryselection.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.AnalyticsEvent2
import app.util.autoDisposeObservable
import app.util.getDaggerComponent
import app.ui.base.BaseFragment
import app.countryselection.CountryAdapter
import app.countryselection.CountryClickHandler
import app.countryselection.CountrySelectionViewModel
import app.countryselection.CountrySuggestionsConsumer
import app.countryselection.FailureConsumer
import app.countryselection.RouteConsumer
import app.gmr.core.onboarding.di.OnboardingComponent
import com.lorvidex.gmr.R
import javax.inject.Inject

class CountrySelectionFragment : BaseFragment(R.layout.country_selection_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Rebuilt in every onViewCreated, so it belongs to the current view.
     */
    lateinit var adapter: CountryAdapter

    val viewModel: CountrySelectionViewModel by viewModels { viewModelFactory }

    /**
     * Injection runs before super.onAttach so viewModelFactory is in place before viewModel can be
     * read.
     */
    override fun onAttach(context: Context) {
        (getDaggerComponent() as OnboardingComponent).inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent each time the view is created, so coming back to this screen from the back stack
        // sends it again.
        trackEvent(AnalyticsEvent2.VIEW_SELECT_COUNTRY)
        with(viewModel) {
            adapter = CountryAdapter(listener = CountryClickHandler(this@CountrySelectionFragment, this))
            requireView().findViewById<RecyclerView>(R.id.countryListRecyclerView)
                .let { recyclerView ->
                    recyclerView.layoutManager = LinearLayoutManager(requireContext())
                    recyclerView.adapter = adapter
                }
            // All three streams use viewLifecycleOwner rather than the fragment, so a fragment
            // kept on the back stack without a view stops receiving items until its view is
            // rebuilt.
            countries
                .autoDisposeObservable(viewLifecycleOwner)
                .subscribe(CountrySuggestionsConsumer(this@CountrySelectionFragment))
            completions
                .autoDisposeObservable(viewLifecycleOwner)
                .subscribe(RouteConsumer(this@CountrySelectionFragment))
            failures
                .autoDisposeObservable(viewLifecycleOwner)
                .subscribe(FailureConsumer(this@CountrySelectionFragment))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
