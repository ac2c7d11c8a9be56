package com.star.face.user.ui.binder;

import android.support.annotation.NonNull;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.Message;
import com.hyphenate.chat.OfficialAccount;
import com.hyphenate.helpdesk.easeui.util.SmileUtils;
import com.hyphenate.helpdesk.model.MessageHelper;
import com.hyphenate.util.DateUtils;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.star.face.R;
import com.star.face.user.model.item.ConversationItem;
import com.star.face.user.presenter.KeFuHandle;

import java.util.Date;

/**
 * Binds one customer-service conversation row: unread badge, preview of the latest message, time,
 * and account name.
 */
public class ConversationBinder extends BaseItemBinder<ConversationItem> {

    public ConversationBinder() {
        super(R.layout.item_conversation);
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull final ConversationItem item) {
        if (item.getConversation().unreadMessagesCount() > 0) {
            holder.getView(R.id.tv_undo).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_undo, item.getConversation().unreadMessagesCount() + "");
        } else {
            holder.getView(R.id.tv_undo).setVisibility(View.GONE);
        }

        //获取会话聊天的消息记录
        Message lastMessage = item.getConversation().latestMessage();
        TextView tv_message = holder.getView(R.id.tv_message);
        TextView tv_time = holder.getView(R.id.tv_time);
        TextView tv_name = holder.getView(R.id.tv_name);

        if (lastMessage != null) {
            if (lastMessage.getType() == Message.Type.TXT) {
                // "<" is escaped before Html.fromHtml so that angle brackets in the message show
                // as text instead of being read as tags. SmileUtils then turns emoji codes into
                // images.
                tv_message.setText(SmileUtils.getSmiledText(mContext,
                        Html.fromHtml(getTextMessageTitle(lastMessage).replace("<", "&lt;"))));
            } else if (lastMessage.getType() == Message.Type.VOICE) {
                tv_message.setText(R.string.message_type_voice);
            } else if (lastMessage.getType() == Message.Type.VIDEO) {
                tv_message.setText(R.string.message_type_video);
            } else if (lastMessage.getType() == Message.Type.LOCATION) {
                tv_message.setText(R.string.message_type_location);
            } else if (lastMessage.getType() == Message.Type.FILE) {
                tv_message.setText(R.string.message_type_file);
            } else if (lastMessage.getType() == Message.Type.IMAGE) {
                tv_message.setText(R.string.message_type_image);
            }
            tv_time.setText(DateUtils.getTimestampString(new Date(lastMessage.messageTime())));
        } else { //如果聊天记录为空，显示为空
            tv_message.setText("");
        }

        OfficialAccount mOfficialAccount = item.getConversation().officialAccount();
        // Without an official account the name is not set and this bind attaches no click
        // listener.
        if (mOfficialAccount == null) return;

        tv_name.setText(mOfficialAccount.getName());

        holder.getView(R.id.ll_message).setOnClickListener(view -> KeFuHandle.toKeFu(mContext));
    }

    /**
     * 获取文本格式消息的标题
     */
    public String getTextMessageTitle(Message message) {
        // Extension messages map to fixed labels, and plain text falls back to the body text. The
        // default branch casts to EMTextMessageBody, which holds here because this is only called
        // for TXT messages.
        switch (MessageHelper.getMessageExtType(message)) {
            case EvaluationMsg:
                return mContext.getString(R.string.message_type_eval_request);
            case OrderMsg:
                return mContext.getString(R.string.message_type_order_info);
            case TrackMsg:
                return mContext.getString(R.string.message_type_visitor_track);
            case FormMsg:
                return mContext.getString(R.string.message_type_form);
            case ArticlesMsg:
                return mContext.getString(R.string.message_type_articles);
            case RobotMenuMsg:
                return mContext.getString(R.string.message_type_robot);
            case ToCustomServiceMsg:
                return mContext.getString(R.string.message_type_tocs);
            case CustomEmojiMsg:
                return mContext.getString(R.string.message_type_custom_emoji);
            default:
                return ((EMTextMessageBody) message.body()).getMessage();
        }
    }
}
