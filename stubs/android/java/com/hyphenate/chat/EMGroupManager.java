// Stand-in for the Hyphenate (Easemob) chat SDK written for this project; holds only the members the project calls.
package com.hyphenate.chat;

/**
 * 群组管理。本项目没有群组。
 */
public class EMGroupManager {

    /** 真 SDK 从本地库把群组读进内存；这里没有群组可读。 */
    public void loadAllGroups() {
    }
}
