/*
 * Runs a customer chat screen: it sets up a web view, observes the view model's chat state through
 * ChatEventObserver, and shows opening hours and availability. As a SessionStateListener, it
 * navigates to the tag overview screen when a session ends, is ending or disconnects. The
 * chatActive flag is saved with the instance state and restored in onViewStateRestored, which runs
 * before onStart. So a recreated fragment whose saved flag was true leaves for the tag overview at
 * once. On destroy it ends any chat session and unregisters itself.
 */
package com.lorvidex.gmr.dashboard.chat.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.chat.viewmodel.ChatEventObserver
import app.chat.viewmodel.ChatViewModel
import app.chat.viewmodel.OpeningHoursModel
import app.chat.viewmodel.ViewCreatedHandler
import app.components.DashboardFragmentRouter
import app.navigation.destinations.ScreenDestination
import app.ui.base.BaseFragment
import app.util.getDaggerComponent
import app.util.setDebouncedClickListener
import app.webview.EmptyStringCallback
import app.webview.ProgressWebViewClient.Companion.setupWebView
import com.lorvidex.gmr.R
import com.salesforce.android.chat.core.SessionStateListener
import com.salesforce.android.chat.core.model.ChatEndReason
import com.salesforce.android.chat.core.model.ChatSessionState
import com.salesforce.android.chat.ui.ChatUIClient
import javax.inject.Inject
import kotlinx.android.synthetic.main.customer_chat_fragment.*

class ChatRouterFragment : BaseFragment(R.layout.customer_chat_fragment), SessionStateListener {
    // Lateinit, so the component call in onAttach must fill it before viewModel is first read, or
    // the read throws.
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // The view model is created lazily on first access, using the injected factory.
    val viewModel: ChatViewModel by viewModels { viewModelFactory }

    // It is written to the bundle under IS_CHAT_ACTIVE, and when true at onStart the fragment
    // navigates away instead of staying on the chat.
    @JvmField var chatActive = false

    // Null until some other code sets it, and the null-safe calls in onDestroy then skip both
    // ending the session and removing the listener.
    @JvmField var chatUiClient: ChatUIClient? = null

    override fun onAttach(context: Context) {
        (getDaggerComponent() as DashboardFragmentRouter).showChatRouter(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        chatUiClient?.endChatSession()
        chatUiClient?.removeSessionStateListener(this)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(IS_CHAT_ACTIVE, chatActive)
    }

    override fun onSessionEnded(endReason: ChatEndReason) {
        // The Ending and Disconnected states below also leave the chat, so this may run more than
        // once for one session.
        navigator.navigate(ScreenDestination.TagOverviewScreen)
    }

    override fun onSessionStateChange(chatSessionState: ChatSessionState) {
        when (chatSessionState) {
            ChatSessionState.Ending -> navigator.navigate(ScreenDestination.TagOverviewScreen)
            ChatSessionState.Disconnected -> navigator.navigate(ScreenDestination.TagOverviewScreen)
            else -> {}
        }
    }

    override fun onStart() {
        super.onStart()
        if (chatActive) {
            navigator.navigate(ScreenDestination.TagOverviewScreen)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webView.setupWebView(progressBar, true, EmptyStringCallback)
        viewModel.chatState.observe(viewLifecycleOwner, ChatEventObserver(this))
        // Clicks on the enter-chat button are debounced and passed to a ViewCreatedHandler that
        // holds this fragment.
        chatAvailabilityCtaEnterchat.setDebouncedClickListener(
            listener = ViewCreatedHandler(this)
        )
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A missing bundle and a missing key both give false, so a fresh fragment starts inactive.
        chatActive = savedInstanceState?.getBoolean(IS_CHAT_ACTIVE, false) ?: false
    }

    @SuppressLint("StringFormatMatches")
    fun showAvailability(openingHoursModel: OpeningHoursModel) {
        showHours(openingHoursModel.availableMonfriHours, chatAvailabilityMonfri, monfriHours,
            openingHoursModel.timeZone)
        showHours(openingHoursModel.availableSatHours, chatAvailabilitySat, satHours,
            openingHoursModel.timeZone)
        showHours(openingHoursModel.availableSunHours, chatAvailabilitySun, sunHours,
            openingHoursModel.timeZone)
    }

    fun showHours(hours: Pair<String, String>?, layout: LinearLayout, hoursView: TextView, timeZoneOffset: Int) {
        hours?.let {
            layout.visibility = View.VISIBLE
            // The format receives start, end and offset in that order, so a pair of 09:00 and
            // 17:00 with offset 1 fills arguments one to three with those values.
            hoursView.text =
                getString(R.string.chat_availability_time_with_timezone, it.first, it.second, timeZoneOffset)
        }
    }

    // Only the available case activates the indicator and enables the button. When false, the box
    // is still shown, but the indicator and button keep their earlier state, so this never
    // switches them back to unavailable.
    fun updateAvailabilityIndicator(isAvailable: Boolean) {
        if (isAvailable) {
            availabilityIndicator.run {
                isActivated = true
                text = getString(R.string.chat_availability_available)
            }
            chatAvailabilityCtaEnterchat.isEnabled = true
        }
        chatAvailabilityBox.visibility = View.VISIBLE
    }

    companion object {
        const val DEFAULT_STATE = 0

        private const val IS_CHAT_ACTIVE = "isChatActive"
    }
}
