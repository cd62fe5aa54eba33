/*
 * Lists states in a vertical RecyclerView and reports failures, both fed from its view model.
 * Injection in onAttach comes before any view setup. Each onViewCreated builds a fresh adapter
 * whose listener wraps this fragment and attaches it. It then subscribes the state stream and the
 * failure subject to consumers that also receive the fragment.
 */
package com.lorvidex.gmr.dashboard.settings.stateselection.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.autoDisposeObservable
import app.util.getDaggerComponent
import app.components.DashboardFragmentRouter
import app.account.request.FailureErrorConsumer
import app.account.request.StateSelectionAdapter
import app.account.request.StateSelectionListenerAdapter
import app.account.request.StateSuggestionConsumer
import app.account.request.StatesViewModel
import app.ui.base.BaseFragment
import com.lorvidex.gmr.R
import javax.inject.Inject

class StateSelectionFragment : BaseFragment(R.layout.state_selection_fragment) {

    companion object {
        const val ZERO_VALUE: Int = 0
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: StatesViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Reassigned on every onViewCreated. Reading it before the first view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: StateSelectionAdapter

    override fun onAttach(context: Context) {
        (getDaggerComponent() as DashboardFragmentRouter)
            .showStateSelection(this)

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps this fragment from contributing items to the options menu.
        setHasOptionsMenu(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = StateSelectionAdapter(
            listener = StateSelectionListenerAdapter(this)
        )
        // The layout manager must be set, or the RecyclerView lays out no rows.
        requireView().findViewById<RecyclerView>(R.id.stateListRecyclerView).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.stateListRecyclerView).adapter = adapter

        viewModel.observeStates()
            .autoDisposeObservable(viewLifecycleOwner)
            .subscribe(StateSuggestionConsumer(this))

        // The failure subject is a property subscribed directly, while the states stream comes
        // from a method call.
        viewModel.failureSubject
            .autoDisposeObservable(viewLifecycleOwner)
            .subscribe(FailureErrorConsumer(this))
    }

}
