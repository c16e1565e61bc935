package com.dravanex.ndbestoffer.ndcis.broadcast;

/**
 * 发给 MainActivity 的动作, 以 Serializable 放在 Intent 的 "actionTag" 中
 */
public class BroadcastAction {
    public enum actionTag {
        defaultLogin, logOut, accountException
    }
}
