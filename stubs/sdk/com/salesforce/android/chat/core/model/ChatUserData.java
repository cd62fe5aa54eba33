// Stand-in for the Salesforce chat SDK (com.salesforce.service:chat-ui, served only from Salesforce's own repository): called members only.
// A value the visitor's chat carries to the agent (a pre-chat detail).
package com.salesforce.android.chat.core.model;

public class ChatUserData {
    private final String agentLabel;
    private final Object value;
    private final boolean displayedToAgent;
    private final String[] transcriptFields;

    public ChatUserData(String agentLabel, Object value, boolean isDisplayedToAgent, String... transcriptFields) {
        this.agentLabel = agentLabel;
        this.value = value;
        this.displayedToAgent = isDisplayedToAgent;
        this.transcriptFields = transcriptFields;
    }

    public String getAgentLabel() { return agentLabel; }
    public Object getValue() { return value; }
    public boolean isDisplayedToAgent() { return displayedToAgent; }
    public String[] getTranscriptFields() { return transcriptFields; }
}
