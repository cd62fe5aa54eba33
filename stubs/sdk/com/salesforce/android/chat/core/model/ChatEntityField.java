// Stand-in for the Salesforce chat SDK (com.salesforce.service:chat-ui, served only from Salesforce's own repository): called members only.
// Maps one chat user datum onto a field of a Salesforce record.
package com.salesforce.android.chat.core.model;

public class ChatEntityField {
    private final String fieldName;
    private final ChatUserData chatUserData;
    private final boolean doFind, isExactMatch, doCreate;

    private ChatEntityField(String fieldName, ChatUserData chatUserData, Builder builder) {
        this.fieldName = fieldName;
        this.chatUserData = chatUserData;
        doFind = builder.doFind;
        isExactMatch = builder.isExactMatch;
        doCreate = builder.doCreate;
    }

    public String getFieldName() { return fieldName; }
    public ChatUserData getChatUserData() { return chatUserData; }
    public boolean doFind() { return doFind; }
    public boolean isExactMatch() { return isExactMatch; }
    public boolean doCreate() { return doCreate; }

    public static class Builder {
        private boolean doFind, isExactMatch, doCreate;

        public Builder doFind(boolean value) { doFind = value; return this; }
        public Builder isExactMatch(boolean value) { isExactMatch = value; return this; }
        public Builder doCreate(boolean value) { doCreate = value; return this; }

        public ChatEntityField build(String fieldName, ChatUserData chatUserData) {
            return new ChatEntityField(fieldName, chatUserData, this);
        }
    }
}
