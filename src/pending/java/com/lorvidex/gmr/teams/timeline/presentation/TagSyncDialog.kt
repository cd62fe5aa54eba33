/*
 * Shows a fixed-size, non-cancelable dialog that bridges two view models. Tag state changes from a
 * dialog-scoped TagStateViewModel are passed to an activity-scoped TagSyncViewModel. The dialog
 * mirrors that model's visibility flags onto an action button and a loading container. A back
 * press, received through a listener registered in onAttach and removed in onDetach, and the back
 * button both reset the tag state. The binding exists only between onCreateView and onDestroyView,
 * so code that uses it must run within that window.
 */
package com.lorvidex.gmr.teams.timeline.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorvidex.gmr.R
import com.lorvidex.gmr.databinding.FragmentTagSyncBinding
import d4.TagSyncHelper
import f5.TagStateViewModel
import fj.findComponent
import javax.inject.Inject
import ke.bindToLifecycle
import kg.onClick
import r4.TagSyncComponent
import x8.BaseTagDialog
import x8.TagSyncActionClickListener
import x8.TagSyncViewModel

class TagSyncDialog : BaseTagDialog(R.layout.fragment_tag_sync) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This model is scoped to the activity, so it outlives this dialog and is shared with other
     * fragments of that activity. tagStateViewModel, by contrast, belongs to this dialog alone.
     */
    private  val viewModel: TagSyncViewModel by activityViewModels { viewModelFactory }

    private val tagStateViewModel: TagStateViewModel by viewModels { viewModelFactory }

    var syncHelper: TagSyncHelper? = null

    private val backPressListener = object : BaseTagDialog.OnBackPressListener {
        override fun onBackPressed() {
            tagStateViewModel.reset()
        }
    }

    private var binding: FragmentTagSyncBinding? = null

    /**
     * showActionButton and showLoading always set the two views to opposite visibility, so exactly
     * one of them is shown. binding!! throws if either is called before onCreateView or after
     * onDestroyView.
     */
    fun showActionButton() {
        with(binding!!) {
            actionButton.isVisible = true
            loadingContainer.isVisible = false
        }
    }

    fun showLoading() {
        with(binding!!) {
            actionButton.isVisible = false
            loadingContainer.isVisible = true
        }
    }

    override fun onAttach(context: Context) {
        findComponent<TagSyncComponent>().inject(this)
        // The listener is added here and removed again in onDetach. This pairing keeps repeated
        // attach cycles from registering it more than once.
        listeners += backPressListener
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val binding = FragmentTagSyncBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the dialog from holding on to views after they are destroyed.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listeners -= backPressListener
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside touches no longer dismiss the dialog through the default path.
        isCancelable = false
        // getDimension returns pixels as a float, and toInt truncates the value, so 320.7 becomes
        // 320.
        dialog?.window?.setLayout(
            resources.getDimension(R.dimen.tag_sync_dialog_width).toInt(),
            resources.getDimension(R.dimen.tag_sync_dialog_height).toInt() )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // distinctUntilChanged drops consecutive equal states, so the sequence A, A, B reaches
        // onTagStateChanged as A, B.
        tagStateViewModel.tagStateHolder.distinctUntilChanged()
            .bindToLifecycle(viewLifecycleOwner)
            .subscribe { tagState ->
                viewModel.onTagStateChanged(tagState)
            }

        viewModel.actionVisibility.observe(viewLifecycleOwner) {
            binding!!.actionButton.isVisible = it
        }
        viewModel.loadingVisibility.observe(viewLifecycleOwner) { binding!!.loadingContainer.isVisible = it }

        with(binding!!) {
            backButton.setOnClickListener {
                tagStateViewModel.reset()
            }
            actionButton onClick TagSyncActionClickListener(this@TagSyncDialog)
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
