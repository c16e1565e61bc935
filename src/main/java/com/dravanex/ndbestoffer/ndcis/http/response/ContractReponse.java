/*
 * Holds a single text field with the agreement's HTML, stored exactly as set.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 协议文本（contentH5.html?doAction=registerProtocol）的返回；content 是 HTML。
 */
public class ContractReponse {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
