/*
 * Robolectric tests of the source square tab of MainActivity. openMain builds the activity, keeps
 * the square's ViewPager in tabs, and holds until its adapter has four pages and page 3 shows
 * 特价电气. page then fetches a tab's fragment view through that adapter. One test reads the first
 * category page and opens a product from its grid. The other clicks links on the home tab and
 * checks that the main pager moves to index 1 and the square moves to the linked tab.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dravanex.ndbestoffer.ndcis.AppTestBase;
import com.dravanex.ndbestoffer.ndcis.MainActivity;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.ScreenTexts;
import com.dravanex.ndbestoffer.ndcis.ui.activity.GoodsDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SourcesquareFragmentTest extends AppTestBase {

    private MainActivity main;
    private ViewPager tabs;

    private void openMain() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final View square = ScreenTexts.fragment(main, SourcesquareFragment.class).getView();
        tabs = square.findViewById(R.id.vp_content);
        // The null check comes first so getCount is never called on a missing adapter.
        waitFor(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 4
                && ScreenTexts.of(page(3)).contains("特价电气"));
    }

    /** the square's page at that tab */
    private View page(int tab) {
        // The cast assumes the adapter holds Fragments; getView is null while that fragment has no
        // view.
        return ((Fragment) tabs.getAdapter().instantiateItem(tabs, tab)).getView();
    }

    @Test
    public void theSquareShowsEachCategoryWithItsHotProductsSubCategoriesAndProducts() throws Exception {
        openMain();
        main.findViewById(R.id.radiobutton_squar).performClick();
        final View first = page(0);
        waitFor(() -> ScreenTexts.of(first).contains("液压齿轮泵 CBN-E306"));
        // The text of the pager's parent must start with the four category titles in tab order,
        // matching the page count of four checked in openMain.
        assertTrue(ScreenTexts.of((View) tabs.getParent()).startsWith("引流爆品|新品上市|线上热销|特价专区|"));
        String shown = ScreenTexts.of(first);
        // the five best sellers, then the sub-categories as tabs and labels, then the first one's products
        assertTrue(shown, shown.contains("85|-|00|¥ 102.00|36|-|00|¥ 43.20|15|-|00|¥ 18.00|120|-|00|¥ 144.00|12|-|50|"));
        assertTrue(shown, shown.contains("液压爆品|轴承爆品|电气爆品|新品|电磁换向阀 4WE6|85.00|¥102.00|液压齿轮泵 CBN-E306|"));

        RecyclerView grid = first.findViewById(R.id.recyclerview);
        // Child 1 of the grid, not child 0, is the product expected to open p101.
        grid.getChildAt(1).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("p101", detail.getStringExtra("goodsdetailid"));
    }

    @Test
    public void theHomePagesLinksOpenTheirCategoryInTheSquare() throws Exception {
        openMain();
        ViewPager mainPages = main.findViewById(R.id.activity_main_view_pager);
        View home = ScreenTexts.fragment(main, HomepageFragment.class).getView();

        // After each click the checks are on the main pager, where index 1 is the square, and on
        // the square's tabs.
        home.findViewById(R.id.morerel).performClick(); // online hot sales: "more"
        assertEquals(1, mainPages.getCurrentItem());
        assertEquals(2, tabs.getCurrentItem());

        home.findViewById(R.id.ll_title_drainageImpulse).performClick(); // category id "1"
        assertEquals(0, tabs.getCurrentItem());

        home.findViewById(R.id.iv_grid_left).performClick(); // the left block: entry 3
        assertEquals(3, tabs.getCurrentItem());

        // a row of the online hot sales: that sub-category of the online hot sales
        ViewGroup rows = home.findViewById(R.id.smart).findViewById(R.id.mylistview);
        // The second row (index 1) also moves the inner pager of tab 2 to its index 1, whose
        // products include 深沟球轴承 6205.
        rows.getChildAt(1).findViewById(R.id.iv_title_one).performClick();
        assertEquals(2, tabs.getCurrentItem());
        assertEquals(1, ((ViewPager) page(2).findViewById(R.id.viewpager)).getCurrentItem());
        waitFor(() -> ScreenTexts.of(page(2)).contains("深沟球轴承 6205"));
    }
}
