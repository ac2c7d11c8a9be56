/*
 * Stand-in for Hyphenate help desk's message kinds (com.hyphenate.helpdesk): this stand-in's
 * messages are all plain text.
 */
package com.hyphenate.helpdesk.model;

import com.hyphenate.chat.Message;

public class MessageHelper {

    public enum ExtMsgType {
        GeneralMsg, EvaluationMsg, OrderMsg, TrackMsg, FormMsg, ArticlesMsg, RobotMenuMsg, ToCustomServiceMsg, CustomEmojiMsg
    }

    public static ExtMsgType getMessageExtType(Message message) {
        return ExtMsgType.GeneralMsg;
    }
}
