// Stand-in for the Salesforce chat SDK (com.salesforce.service:chat-ui, served only from Salesforce's own repository): called members only.
package com.salesforce.android.chat.ui;

import android.content.Context;

import com.salesforce.android.service.common.utilities.control.Async;

public class ChatUI {
    private final ChatUIConfiguration configuration;

    private ChatUI(ChatUIConfiguration configuration) {
        this.configuration = configuration;
    }

    public static ChatUI configure(ChatUIConfiguration configuration) {
        return new ChatUI(configuration);
    }

    public Async<ChatUIClient> createClient(Context context) {
        return Async.of(new ChatUIClient(context.getApplicationContext(), configuration));
    }
}
