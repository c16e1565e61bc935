/*
 * Checks the category selection screen: what a category lists, the filter drawer, the category
 * row, the sort buttons, paging and the error view for an unknown category. Each test opens the
 * screen with a category id in the nd_to_selet extra. It reads the product names as one string,
 * each name followed by "|", so a whole list order is compared at once.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dravanex.ndbestoffer.ndcis.AppTestBase;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.ScreenTexts;

import org.junit.Test;

import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SelectionActivityTest extends AppTestBase {

    private SelectionActivity open(String categoryId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectionActivity.class).putExtra("nd_to_selet", categoryId);
        return Robolectric.buildActivity(SelectionActivity.class, intent).setup().get();
    }

    private static String names(RecyclerView list) {
        return ScreenTexts.column(list, R.id.tv_order_name);
    }

    @Test
    public void aCategoryListsItsProductsWithItsChildRowAndTheFilterDrawer() throws Exception {
        // Category 1 lists four products and puts its name in the search box; the category row
        // shows four names.
        SelectionActivity selection = open("1");
        RecyclerView list = selection.afrecyclerviw;
        waitFor(() -> names(list).equals("电磁换向阀 4WE6|液压齿轮泵 CBN-E306|圆锥滚子轴承 30208|深沟球轴承 6205|"));
        assertEquals("引流爆品", selection.etSearch.getText().toString());
        assertEquals(" 引流爆品 | 液压爆品 | 轴承爆品 | 电气爆品 |", ScreenTexts.of(selection.findViewById(R.id.recyclerview)));

        selection.findViewById(R.id.ll_select).performClick();
        // 40 steps of 20 ms give the drawer 800 ms to move. computeScroll is called by hand at
        // each step to advance it.
        for (int frame = 0; frame < 40; frame++) { // the drawer slides in (no frames are drawn here)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            selection.drawerlayout.computeScroll();
        }
        View drawer = selection.selectDialogListview;
        assertTrue(ScreenTexts.of(drawer), ScreenTexts.of(drawer).contains("品牌|南都|价格|0-50|50-100|100以上|"));
        ((View) ScreenTexts.find(drawer, "100以上").getParent()).performClick();
        waitFor(() -> names(list).equals("液压齿轮泵 CBN-E306|"));

        ((View) ScreenTexts.find(selection.findViewById(R.id.recyclerview), " 轴承爆品 ").getParent()).performClick();
        // Turning to the bearing category in the category row lists its two bearings.
        waitFor(() -> names(list).equals("圆锥滚子轴承 30208|深沟球轴承 6205|"));
    }

    @Test
    public void eachSortOrderAndTheNextPageAreAskedFor() throws Exception {
        SelectionActivity selection = open("1");
        RecyclerView list = selection.afrecyclerviw;
        waitFor(() -> names(list).startsWith("电磁换向阀 4WE6|液压齿轮泵"));
        // Sales order, then price tapped twice, first highest first and then lowest first; each
        // tap brings a new order of four names.
        selection.findViewById(R.id.ll_sales).performClick();
        waitFor(() -> names(list).equals("电磁换向阀 4WE6|圆锥滚子轴承 30208|中间继电器 MY2NJ|液压齿轮泵 CBN-E306|"));
        selection.findViewById(R.id.ll_price).performClick(); // highest first
        waitFor(() -> names(list).equals("液压齿轮泵 CBN-E306|电磁换向阀 4WE6|交流接触器 CJX2-1810|圆锥滚子轴承 30208|"));
        selection.findViewById(R.id.ll_price).performClick(); // lowest first
        waitFor(() -> names(list).equals("深沟球轴承 6205|中间继电器 MY2NJ|圆锥滚子轴承 30208|交流接触器 CJX2-1810|"));

        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Sending the idle state after scrolling to the end asks for the next page, whose names
        // follow the first four.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor(() -> names(list).endsWith("交流接触器 CJX2-1810|电磁换向阀 4WE6|液压齿轮泵 CBN-E306|"));
    }

    @Test
    public void anUnknownCategoryShowsTheErrorViewAndTheServersMessage() throws Exception {
        // Category 99 is unknown to the server, so the reload button must show and the server's
        // message appears as a toast.
        SelectionActivity selection = open("99");
        View error = selection.findViewById(R.id.button_reload);
        waitFor(error::isShown);
        assertTrue(ShadowToast.showedToast("分类不存在"));
    }
}
