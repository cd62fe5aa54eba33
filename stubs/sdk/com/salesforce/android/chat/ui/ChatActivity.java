// Stand-in for the Salesforce chat SDK (com.salesforce.service:chat-ui, served only from Salesforce's own repository): called members only.
// The plain chat screen a session opens: the visitor's name, then one line per user datum and per entity it carries.
// Closing it ends the session.
package com.salesforce.android.chat.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class ChatActivity extends Activity {
    public static final String EXTRA_VISITOR = "com.salesforce.android.chat.visitor";
    public static final String EXTRA_USER_DATA = "com.salesforce.android.chat.userData";
    public static final String EXTRA_ENTITIES = "com.salesforce.android.chat.entities";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout lines = new LinearLayout(this);
        lines.setOrientation(LinearLayout.VERTICAL);
        addLine(lines, getIntent().getStringExtra(EXTRA_VISITOR));
        ArrayList<String> userData = getIntent().getStringArrayListExtra(EXTRA_USER_DATA);
        if (userData != null) for (String line : userData) addLine(lines, line);
        ArrayList<String> entities = getIntent().getStringArrayListExtra(EXTRA_ENTITIES);
        if (entities != null) for (String entity : entities) addLine(lines, entity);
        setContentView(lines);
    }

    private void addLine(LinearLayout lines, String text) {
        TextView line = new TextView(this);
        line.setText(text);
        lines.addView(line);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() && ChatUIClient.current != null) ChatUIClient.current.endChatSession();
    }
}
