// Stand-in for the Salesforce chat SDK (com.salesforce.service:chat-ui, served only from Salesforce's own repository): called members only.
package com.salesforce.android.chat.core.model;

public enum ChatSessionState { Connecting, Connected, Ending, Disconnected }
