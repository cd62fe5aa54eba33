/*
 * Lists states in a vertical RecyclerView whose adapter receives each list emitted by the view
 * model's states stream. The back button goes to the view model, and failures are passed to
 * handleFailure. Dependencies are injected in onAttach and the options menu is turned off in
 * onCreate. The adapter is rebuilt in every onViewCreated with callbacks bound to this fragment.
 */
package com.lorvidex.gmr.settings.stateselection.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import com.lorvidex.gmr.R
import com.lorvidex.gmr.binding.FragmentViewBindingDelegate
import com.lorvidex.gmr.databinding.FragmentStateSelectionBinding
import di.injector
import injection.FragmentInjector
import javax.inject.Inject
import lifecycle.withLifecycle
import stateselection.StateListAdapter
import stateselection.StateListCallbacks
import stateselection.StateSelectionViewModel

class StateSelectionFragment: BaseFragment(R.layout.fragment_state_selection) {

    private val bindingDelegate = FragmentViewBindingDelegate(FragmentStateSelectionBinding::bind, this)
    val binding by bindingDelegate
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<StateSelectionViewModel> { viewModelFactory }
    /**
     * This is assigned in onViewCreated, so reading it before then throws because it is lateinit.
     */
    lateinit var adapter: StateListAdapter

    /**
     * Injects before super.onAttach so viewModelFactory is ready when the viewModel delegate is
     * first read.
     */
    override fun onAttach(context: Context) {
        (injector() as FragmentInjector).inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val stateListCallbacks = StateListCallbacks(this)
        adapter = StateListAdapter(stateListCallbacks)

        binding.backButton.setOnClickListener {
            viewModel.onBackClicked()
        }

        binding.stateListRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified reference is needed because, inside apply, a bare adapter would name
            // the RecyclerView's own property.
            adapter = this@StateSelectionFragment.adapter
        }

        viewModel.states().withLifecycle(viewLifecycleOwner).subscribe {
            adapter.submit(it)
        }

        viewModel.failure.withLifecycle(viewLifecycleOwner).subscribe {
            handleFailure(it)
        }
    }
}
