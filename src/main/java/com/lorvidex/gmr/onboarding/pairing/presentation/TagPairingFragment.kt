/*
 * Drives the tag pairing onboarding screen. When the view is created it starts a tag scan and
 * feeds the view model's tag list into a RecyclerView adapter. Each TagRenameState from the
 * progress stream decides which of the list, the no-results panel, the loading view and the
 * animation are shown. Listener and consumer objects built with this fragment route clicks and
 * stream events back into setState, setRetryEnabled and showInstructionsDialog. The adapter and
 * every subscription are created in onViewCreated, so setState must not run before then.
 */
package com.lorvidex.gmr.onboarding.pairing.presentation

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.AnalyticsEvent2
import app.util.autoDisposeObservable
import app.util.getDaggerComponent
import app.onboarding.base.OnboardingBaseFragment
import app.navigation.OnboardingNavigator
import app.onboarding.pairing.BluetoothEnableClickListener
import app.onboarding.pairing.HelpClickListener
import app.onboarding.pairing.PairingErrorLogListener
import app.onboarding.pairing.PairingFailureConsumer
import app.onboarding.pairing.PairingHelpClickListener
import app.onboarding.pairing.PairingHelpSpan
import app.onboarding.pairing.PairingInstructionsDialogFragment
import app.onboarding.pairing.PairingNoDeviceListener
import app.onboarding.pairing.PairingStateConsumer
import app.onboarding.pairing.PairingToggleConsumer
import app.onboarding.pairing.PairingViewModel
import app.onboarding.pairing.ScanStopClickListener
import app.onboarding.pairing.TagListAdapter
import app.onboarding.pairing.TagRenameState
import app.onboarding.pairing.TagSelectionListener
import com.lorvidex.gmr.R
import com.lorvidex.gmr.core.presentation.TitleDescriptionView
import com.airbnb.lottie.LottieAnimationView
import javax.inject.Inject

class TagPairingFragment: OnboardingBaseFragment(R.layout.tag_pairing_fragment) {
    companion object {
        const val REQUEST_CODE = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access through viewModelFactory, so the factory must be set before
     * anything reads viewModel; the first read happens in onViewCreated, after onAttach has run.
     */
    val viewModel by viewModels<PairingViewModel> { viewModelFactory }

    lateinit var adapter: TagListAdapter

    /**
     * Shared by every instructions dialog attached as a child. On close it asks whether to send
     * logs and hands a confirmation to PairingErrorLogListener.INSTANCE; the null cancel handler
     * just lets the button dismiss the dialog.
     */
    val closeListener = object : PairingInstructionsDialogFragment.OnCloseListener {
        override fun onClose() {
            AlertDialog.Builder(requireContext())
                    .setTitle(R.string.onboarding_pairing_sendlogs_title)
                    .setMessage(R.string.onboarding_pairing_sendlogs_body)
                    .setPositiveButton(R.string.onboarding_pairing_sendlogs_cta_send, PairingErrorLogListener.INSTANCE)
                    .setNegativeButton(R.string.generic_action_cancel_cta, null)
                    .setCancelable(true)
                    .show()
        }
    }

    /**
     * Both InitialState outcomes depend on the current adapter count. With, say, 3 tags listed it
     * shows the scouting title and the list; with 0 it shows the alternative title and the
     * no-results panel. The retry button is enabled only in InitialState, and loadingView is shown
     * only in LoadingState.
     */
    fun setState(state: TagRenameState) {
        // Set here for all states; the InitialState branch then sets it again to the same result.
        requireView().findViewById<View>(R.id.noResulstContainer).visibility = if (state == TagRenameState.InitialState && adapter.itemCount == 0) View.VISIBLE else View.GONE


        when (state) {
            TagRenameState.InitialState -> {
                if (adapter.itemCount > 0) {
                    requireView().findViewById<TitleDescriptionView>(R.id.titleContainer).setTitle(R.string.pairing_scouting_title)
                    requireView().findViewById<TitleDescriptionView>(R.id.titleContainer).setDescription(R.string.pairing_scouting_bodytext)
                    requireView().findViewById<View>(R.id.noResulstContainer).visibility = View.GONE
                    requireView().findViewById<View>(R.id.recyclerView).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.animationView).visibility = View.GONE
                } else {
                    trackEvent(AnalyticsEvent2.VIEW_NO_TAGS_FOUND)

                    requireView().findViewById<TitleDescriptionView>(R.id.titleContainer).setTitle(R.string.pairing_alternative_title)
                    requireView().findViewById<TitleDescriptionView>(R.id.titleContainer).setDescription(R.string.pairing_alternative_bodytext)

                    requireView().findViewById<View>(R.id.noResulstContainer).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.recyclerView).visibility = View.GONE
                }

                // Runs for both InitialState outcomes, stopping and hiding any animation that
                // DoneState started.
                requireView().findViewById<LottieAnimationView>(R.id.animationView).cancelAnimation()
                requireView().findViewById<View>(R.id.animationView).visibility = View.GONE
            }

            TagRenameState.LoadingState -> {
                trackEvent(AnalyticsEvent2.VIEW_SCOUTING_FOR_TAGS)

                requireView().findViewById<TitleDescriptionView>(R.id.titleContainer).setTitle(R.string.pairing_scouting_title)
                requireView().findViewById<TitleDescriptionView>(R.id.titleContainer).setDescription(R.string.pairing_scouting_bodytext)

                requireView().findViewById<View>(R.id.noResulstContainer).visibility = View.GONE
            }

            // Title and description are left as the previous state set them; only the list and
            // animation change here.
            TagRenameState.DoneState -> {
                trackEvent(AnalyticsEvent2.VIEW_TAG_IS_PAIRING)

                requireView().findViewById<View>(R.id.recyclerView).visibility = View.GONE
                requireView().findViewById<View>(R.id.animationView).visibility = View.VISIBLE

                requireView().findViewById<LottieAnimationView>(R.id.animationView).playAnimation()
            }
        }

