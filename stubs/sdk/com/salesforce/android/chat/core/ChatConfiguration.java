// Stand-in for the Salesforce chat SDK (com.salesforce.service:chat-ui, served only from Salesforce's own repository): called members only.
// The chat deployment (organization, button, deployment, pod) with the entities and user data the chat carries.
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.ChatEntity;
import com.salesforce.android.chat.core.model.ChatUserData;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the deployment ids, visitor name, entities and user data as the Builder set them; both
 * lists start empty, each setter stores a copy of the list it is given, and visitorName stays null
 * unless set.
 */
public class ChatConfiguration {
    private final String organizationId, buttonId, deploymentId, liveAgentPod, visitorName;
    private final List<ChatEntity> chatEntities;
    private final List<ChatUserData> chatUserData;

    private ChatConfiguration(Builder builder) {
        organizationId = builder.organizationId;
        buttonId = builder.buttonId;
        deploymentId = builder.deploymentId;
        liveAgentPod = builder.liveAgentPod;
        visitorName = builder.visitorName;
        chatEntities = builder.chatEntities;
        chatUserData = builder.chatUserData;
    }

    public String getOrganizationId() { return organizationId; }
    public String getButtonId() { return buttonId; }
    public String getDeploymentId() { return deploymentId; }
    public String getLiveAgentPod() { return liveAgentPod; }
    public String getVisitorName() { return visitorName; }
    public List<ChatEntity> getChatEntities() { return chatEntities; }
    public List<ChatUserData> getChatUserData() { return chatUserData; }

    public static class Builder {
        private final String organizationId, buttonId, deploymentId, liveAgentPod;
        private String visitorName;
        private List<ChatEntity> chatEntities = new ArrayList<>();
        private List<ChatUserData> chatUserData = new ArrayList<>();

        public Builder(String organizationId, String buttonId, String deploymentId, String liveAgentPod) {
            this.organizationId = organizationId;
            this.buttonId = buttonId;
            this.deploymentId = deploymentId;
            this.liveAgentPod = liveAgentPod;
        }

        public Builder chatEntities(List<ChatEntity> entities) { chatEntities = new ArrayList<>(entities); return this; }
        public Builder chatUserData(List<? extends ChatUserData> data) { chatUserData = new ArrayList<>(data); return this; }
        public Builder visitorName(String name) { visitorName = name; return this; }

        public ChatConfiguration build() { return new ChatConfiguration(this); }
    }
}
