// Stand-in for the Hyphenate (Easemob) chat SDK written for this project; holds only the members the project calls.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

/**
 * 一条文字消息：方向、对方账号（发出的为接收方，收到的为发送方）、正文和扩展属性。
 */
public class EMMessage {

    public enum Direct {
        SEND, RECEIVE
    }

    private final Direct direct;
    private final String to;
    private final EMTextMessageBody body;
    private final Map<String, Object> attributes = new HashMap<>();
    private boolean unread;

    private EMMessage(Direct direct, String to, EMTextMessageBody body) {
        this.direct = direct;
        // For a received message this holds the sender, so getTo gives the peer in both
        // directions; in the SDK, getTo of a received message is the local account.
        this.to = to;
        this.body = body;
    }

    /** 发给 username 的文字消息。 */
    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(Direct.SEND, username, new EMTextMessageBody(content));
    }

    /** 替身独有：username 发来的文字消息（见 EMChatManager.receiveMessage），未读。 */
    static EMMessage createReceivedTxtMessage(String content, String username) {
        EMMessage message = new EMMessage(Direct.RECEIVE, username, new EMTextMessageBody(content));
        message.unread = true;
        return message;
    }

    public Direct direct() {
        return direct;
    }

    String getTo() {
        return to;
    }

    public EMTextMessageBody getBody() {
        return body;
    }

    public void setAttribute(String key, boolean value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    /** 布尔属性；没有这个键（或不是布尔）时返回 defaultValue。 */
    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        Object value = attributes.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    /** 字符串属性；没有这个键（或不是字符串）时返回 defaultValue。 */
    public String getStringAttribute(String key, String defaultValue) {
        Object value = attributes.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    boolean isUnread() {
        return unread;
    }

    void setUnread(boolean unread) {
        this.unread = unread;
    }
}
