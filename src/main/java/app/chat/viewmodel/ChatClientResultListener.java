/*
 * Receives the chat client that the chat SDK creates asynchronously, starts a chat session in the
 * fragment's activity, and stores the client and the active flag on the fragment.
 */
package app.chat.viewmodel;

import com.lorvidex.gmr.dashboard.chat.presentation.ChatRouterFragment;
import com.salesforce.android.chat.ui.ChatUIClient;
import com.salesforce.android.service.common.utilities.control.Async;

public final class ChatClientResultListener implements Async.ResultHandler<Object> {
        public final ChatRouterFragment fragment;

        public ChatClientResultListener(ChatRouterFragment chatRouterFragment) {
            this.fragment = chatRouterFragment;
        }

        @Override
        public final void handleResult(Async<?> result, Object obj) {

            ChatRouterFragment chatFragment = fragment;
            // The result is cast to ChatUIClient; any other type throws ClassCastException.
            ChatUIClient chatUIClient = (ChatUIClient) obj;
            int defaultState = ChatRouterFragment.DEFAULT_STATE;

            // The fragment is registered for session state changes before the session starts, so
            // it is already listening when the session begins.
            chatUIClient.addSessionStateListener(chatFragment);
            chatUIClient.startChatSession(chatFragment.getActivity());

            chatFragment.chatUiClient = chatUIClient;
            chatFragment.chatActive = true;
        }
    }
