/*
 * Stand-in for Hyphenate's conversation (com.hyphenate.chat): its messages, kept in memory.
 */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * Nothing is saved: messages vanish with the process, unlike the SDK's local store.
 */
public class Conversation {

    private final OfficialAccount officialAccount;
    private final List<Message> messages = new ArrayList<>();

    Conversation(OfficialAccount officialAccount) {
        this.officialAccount = officialAccount;
    }

    public OfficialAccount officialAccount() {
        return officialAccount;
    }

    public List<Message> getAllMessages() {
        return messages;
    }

    public void appendMessage(Message message) {
        messages.add(message);
    }

    public Message latestMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public int unreadMessagesCount() {
        int unread = 0;
        for (Message message : messages) {
            if (!message.isRead()) {
                unread++;
            }
        }
        return unread;
    }
}
