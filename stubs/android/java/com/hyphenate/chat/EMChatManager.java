// Stand-in for the Hyphenate (Easemob) chat SDK written for this project; holds only the members the project calls.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息与会话。会话按对方账号存在内存里。
 */
public class EMChatManager {

    private final Map<String, EMConversation> conversations = new HashMap<>();

    /** 发送消息：记入与接收方的会话。 */
    public void sendMessage(EMMessage message) {
        getConversation(message.getTo()).addMessage(message);
    }

    /**
     * 替身独有（没有聊天服务器）：收到 from 发来的一条文字消息，像服务器推来的一样记入与 from 的会话，未读。
     * 返回这条消息（可再 setAttribute）。
     */
    public EMMessage receiveMessage(String content, String from) {
        EMMessage message = EMMessage.createReceivedTxtMessage(content, from);
        getConversation(from).addMessage(message);
        return message;
    }

    /** 与 username 的会话；还没有时建一个空的。 */
    public EMConversation getConversation(String username) {
        EMConversation conversation = conversations.get(username);
        if (conversation == null) {
            conversation = new EMConversation();
            conversations.put(username, conversation);
        }
        return conversation;
    }

    /** 真 SDK 从本地库把会话读进内存；这里会话本来就在内存里。 */
    public void loadAllConversations() {
    }

    void clear() {
        conversations.clear();
    }
}
