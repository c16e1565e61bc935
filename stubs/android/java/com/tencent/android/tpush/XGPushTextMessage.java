// Stand-in for the Tencent XG push SDK (com.tencent.android.tpush) written for this project; holds only the members the project calls.
package com.tencent.android.tpush;

/**
 * 一条透传消息（本项目只记日志，不读其内容）。
 */
public class XGPushTextMessage {
}
