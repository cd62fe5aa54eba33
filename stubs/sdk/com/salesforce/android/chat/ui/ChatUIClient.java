// Stand-in for the Salesforce chat SDK (com.salesforce.service:chat-ui, served only from Salesforce's own repository): called members only.
// Starting a session opens the plain chat screen (ChatActivity) with the configuration's user data and entities and
// reports Connecting, then Connected; ending it (or closing that screen) reports Ending, Disconnected and the end.
// Reports reach the listeners registered when they are delivered, on the main thread after the call, as the SDK's do.
package com.salesforce.android.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.core.SessionStateListener;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatEntity;
import com.salesforce.android.chat.core.model.ChatSessionState;
import com.salesforce.android.chat.core.model.ChatUserData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatUIClient {
    static ChatUIClient current;

    private final Context context;
    private final ChatUIConfiguration configuration;
    private final List<SessionStateListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean active;

    ChatUIClient(Context context, ChatUIConfiguration configuration) {
        this.context = context;
        this.configuration = configuration;
    }

    public ChatUIClient addSessionStateListener(SessionStateListener listener) {
        listeners.add(listener);
        return this;
    }

    public ChatUIClient removeSessionStateListener(SessionStateListener listener) {
        listeners.remove(listener);
        return this;
    }

    public void startChatSession(FragmentActivity activity) {
        if (active) return;
        active = true;
        current = this;
        notifyState(ChatSessionState.Connecting);
        ChatConfiguration chat = configuration.getChatConfiguration();
        ArrayList<String> userData = new ArrayList<>();
        for (ChatUserData data : chat.getChatUserData()) {
            userData.add(data.getAgentLabel() + ": " + (data.getValue() == null ? "" : data.getValue()));
        }
        ArrayList<String> entities = new ArrayList<>();
        for (ChatEntity entity : chat.getChatEntities()) entities.add(entity.getSalesforceObjectType());
        activity.startActivity(new Intent(activity, ChatActivity.class)
                .putExtra(ChatActivity.EXTRA_VISITOR, chat.getVisitorName())
                .putStringArrayListExtra(ChatActivity.EXTRA_USER_DATA, userData)
                .putStringArrayListExtra(ChatActivity.EXTRA_ENTITIES, entities));
        notifyState(ChatSessionState.Connected);
    }

    public void endChatSession() {
        if (!active) return;
        active = false;
        if (current == this) current = null;
        notifyState(ChatSessionState.Ending);
        notifyState(ChatSessionState.Disconnected);
        main.post(() -> {
            for (SessionStateListener listener : listeners) listener.onSessionEnded(ChatEndReason.EndedByClient);
        });
    }

    private void notifyState(ChatSessionState state) {
        main.post(() -> {
            for (SessionStateListener listener : listeners) listener.onSessionStateChange(state);
        });
    }
}
