/*
 * Robolectric tests of the home tab of MainActivity: its texts, its entry clicks, a pull reload
 * with paged recommendations, and banner redirects. Every test calls openHome first. openHome
 * builds MainActivity, keeps it and the HomepageFragment's root view in the fields main and home,
 * and holds until the recommendation list has more than one item and the banner holds six. Each
 * click is checked through the shadow of main: getNextStartedActivity hands back the next recorded
 * Intent, whose component class and string extras are compared. pullDown feeds raw touch events to
 * the refresh layout.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.dravanex.ndbestoffer.ndcis.AppTestBase;
import com.dravanex.ndbestoffer.ndcis.MainActivity;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.ScreenTexts;
import com.dravanex.ndbestoffer.ndcis.ui.activity.EquipmentMarketActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.GoodsDetailActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.NDClassifyActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.NDSearchActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.NdcisLoginAndRegisterActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.NoticeActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.HomeH5Activity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.SelectCouponsActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.SelectionActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.SelectionNotActivity;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.ReconmmendlistAdapter2;
import com.dravanex.ndbestoffer.ndcis.ui.view.ObservableScrollView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.bingoogolapple.bgabanner.BGABanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomepageFragmentTest extends AppTestBase {

    /**
     * Both fields stay null until openHome runs, and the tests read them only afterwards.
     */
    private MainActivity main;
    private View home;

    private void openHome() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = ScreenTexts.fragment(main, HomepageFragment.class).getView();
        final RecyclerView recommend = home.findViewById(R.id.rv_recommend_list);
        // The condition covers both lists that the tests read. Six banner items are what
        // aBannerTapFollowsItsRedirectType walks through, with one expected value per position.
        waitFor(() -> recommend.getAdapter().getItemCount() > 1
                && ((BGABanner) home.findViewById(R.id.homepagespanner).findViewById(R.id.banner)).getItemCount() == 6);
    }

    @Test
    public void homePageShowsBannersNoticesCategoriesProductsAndRecommendations() throws Exception {
        openHome();
        String shown = ScreenTexts.of(home);
        // Each assertion passes the whole screen text as its message, so a failure prints
        // everything that was shown.
        assertTrue(shown, shown.contains("五一期间物流照常发货"));
        assertTrue(shown, shown.contains("120.00|144.00|"));
        assertTrue(shown, shown.contains("电磁换向阀 4WE6"));
        assertTrue(shown, shown.contains("设备市场"));
        assertEquals(3, ((ListView) home.findViewById(R.id.homepagesmartthings2).findViewById(R.id.mylistview)).getAdapter().getCount());

        home.findViewById(R.id.rel1).performClick();
        // getNextStartedActivity removes the Intent it returns, so each later call sees only
        // activities started after it. Robolectric records the Intent without opening the screen
        // it names.
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectionActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("1", list.getStringExtra("nd_to_selet"));

        RecyclerView recommend = home.findViewById(R.id.rv_recommend_list);
        recommend.getChildAt(0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("p102", detail.getStringExtra("goodsdetailid"));
    }

    @Test
    public void theHomeEntriesOpenClassifySearchEquipmentMarketAndNotices() throws Exception {
        openHome();
        // entries and screens pair by index: clicking entries[i] must start screens[i], so both
        // arrays must keep the same length and order.
        int[] entries = {R.id.tv_classify, R.id.tv_search, R.id.ll_equipment_market, R.id.ll_to_h5, R.id.ll_advice};
        Class<?>[] screens = {NDClassifyActivity.class, NDSearchActivity.class, EquipmentMarketActivity.class,
                NoticeActivity.class, NdcisLoginAndRegisterActivity.class}; // feedback needs a login
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // ll_help starts no activity, and the only effect checked is the toast text.
        home.findViewById(R.id.ll_help).performClick();
        assertTrue(ShadowToast.showedToast("暂未开通，敬请期待"));
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again (its flag is static: later classes' clicks)
    }

    @Test
    public void aPullReloadsTheHomeAndTheBuyersRecommendationsComeInPages() throws Exception {
        openHome();
        final RecyclerView recommend = home.findViewById(R.id.rv_recommend_list);
        final ReconmmendlistAdapter2 adapter = (ReconmmendlistAdapter2) recommend.getAdapter();
        // Worked numbers: there are four recommendations before login, still four after the
        // buyer's reload, and six once scrolling to the bottom adds a second page.
        assertEquals(4, adapter.getItemCountTotal());
        assertTrue(ScreenTexts.of(recommend).startsWith("新品|电磁换向阀 4WE6|"));

        // The login comes before the pull, so the reload triggered by pullDown runs as the buyer
        // and changes which product leads the list.
        loginAsBuyer();
        pullDown(home.findViewById(R.id.smartRefreshLayout));
        // the buyer's main market (电气元件) comes first
        waitFor(() -> ScreenTexts.of(recommend).startsWith("新品|中间继电器 MY2NJ|"));
        assertEquals(4, adapter.getItemCountTotal());

        ObservableScrollView scroll = home.findViewById(R.id.NestedScrollView);
        // Scrolling by the full height of the scroll view's child moves to the end of its content,
        // and the following condition expects that to load more recommendations.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        waitFor(() -> adapter.getItemCountTotal() == 6);
        assertTrue(ScreenTexts.of(recommend).contains("深沟球轴承 6205|"));
    }

    @Test
    public void aBannerTapFollowsItsRedirectType() throws Exception {
        openHome();
        BGABanner banner = home.findViewById(R.id.homepagespanner).findViewById(R.id.banner);
        // There is one expected value per banner position, and null marks the position that starts
        // no activity. Each string is the started class name followed by the non-null values of
        // five extras, each after a space, in the key order of the inner loop. For example,
        // position 3 expects two extras, 特价 then 1.
        String[] expected = {GoodsDetailActivity.class.getName() + " p101", SelectionActivity.class.getName() + " 4",
                null, SelectionNotActivity.class.getName() + " 特价 1",
                HomeH5Activity.class.getName() + " http://h5.shop.example/app/h5/promotion.html",
                SelectCouponsActivity.class.getName()};
        for (int i = 0; i < 6; i++) {
            banner.setCurrentItem(i);
            banner.getItemView(i).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            if (expected[i] == null) {
                // a square category: the main screen moves to the square tab
                assertEquals(null, next);
                assertEquals(1, ((ViewPager) main.findViewById(R.id.activity_main_view_pager)).getCurrentItem());
                continue;
            }
            // Joining the extras in a fixed key order lets one string comparison check both the
            // class and every extra.
            String extras = "";
            for (String key : new String[]{"goodsdetailid", "nd_to_selet", "searchText", "isTag", "url"}) {
                extras += next.getStringExtra(key) == null ? "" : " " + next.getStringExtra(key);
            }
            assertEquals(expected[i], next.getComponent().getClassName() + extras);
        }
        // the newest coupons
        SelectCouponsActivity coupons = Robolectric.buildActivity(SelectCouponsActivity.class).setup().get();
        // Robolectric does not open the screen that a started Intent names, so the coupons screen
        // is built here directly to check that its list fills to six items.
        final RecyclerView list = coupons.findViewById(R.id.rv_newestSalesCoupons_list);
        waitFor(() -> list.getAdapter().getItemCount() == 6);
    }

    /** a finger pulling the page down from its top */
    static void pullDown(View layout) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // Worked numbers: the finger goes down at y = 10. Each of the ten moves, 10 ms apart, adds
        // 60 px (70, 130 … 610), and the finger lifts at y = 610 at t + 200, a 600 px drag at the
        // horizontal centre. If the layout has no width yet, x is 0.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 10 + i * 60, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, 610, 0));
    }
}
