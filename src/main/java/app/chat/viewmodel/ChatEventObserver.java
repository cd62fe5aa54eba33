/*
 * Updates the chat screen as ChatModel values arrive from LiveData. For both chat kinds it shows
 * the opening hours and sets the availability indicator from the same opening-hours model. The
 * idle model instead sends the user to the tag overview screen.
 */
package app.chat.viewmodel;

import androidx.lifecycle.Observer;

import com.lorvidex.gmr.dashboard.chat.presentation.ChatRouterFragment;

import app.navigation.destinations.ScreenDestination;

public final class ChatEventObserver implements Observer<Object> {
        public final ChatRouterFragment fragment;

        public ChatEventObserver(ChatRouterFragment chatRouterFragment) {
            this.fragment = chatRouterFragment;
        }

        @Override
        public final void onChanged(Object obj) {

            ChatRouterFragment chatFragment = fragment;
            ChatModel chatModel = (ChatModel) obj;
            int defaultState = ChatRouterFragment.DEFAULT_STATE;

            // The Salesforce and web view branches do the same work with different model types;
            // each reads openingHoursModel for both the display and the indicator.
            if (chatModel instanceof ChatModel.SalesforceChatModel) {
                ChatModel.SalesforceChatModel salesforceChatModel = (ChatModel.SalesforceChatModel) chatModel;
                chatFragment.showAvailability(salesforceChatModel.openingHoursModel);
                chatFragment.updateAvailabilityIndicator(salesforceChatModel.openingHoursModel.isChatAvailable());
            } else if (chatModel instanceof ChatModel.WebViewChatModel) {
                ChatModel.WebViewChatModel webViewChatModel = (ChatModel.WebViewChatModel) chatModel;
                chatFragment.showAvailability(webViewChatModel.openingHoursModel);
                chatFragment.updateAvailabilityIndicator(webViewChatModel.openingHoursModel.isChatAvailable());
            } else if (chatModel instanceof ChatModel.IdleChatModel) {
                // Idle leaves the chat screen; a null or unknown value matches no branch and
                // changes nothing.
                chatFragment.getNavigator().navigate(ScreenDestination.TagOverviewScreen.INSTANCE);
            }
        }
    }
