package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 上传推送设备信息（account.html?doAction=saveDeviceInfo）的返回。调用方不读取任何字段。
 */
public class BaiDuTuiSongResponse {
}
