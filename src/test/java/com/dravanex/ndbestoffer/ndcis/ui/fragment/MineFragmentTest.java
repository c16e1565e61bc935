/*
 * Robolectric test of the mine tab. After a buyer login it seeds the test server's state with 120
 * unread messages, two favorites collected through product detail pages, and three orders. It then
 * opens MainActivity on the mine tab and checks the user's texts and badges. Finally it clicks
 * each entry and checks the screen that entry starts.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.AppTestBase;
import com.dravanex.ndbestoffer.ndcis.MainActivity;
import com.dravanex.ndbestoffer.ndcis.MainTabsTest;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.db.manager.DBManager;
import com.dravanex.ndbestoffer.ndcis.ui.activity.AdviceActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.FavorityAcitity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.HistoryAcitity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.MyCouponsActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.MyMsgActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.MyOrderActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.NdcisManagerAddressActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.PointListActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.ProductDetailTest;
import com.dravanex.ndbestoffer.ndcis.ui.activity.SettingActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 13: the mine page shows the user's data and counts, and each entry opens its screen. */
public class MineFragmentTest extends AppTestBase {

    /** the local database outlives a test (DBManager is a singleton) */
    @After
    public void forgetHistory() {
        // Without this, history rows from this test would still be present in later tests and
        // raise their browsing counts.
        DBManager.getInstance(RuntimeEnvironment.getApplication()).getHistoryBeanDao().deleteAll();
    }

    @Test
    public void minePageShowsTheUserCountsAndBadgesAndOpensEachEntry() throws Exception {
        loginAsBuyer();
        // Ids run from 9000 to 9119, and 120 unread messages exceed 99, so the message badge must
        // read "99+" rather than "120".
        for (int i = 0; i < 120; i++) {
            JsonObject unread = new JsonObject();
            unread.addProperty("systemMessageId", 9000 + i);
            unread.addProperty("userId", "1001");
            unread.addProperty("read", false);
            server.state.messages.add(unread);
        }
        for (String id : new String[]{"p101", "p102"}) { // collected from their detail pages
            // The count is taken before the click, so only a toast shown after it, with the text
            // 收藏成功, satisfies the wait.
            int toasts = ShadowToast.shownToastCount();
            ProductDetailTest.open(id).findViewById(R.id.rb_collect).performClick();
            waitFor(() -> ShadowToast.shownToastCount() > toasts && "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        }
        // The list is cleared first so only the three orders below count. The two unpaid orders
        // give the nopayline badge "2", the one toReceive order gives daishouhuo "1", and daifahuo
        // gets no badge.
        server.state.orders.clear();
        for (String status : new String[]{"unpaid", "unpaid", "toReceive"}) {
            JsonObject order = new JsonObject();
            order.addProperty("orderNo", server.state.newNumber("SO"));
            order.addProperty("userId", "1001");
            order.addProperty("status", status);
            server.state.orders.add(order);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainTabsTest.tap(main, R.id.radiobutton_mine);
        View mine = null;
        // The loop keeps the view of the last MineFragment found, and mine stays null if there is
        // none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            mine = f instanceof MineFragment ? f.getView() : mine;
        }
        // mine is reassigned in the loop, so lambdas cannot capture it; page is an effectively
        // final copy.
        View page = mine;
        waitFor(() -> "buyer01".equals(text(page, R.id.tv_userName)) && "99+".equals(badge(page, R.id.ndcis_iv_info)));
        assertEquals("普通会员", text(page, R.id.tv_membershipName));
        assertEquals("200", text(page, R.id.tv_shopPoint));
        assertEquals("2", text(page, R.id.tv_favortes));
        assertEquals("2", badge(page, R.id.nopayline));
        assertEquals("1", badge(page, R.id.daishouhuo));
        assertFalse(((BGABadgeRadioButton) page.findViewById(R.id.daifahuo)).isShowBadge());
        assertEquals("2", text(page, R.id.tv_browserHistory)); // the two products viewed
        waitFor(() -> ((RecyclerView) page.findViewById(R.id.minerecyclerview)).getAdapter().getItemCount() == 4);

        // Each row pairs a view id with the activity its click must start. The nopayline badge and
        // the ndcis_iv_info icon open screens too.
        Object[][] entries = {{R.id.ll_my_order, MyOrderActivity.class}, {R.id.nopayline, MyOrderActivity.class},
                {R.id.ll_favorites, FavorityAcitity.class}, {R.id.ll_browse_footprint, HistoryAcitity.class},
                {R.id.ll_my_msg, MyMsgActivity.class}, {R.id.ndcis_iv_info, MyMsgActivity.class},
                {R.id.ll_my_coupons, MyCouponsActivity.class}, {R.id.ll_shopPoint, PointListActivity.class},
                {R.id.ndcis_ll_address_manager, NdcisManagerAddressActivity.class},
                {R.id.ll_advice_feedBack, AdviceActivity.class}, {R.id.iv_setting, SettingActivity.class}};
        for (Object[] entry : entries) {
            // The main looper is idled before every click, as HomepageFragmentTest does between
            // its clicks, so no click in the row is dropped.
            shadowOf(Looper.getMainLooper()).idle();
            page.findViewById((Integer) entry[0]).performClick();
            assertEquals(((Class<?>) entry[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * The cast requires the view to be a BGABadgeRadioButton; any other view type throws
     * ClassCastException.
     */
    private static String badge(View page, int id) {
        return ((BGABadgeRadioButton) page.findViewById(id)).getBadgeViewHelper().getBadgeText();
    }
}
