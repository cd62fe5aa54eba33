/*
 * Starts the chat that matches each arriving ChatModel. The Salesforce model configures the SDK
 * and requests a client, and ChatClientResultListener starts the session once that client arrives.
 * The web view model shows the web container and loads its URL. The idle model navigates to the
 * tag overview.
 */
package app.chat.viewmodel;

import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.Observer;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.chat.presentation.ChatRouterFragment;
import com.salesforce.android.chat.ui.ChatUI;
import com.salesforce.android.chat.ui.ChatUIConfiguration;

import app.navigation.destinations.ScreenDestination;

public final class ChatStateObserver implements Observer<Object> {
        public final ChatRouterFragment fragment;

        public ChatStateObserver(ChatRouterFragment chatRouterFragment) {
            this.fragment = chatRouterFragment;
        }

        @Override
        public final void onChanged(Object obj) {

            ChatRouterFragment chatFragment = fragment; int defaultState = ChatRouterFragment.DEFAULT_STATE;

            ChatModel chatModel = (ChatModel) obj;
            if (chatModel instanceof ChatModel.SalesforceChatModel) {
                ChatUIConfiguration salesforceConfig = ((ChatModel.SalesforceChatModel) chatModel).salesforceConfig;
                // Client creation is asynchronous; the session starts only when onResult hands the
                // client to the listener, not on this line.
                ChatUI.configure(salesforceConfig).createClient(chatFragment.requireContext()).onResult(new ChatClientResultListener(chatFragment));
            } else if (chatModel instanceof ChatModel.WebViewChatModel) {
                String chatUrl = ((ChatModel.WebViewChatModel) chatModel).chatUrl;
                View view = chatFragment.getView();
                // Both view lookups need the fragment's view to exist, so this branch expects the
                // view to be created before the value arrives.
                View web_content_container = view == null ? null : view.findViewById(R.id.webContentContainer);
                // Visibility 0 is View.VISIBLE, so the container is shown before the page loads
                // into it.
                web_content_container.setVisibility(0);
                View view2 = chatFragment.getView();
                WebView webView = (WebView) (view2 != null ? view2.findViewById(R.id.webView) : null);
                webView.loadUrl(chatUrl);
            } else if (chatModel instanceof ChatModel.IdleChatModel) {
                chatFragment.getNavigator().navigate(ScreenDestination.TagOverviewScreen.INSTANCE);
            }
        }
    }
