/*
 * Holds five strings, consultId, satisfiedCount, unsatisfiedCount, result and resultStr, with
 * plain accessors and no validation.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

public class ReplyVotereponse {

    private String consultId;
    /**
     * Both counts are strings, so "10" sorts before "9" as text, and summing them requires
     * parsing.
     */
    private String satisfiedCount;
    private String unsatisfiedCount;
    /**
     * result and resultStr are set separately; nothing keeps them consistent with each other.
     */
    private String result;
    private String resultStr;

    public String getResultStr() {
        return resultStr;
    }

    public void setResultStr(String resultStr) {
        this.resultStr = resultStr;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getConsultId() {
        return consultId;
    }

    public void setConsultId(String consultId) {
        this.consultId = consultId;
    }

    public String getSatisfiedCount() {
        return satisfiedCount;
    }

    public void setSatisfiedCount(String satisfiedCount) {
        this.satisfiedCount = satisfiedCount;
    }

    public String getUnsatisfiedCount() {
        return unsatisfiedCount;
    }

    public void setUnsatisfiedCount(String unsatisfiedCount) {
        this.unsatisfiedCount = unsatisfiedCount;
    }
}
