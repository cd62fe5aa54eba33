// Stand-in for the Salesforce chat SDK (com.salesforce.service:chat-ui, served only from Salesforce's own repository): called members only.
package com.salesforce.android.chat.ui;

import com.salesforce.android.chat.core.ChatConfiguration;

public class ChatUIConfiguration {
    private final ChatConfiguration chatConfiguration;
    private final boolean defaultToMinimized;

    private ChatUIConfiguration(Builder builder) {
        chatConfiguration = builder.chatConfiguration;
        defaultToMinimized = builder.defaultToMinimized;
    }

    public ChatConfiguration getChatConfiguration() { return chatConfiguration; }
    public boolean isDefaultToMinimized() { return defaultToMinimized; }

    public static class Builder {
        private ChatConfiguration chatConfiguration;
        private boolean defaultToMinimized = true;

        public Builder chatConfiguration(ChatConfiguration configuration) { chatConfiguration = configuration; return this; }
        public Builder defaultToMinimized(boolean value) { defaultToMinimized = value; return this; }

        public ChatUIConfiguration build() { return new ChatUIConfiguration(this); }
    }
}
