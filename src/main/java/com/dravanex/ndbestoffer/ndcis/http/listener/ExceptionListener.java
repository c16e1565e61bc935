package com.dravanex.ndbestoffer.ndcis.http.listener;

import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;

/**
 * http错误状态的回调接口
 *
 */
public interface ExceptionListener {
    /**
     * 当http错误的时候回调
     *
     * @param exception code错误代码和其对应的相关信息
     */
    void onHttpException(ActionException exception);
}
