/*
 * Holds a username, device id and device type for registering a device, tied to the
 * NDCUrl.BaiDUTuiSong endpoint and a BaiDuTuiSongResponse result type. The three strings are
 * independent and none is checked, so any of them can be null or empty when the request is built.
 */
package com.dravanex.ndbestoffer.ndcis.http.action;

import com.google.gson.reflect.TypeToken;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultEntity;
import com.dravanex.ndbestoffer.ndcis.http.response.BaiDuTuiSongResponse;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;

import java.lang.reflect.Type;

/**
 * 上传推送设备信息
 */
public class BaiDuTuiSongAction extends GAction {
    private String username;
    private String deviceId;
    private String deviceType;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public Type getResultType() {
        // Built afresh on each call through an anonymous TypeToken, so the generic argument
        // survives erasure.
        return new TypeToken<BaseResultEntity<BaiDuTuiSongResponse>>() {
        }.getType();
    }

    @Override
    public String getActionApi() {
        return NDCUrl.BaiDUTuiSong;
    }
}
