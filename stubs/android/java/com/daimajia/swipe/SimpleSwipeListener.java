// Stand-in for AndroidSwipeLayout (com.daimajia.swipe) written for this project; holds only the members the project calls.
package com.daimajia.swipe;

/**
 * SwipeLayout 的监听器；需要哪个回调就覆写哪个。
 */
public class SimpleSwipeListener {

    /** 行已完全打开（底层视图完全露出）。 */
    public void onOpen(SwipeLayout layout) {
    }
}