        requireView().findViewById<View>(R.id.loadingView).visibility = if (state == TagRenameState.LoadingState) View.VISIBLE else View.GONE

        requireView().findViewById<Button>(R.id.retryScan).isEnabled = state == TagRenameState.InitialState
    }

    /**
     * Lets a consumer override the retry button after setState, which otherwise ties it to
     * InitialState.
     */
    fun setRetryEnabled(enabled: Boolean) {
        requireView().findViewById<Button>(R.id.retryScan).isEnabled = enabled
    }

    /**
     * Container id 0 adds the dialog without placing it in any view, and a null tag means it
     * cannot later be found by tag; the dismiss flag travels in the arguments bundle.
     */
    fun showInstructionsDialog(notifyOnDismiss: Boolean) {
        childFragmentManager.beginTransaction().apply {
            val f = PairingInstructionsDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("ARG_NOTIFY_ON_DISMISS", notifyOnDismiss)
                }
            }
            add(0, f, null)
            commit()
        }
    }

    override fun onAttach(context: Context) {
        (getDaggerComponent() as OnboardingNavigator).showTagPairing(this)
        super.onAttach(context)
    }

    /**
     * Child fragments restored by the fragment manager also pass through here, so the close
     * listener is reattached to any instructions dialog, not only ones created by
     * showInstructionsDialog.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)

        when (childFragment) {
            is PairingInstructionsDialogFragment -> {
                childFragment.closeListener = closeListener
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Refresh menu icon
        inflater.inflate(R.menu.refresh_menu, menu)
        menu.apply {
            // The click handler goes on the item's action view, so the menu resource must define
            // an actionView for this item; a null one would throw here.
            findItem(R.id.action_help).actionView.setOnClickListener(HelpClickListener(this@TagPairingFragment))
        }

        // Send logs menu icon
        inflater.inflate(R.menu.send_logs_menu, menu)
        menu.apply {
            findItem(R.id.action_send_logs).actionView.setOnClickListener(ScanStopClickListener(this@TagPairingFragment))
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Only refresh is handled: it logs a retry event and starts a new scan, and the return value
     * is left to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_refresh -> {
                trackEvent(AnalyticsEvent2.PAIRING_TRY_AGAIN)

                viewModel.scanTags()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The adapter is stored in the field before any subscription or setState call can read it.
        adapter = TagListAdapter(TagSelectionListener(this))
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        requireView().findViewById<Button>(R.id.retryScan).setOnClickListener(BluetoothEnableClickListener(this, viewModel))

        requireView().findViewById<View>(R.id.skipButton).visibility = if ("store" in arrayOf("qa", "mltest")) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.skipButton).setOnClickListener(PairingHelpClickListener(this))

        requireView().findViewById<Button>(R.id.launchHelp).setOnClickListener(PairingNoDeviceListener(this))

        // Scanning starts on every view creation, before the stream subscriptions below are set
        // up.
        viewModel.scanTags()

        // LinkMovementMethod is needed for clicks on the span to be delivered. The cast needs the
        // TextView to hold Spannable text, and the span range needs that text to be at least 49
        // characters long.
        requireView().findViewById<TextView>(R.id.pairingInstructionsLink).movementMethod = LinkMovementMethod.getInstance()
        // Fixed character range of the instructions text that acts as the link
        (requireView().findViewById<TextView>(R.id.pairingInstructionsLink).text as Spannable).setSpan(PairingHelpSpan(this), 33, 49, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Each stream is bound to viewLifecycleOwner rather than the fragment, tying the
        // subscriptions to the same view that setState and the adapter update.
        viewModel.tagsRelay.autoDisposeObservable(viewLifecycleOwner).subscribe(adapter::submitList)

        viewModel.progressRelay.autoDisposeObservable(viewLifecycleOwner).subscribe(PairingStateConsumer(this))
        viewModel.loadingRelay.autoDisposeObservable(viewLifecycleOwner).subscribe(PairingToggleConsumer(this))
        viewModel.failureRelay.autoDisposeObservable(viewLifecycleOwner).subscribe(PairingFailureConsumer(this))
    }
}
