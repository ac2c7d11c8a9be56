/*
 * Lists the helpdesk conversations stored by the chat SDK, wrapped as ConversationItem, and hands
 * them to the list view in one call with no paging.
 */
package com.star.face.user.presenter;

import android.content.Context;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Conversation;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.base.IListView;
import com.star.face.user.model.UserModel;
import com.star.face.user.model.item.ConversationItem;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

public class MyMessagePresenter extends BaseApiPresenter<IListView, UserModel> {

    public MyMessagePresenter(IListView iView, Context context) {
        super(iView, context, new UserModel((BaseActivity) context));
    }

    public void getConversation() {
        ArrayList<ConversationItem> conversationItems = new ArrayList<>();
        Hashtable<String, Conversation> conversations = ChatClient.getInstance().chatManager().getAllConversations();

        Iterator<String> iterator = conversations.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Conversation conversation = conversations.get(key);
            // Only conversations with an official account are kept; their order follows the
            // Hashtable's key iteration, which is not sorted.
            if (conversation.officialAccount() != null) {
                ConversationItem conversationItem = new ConversationItem(conversation);
                conversationItems.add(conversationItem);
            }
        }
        // Called even when nothing matched, so the view receives an empty list rather than no
        // callback.
        mView.loadSuccess(conversationItems);
    }
}
