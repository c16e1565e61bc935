/*
 * Single-method callback; SourcesquareFragment passes one to setOnErrorListener that reruns its
 * category fetch.
 */
package com.dravanex.ndbestoffer.ndcis.ui.listener;

/**
 * RootLayout 错误页的重新加载回调。
 */
public interface Reload_rootlayout {
    void reloadOnClick();
}
