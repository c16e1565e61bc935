// Stand-in for the Tencent XG push SDK (com.tencent.android.tpush) written for this project; holds only the members the project calls.
package com.tencent.android.tpush;

/**
 * 一条已展示的通知（本项目只记日志，不读其内容）。
 */
public class XGPushShowedResult {
}
