/*
 * The generic envelope that every action shown here parses into, with T filled by the result type
 * that the action's TypeToken names.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 接口返回的通用模板: {"status":0,"desc":"","result":...}
 * status 0 为成功, result 为返回的对象或列表
 */
public class BaseResultEntity<T> {
    /**
     * This is an int, so if the JSON has no status key it stays 0, the same value a success reply
     * carries.
     */
    private int status;
    private String desc;
    private T result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    /**
     * Example: status 0, desc "ok" and result null give BaseResultEntity{status=0, desc='ok',
     * result=null}, and result prints through its own toString.
     */
    @Override
    public String toString() {
        return "BaseResultEntity{" +
                "status=" + status +
                ", desc='" + desc + '\'' +
                ", result=" + result +
                '}';
    }
}
