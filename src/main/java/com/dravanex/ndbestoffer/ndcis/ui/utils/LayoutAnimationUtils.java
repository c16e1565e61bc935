/*
 * Replays the fall-down item animation on a RecyclerView. The controller is installed and then
 * scheduled, so it runs on the list's next layout pass, for example after new data is set.
 */
package com.dravanex.ndbestoffer.ndcis.ui.utils;

import android.support.v7.widget.RecyclerView;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.dravanex.ndbestoffer.ndcis.R;

public class LayoutAnimationUtils {

    /**
     * 为 RecyclerView 添加 item 显示动画
     */
    public static void runLayoutAnimation(final RecyclerView rv) {
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(rv.getContext(), R.anim.layout_animation_fall_down);

        rv.setLayoutAnimation(controller);
        rv.scheduleLayoutAnimation();
    }
}
