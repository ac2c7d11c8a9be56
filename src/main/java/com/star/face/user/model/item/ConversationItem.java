/*
 * Wraps one Hyphenate Conversation for a message-list row; the wrapper adds no state of its own.
 */
package com.star.face.user.model.item;

import com.belnofen.common.view.multitytype.adapter.BaseItem;
import com.hyphenate.chat.Conversation;

/**
 * A customer-service conversation in the message list.
 */
public class ConversationItem extends BaseItem {

    /**
     * Marked transient, so it is left out of any serialized form and a copy rebuilt that way holds
     * null.
     */
    private final transient Conversation conversation;

    public ConversationItem(Conversation conversation) {
        this.conversation = conversation;
    }

    public Conversation getConversation() {
        return conversation;
    }
}
