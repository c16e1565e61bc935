// Stand-in for the Hyphenate (Easemob) chat SDK written for this project; holds only the members the project calls.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * 与一个账号的会话：按时间顺序的消息。
 */
public class EMConversation {

    private final List<EMMessage> messages = new ArrayList<>();

    public List<EMMessage> getAllMessages() {
        return messages;
    }

    /** 收到的消息里还没读的条数。 */
    public int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage message : messages) {
            if (message.isUnread()) {
                count++;
            }
        }
        return count;
    }

    public void markAllMessagesAsRead() {
        for (EMMessage message : messages) {
            message.setUnread(false);
        }
    }

    void addMessage(EMMessage message) {
        messages.add(message);
    }
}
