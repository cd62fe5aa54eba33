// Stand-in for the Salesforce chat SDK (com.salesforce.service:chat-ui, served only from Salesforce's own repository): called members only.
// A Salesforce record the chat finds or creates from the chat user data, optionally linked to another one.
package com.salesforce.android.chat.core.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds one record type with its fields and optional link as the Builder set them; build takes the
 * type name and freezes a copy of the fields, so fields added later don't reach entities already
 * built.
 */
public class ChatEntity {
    private final String salesforceObjectType;
    private final boolean showOnCreate;
    private final String linkToTranscriptField;
    private final ChatEntity linkedEntity;
    private final String linkedEntityField;
    private final List<ChatEntityField> fields;

    private ChatEntity(String salesforceObjectType, Builder builder) {
        this.salesforceObjectType = salesforceObjectType;
        showOnCreate = builder.showOnCreate;
        linkToTranscriptField = builder.linkToTranscriptField;
        linkedEntity = builder.linkedEntity;
        linkedEntityField = builder.linkedEntityField;
        fields = Collections.unmodifiableList(new ArrayList<>(builder.fields));
    }

    public String getSalesforceObjectType() { return salesforceObjectType; }
    public boolean showOnCreate() { return showOnCreate; }
    public String getLinkToTranscriptField() { return linkToTranscriptField; }
    public ChatEntity getLinkedEntity() { return linkedEntity; }
    public String getLinkedEntityField() { return linkedEntityField; }
    public List<ChatEntityField> getChatEntityFields() { return fields; }

    public static class Builder {
        private boolean showOnCreate;
        private String linkToTranscriptField;
        private ChatEntity linkedEntity;
        private String linkedEntityField;
        private final List<ChatEntityField> fields = new ArrayList<>();

        public Builder showOnCreate(boolean value) { showOnCreate = value; return this; }
        public Builder linkToTranscriptField(String field) { linkToTranscriptField = field; return this; }

        public Builder linkToAnotherSalesforceObject(ChatEntity entity, String fieldName) {
            linkedEntity = entity;
            linkedEntityField = fieldName;
            return this;
        }

        public Builder addChatEntityField(ChatEntityField field) { fields.add(field); return this; }

        public ChatEntity build(String salesforceObjectType) { return new ChatEntity(salesforceObjectType, this); }
    }
}
