/*
 * Holds an HTTP error code and its message. When exceptionType is 1, setting the code fills the
 * message from a fixed table of four status codes, so a message set earlier is replaced for those
 * codes.
 */
package com.dravanex.ndbestoffer.ndcis.http.exception;

/**
 * 自定义http错误异常类
 *
 */
public class ActionException {
    private String code;
    private String exceptionMessage;
    public int exceptionType = 1;

    public ActionException(int exceptionType) {
        this.exceptionType = exceptionType;
    }

    public String getCode() {
        return code;
    }

    /**
     * Only type 1 derives the message; with any other type the message stays whatever
     * setExceptionMessage stored.
     */
    public void setCode(final String code) {
        this.code = code;
        if (exceptionType == 1) {
            setMessage();
        }
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }

    public void setExceptionMessage(final String exceptionMessage) {
        this.exceptionMessage = exceptionMessage;
    }

    @SuppressWarnings("ConstantConditions")
    private void setMessage() {
        // With type 1 a null code makes this switch throw NullPointerException; any code outside
        // the four cases leaves the message unchanged, while "404" yields "404:" followed by its
        // text.
        switch (code) {
            case "400":
                exceptionMessage = code + ":请求出错";
                break;
            case "404":
                exceptionMessage = code + ":找不到链接";
                break;
            case "500":
                exceptionMessage = code + ":服务器异常";
                break;
            case "502":
                exceptionMessage = code + ":服务器异常";
                break;
            default:
                break;
        }
    }
}
