/*
 * Holds one page of system messages as a list of MessagesBean. Each entry keeps the message body
 * as an HTML string, its creation time as text and a numeric id.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

import java.util.List;

/**
 * 消息列表（message.html?，分页）的返回。
 */
public class MyMsgReponse {

    /**
     * Null until setMessages runs; the getter returns this same list, not a copy.
     */
    private List<MessagesBean> messages;

    public List<MessagesBean> getMessages() {
        return messages;
    }

    public void setMessages(List<MessagesBean> messages) {
        this.messages = messages;
    }

    /**
     * 一条系统消息。
     */
    public static class MessagesBean {

        /**
         * Stored exactly as given, markup included; nothing here strips or escapes tags.
         */
        private String messageHtml;
        private String createTime;
        /**
         * Reads 0 when never set.
         */
        private int systemMessageId;

        public String getMessageHtml() {
            return messageHtml;
        }

        public void setMessageHtml(String messageHtml) {
            this.messageHtml = messageHtml;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getSystemMessageId() {
            return systemMessageId;
        }

        public void setSystemMessageId(int systemMessageId) {
            this.systemMessageId = systemMessageId;
        }
    }
}
