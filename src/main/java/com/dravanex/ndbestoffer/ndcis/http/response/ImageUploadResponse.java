/*
 * Plain holder for an upload's status code and saved path; nothing is checked or derived here.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 图片上传（/appUpload/upload.html）的返回。调用方直接解析整段 JSON：status 为 0 表示成功，
 * relativePath 是图片保存后的相对路径。
 */
public class ImageUploadResponse {

    /**
     * An int, so it is 0, the success value, until setStatus runs.
     */
    private int status;
    private String relativePath;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRelativePath() {
        return relativePath;
    }

    public void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }
}
