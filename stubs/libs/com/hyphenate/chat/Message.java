/*
 * Stand-in for Hyphenate's message (com.hyphenate.chat): a text message and when it was sent.
 */
package com.hyphenate.chat;

public class Message {

    public enum Type {
        TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE
    }

    private final EMTextMessageBody body;
    private final long time;
    private final boolean read;

    public Message(String text, boolean read) {
        this.body = new EMTextMessageBody(text);
        this.time = System.currentTimeMillis();
        this.read = read;
    }

    /**
     * This stub always reports TXT, while the library's message reports the kind of its body.
     */
    public Type getType() {
        return Type.TXT;
    }

    public EMTextMessageBody body() {
        return body;
    }

    public long messageTime() {
        return time;
    }

    boolean isRead() {
        return read;
    }
}
