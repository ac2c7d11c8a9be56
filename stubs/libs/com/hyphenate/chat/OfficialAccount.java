/*
 * Stand-in for Hyphenate's service account (com.hyphenate.chat): who a help-desk conversation is with.
 */
package com.hyphenate.chat;

public class OfficialAccount {

    private final String id;
    private final String name;

    OfficialAccount(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
