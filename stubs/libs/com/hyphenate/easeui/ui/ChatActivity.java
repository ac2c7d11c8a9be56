/*
 * Stand-in for Hyphenate EaseUI's chat page (com.hyphenate.easeui), which no registry here
 * serves. Plain: the conversation with "userId" (kept in memory by the ChatClient stand-in), its
 * messages listed, and a box to send a text message; nothing goes over the network.
 */
package com.hyphenate.easeui.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Conversation;
import com.hyphenate.chat.Message;

public class ChatActivity extends Activity {

    private Conversation conversation;
    private TextView messages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String userId = getIntent().getStringExtra("userId");
        String title = getIntent().getStringExtra("title");
        conversation = ChatClient.getInstance().chatManager().getConversation(userId, title == null ? userId : title);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(this);
        titleView.setText(conversation.officialAccount().getName());
        layout.addView(titleView);
        messages = new TextView(this);
        layout.addView(messages, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        EditText input = new EditText(this);
        layout.addView(input);
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> {
            if (input.getText().length() > 0) {
                conversation.appendMessage(new Message(input.getText().toString(), true));
                input.setText("");
                showMessages();
            }
        });
        layout.addView(send);
        setContentView(layout);
        showMessages();
    }

    private void showMessages() {
        StringBuilder text = new StringBuilder();
        // Only each message's text is listed, one per line, with no sender or time beside it as
        // the library's chat page shows.
        for (Message message : conversation.getAllMessages()) {
            text.append(message.body().getMessage()).append('\n');
        }
        messages.setText(text);
    }
}
