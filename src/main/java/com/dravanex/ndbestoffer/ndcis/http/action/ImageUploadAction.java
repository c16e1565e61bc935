/*
 * Builds an upload request: the caller sets fileName, uploadCategory and file, getActionApi
 * returns NDCUrl.SERVER_ADDRESS_UPLOAD1, and the reply is a BaseResultEntity of
 * ImageUploadResponse.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.ImageUploadResponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 上传图片（Base64）
 */
public class ImageUploadAction extends GAction {
    private String fileName;
    /**
     * The category is a free-form String, and no allowed values are enforced.
     */
    private String uploadCategory;
    /**
     * The whole encoded image is held as one String, so memory use grows with image size; the
     * encoding is done by the caller, not here.
     */
    private String file;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUploadCategory() {
        return uploadCategory;
    }

    public void setUploadCategory(String uploadCategory) {
        this.uploadCategory = uploadCategory;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    /**
     * The token subclass keeps ImageUploadResponse as the type argument.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<ImageUploadResponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.SERVER_ADDRESS_UPLOAD1;
    }
}
