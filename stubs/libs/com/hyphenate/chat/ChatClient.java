/*
 * Stand-in for Hyphenate's help-desk client (com.hyphenate.chat), which no registry here serves.
 * Plain: accounts and conversations live in memory on this device; no network.
 */
package com.hyphenate.chat;

import com.hyphenate.helpdesk.callback.Callback;

import java.util.Hashtable;

/**
 * Unlike the SDK, login and register call back synchronously before returning; the password table
 * is shared with EMClient, but each client tracks its own logged-in user.
 */
public class ChatClient {

    private static final ChatClient INSTANCE = new ChatClient();
    private final Accounts accounts = new Accounts();
    private final ChatManager chatManager = new ChatManager();

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedInBefore() {
        return accounts.isLoggedInBefore();
    }

    public void login(String user, String password, Callback callback) {
        accounts.login(user, password, callback);
    }

    public void register(String user, String password, Callback callback) {
        if (accounts.register(user, password)) {
            callback.onSuccess();
        } else {
            callback.onError(203, "user already exists");
        }
    }

    public ChatManager chatManager() {
        return chatManager;
    }

    /**
     * The conversations, by the other side's id.
     */
    public static class ChatManager {

        private final Hashtable<String, Conversation> conversations = new Hashtable<>();

        public Hashtable<String, Conversation> getAllConversations() {
            return conversations;
        }

        public Conversation getConversation(String id, String name) {
            Conversation conversation = conversations.get(id);
            if (conversation == null) {
                conversation = new Conversation(new OfficialAccount(id, name));
                conversations.put(id, conversation);
            }
            return conversation;
        }
    }
}
