/*
 * Holds the payment parameters returned for an Alipay order: the top-level fields and the nested
 * biz_content object are parsed as they stand, and sign arrives already computed. The field names
 * are in snake_case and must stay identical to the JSON keys, because with Gson's default naming a
 * field renamed to camelCase without @SerializedName is left null.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 支付宝下单参数（alipay.html?doAction=intData）的返回。字段名与支付宝 App 支付的请求参数同名，
 * 客户端据此拼出订单串，附上服务器做好的签名 sign。
 */
public class AlipayPayResponse {

    /**
     * Every top-level value except biz_content is a String, so a missing key leaves null rather
     * than a default such as 0.
     */
    private String app_id;
    private String method;
    private String charset;
    private String sign_type;
    private String timestamp;
    private String version;
    private String notify_url;
    /**
     * biz_content is a nested object here, not a string, so it is parsed into BizContentBean field
     * by field.
     */
    private BizContentBean biz_content;
    /**
     * sign is held as received, and this class neither computes nor checks it.
     */
    private String sign;

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public BizContentBean getBiz_content() {
        return biz_content;
    }

    public void setBiz_content(BizContentBean biz_content) {
        this.biz_content = biz_content;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * The order details nested under biz_content, with each value kept as text.
     */
    public static class BizContentBean {

        private String body;
        private String subject;
        private String out_trade_no;
        private String timeout_express;
        /**
         * total_amount is a String, so an amount such as "0.01" is carried digit for digit with no
         * float rounding, whereas converting it to double would give the nearest binary value
         * instead.
         */
        private String total_amount;
        private String product_code;

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public String getTimeout_express() {
            return timeout_express;
        }

        public void setTimeout_express(String timeout_express) {
            this.timeout_express = timeout_express;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getProduct_code() {
            return product_code;
        }

        public void setProduct_code(String product_code) {
            this.product_code = product_code;
        }
    }
}
