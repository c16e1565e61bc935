// Stand-in for the Hyphenate (Easemob) chat SDK written for this project; holds only the members the project calls.
package com.hyphenate.chat;

/**
 * 文字消息的内容。
 */
public class EMTextMessageBody {

    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
