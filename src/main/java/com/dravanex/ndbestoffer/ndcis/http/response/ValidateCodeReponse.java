/*
 * Holds the SMS code the server sent. The getter is getMValidateCode with a capital M, while the
 * field is mValidateCode.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 短信验证码（mValidateCode.html?）的返回：发出的验证码，客户端据此比对输入。
 */
public class ValidateCodeReponse {

    private String mValidateCode;

    public String getMValidateCode() {
        return mValidateCode;
    }

    public void setMValidateCode(String mValidateCode) {
        this.mValidateCode = mValidateCode;
    }
}
