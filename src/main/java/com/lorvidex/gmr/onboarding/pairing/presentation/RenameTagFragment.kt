/*
 * Lets the user rename the paired tag: every text change is sent to TagRenameViewModel, the bottom
 * button hands the rename to RenameClickListener, and the view model's streams drive the initial
 * text, loading state, result, validity and error display. All subscriptions are bound to the view
 * lifecycle, so they stop at onDestroyView and start again with a new view.
 */
package com.lorvidex.gmr.onboarding.pairing.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.core.widget.doAfterTextChanged
import app.analytics.events.AnalyticsEvent2
import app.util.autoDisposeObservable
import app.util.getDaggerComponent
import app.util.setDebouncedClickListener
import app.util.setHintUpperCase
import app.ui.base.BaseFragment
import app.gmr.core.onboarding.di.OnboardingComponent
import app.onboarding.pairing.LoadingConsumer
import app.onboarding.pairing.ModelNameMapper
import app.onboarding.pairing.RenameClickListener
import app.onboarding.pairing.RenameFailureConsumer
import app.onboarding.pairing.RenameResultConsumer
import app.onboarding.pairing.RenameStateConsumer
import app.onboarding.pairing.RenameTagTextConsumer
import app.onboarding.pairing.TagRenameViewModel as RenameTagViewModel
import app.onboarding.pairing.RenameValidityConsumer
import com.lorvidex.gmr.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.rename_tag_fragment.view.*

/**
 * Screen for renaming the paired tag.
 */
class RenameTagFragment : BaseFragment(
    R.layout.rename_tag_fragment
) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<RenameTagViewModel> { viewModelFactory }

    // Injection precedes super.onAttach so the factory exists before viewModel is first used.
    override fun onAttach(context: Context) {
        (getDaggerComponent() as OnboardingComponent).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, including a return from the back stack.
        trackEvent(AnalyticsEvent2.VIEW_YOUR_GMR_TAG_RENAME)
        with(requireView()) {
            renameTagText.setHintUpperCase(R.string.pairing_rename_edit)
            // Sends the full current text after each edit, including an empty string when the
            // field is cleared.
            renameTagText.doAfterTextChanged { viewModel.rename(it.toString()) }
            bottomButton.setDebouncedClickListener(listener = RenameClickListener(this@RenameTagFragment, viewModel))
        }
        with(viewModel) {
            // take(1) lets only the first mapped name reach the text consumer, so later state
            // changes do not overwrite what the user types; if the state emits a stored name and
            // then an edited one, only the stored name is applied.
            renameStateHolder
                .map(ModelNameMapper.INSTANCE)
                .take(1)
                .autoDisposeObservable(viewLifecycleOwner)
                .subscribe(RenameTagTextConsumer(this@RenameTagFragment))
            // loading, renameResult and nameValid are each passed straight to their own consumer
            // with no filtering or mapping.
            loading
                .autoDisposeObservable(viewLifecycleOwner)
                .subscribe(LoadingConsumer(this@RenameTagFragment))
            renameResult
                .autoDisposeObservable(viewLifecycleOwner)
                .subscribe(RenameResultConsumer(this@RenameTagFragment))
            nameValid
                .autoDisposeObservable(viewLifecycleOwner)
                .subscribe(RenameValidityConsumer(this@RenameTagFragment))
            // RenameFailureConsumer reports every error before RenameStateConsumer shows its message.
            tagNameError
                .doOnNext(RenameFailureConsumer.INSTANCE)
                .autoDisposeObservable(viewLifecycleOwner)
                .subscribe(RenameStateConsumer(this@RenameTagFragment))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
