// Stand-in for the Salesforce chat SDK (com.salesforce.service:chat-ui, served only from Salesforce's own repository): called members only.
// A pre-chat detail the visitor types in before the chat starts (its value starts empty).
package com.salesforce.android.chat.ui.model;

import com.salesforce.android.chat.core.model.ChatUserData;

public class PreChatTextInputField extends ChatUserData {
    private final String name;
    private final boolean required;
    private final int inputType;

    private PreChatTextInputField(String agentLabel, String name, Builder builder) {
        super(agentLabel, "", true);
        this.name = name;
        required = builder.required;
        inputType = builder.inputType;
    }

    public String getName() { return name; }
    public boolean isRequired() { return required; }
    public int getInputType() { return inputType; }

    public static class Builder {
        private boolean required;
        private int inputType;

        public Builder required(boolean value) { required = value; return this; }
        public Builder inputType(int value) { inputType = value; return this; }

        public PreChatTextInputField build(String agentLabel, String name) {
            return new PreChatTextInputField(agentLabel, name, this);
        }
    }
}
