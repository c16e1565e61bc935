/*
 * The envelope for paged replies: like BaseResultEntity it wraps a generic result, but status is
 * text and a PageBean carries the totals.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 分页的返回模板: status 为字符串 "0", result 为一个对象, page 为分页信息
 */
public class BaseResultHasPageEntityRL<T> {
    /**
     * A missing status stays null here, unlike the int status of BaseResultEntity;
     * "0".equals(getStatus()) is false for null, whereas getStatus().equals("0") would throw.
     */
    private String status;
    private String desc;
    private T result;
    private PageBean page;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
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

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * It has no setters, so its private fields can only be filled by reflection, as a JSON parser
     * does; totalPageCount is text while totalCount is an int.
     */
    public static class PageBean {
        private int totalCount;
        private String totalPageCount;

        public int getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }
    }
}
