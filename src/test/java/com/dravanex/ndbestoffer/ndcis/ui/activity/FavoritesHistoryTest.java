/*
 * Tests the favourite heart on the product detail screen and the favourites and browsing-history
 * lists reached from the mine page. Favourites are either toggled through the heart or seeded by
 * posting CollectionAction requests for user 1001. History rows are seeded directly into the local
 * HistoryBeanDao. fromMinePage builds a main activity, clicks an entry inside its MineFragment and
 * returns the intent that click started; the tests replay that intent into the target screen. The
 * After hook reuses ProductDetailTest's history cleanup so products viewed here do not leak into
 * other tests.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.dravanex.ndbestoffer.ndcis.AppTestBase;
import com.dravanex.ndbestoffer.ndcis.MainActivity;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.db.bean.HistoryBean;
import com.dravanex.ndbestoffer.ndcis.db.dao.HistoryBeanDao;
import com.dravanex.ndbestoffer.ndcis.db.manager.DBManager;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.CollectionAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.response.CollectionResponse;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.MineFragment;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.goods.GoodsFragment;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.dravanex.ndbestoffer.ndcis.ui.activity.ProductDetailTest.open;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.ProductDetailTest.tab;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.ProductDetailTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FavoritesHistoryTest extends AppTestBase {

    @After
    public void clearHistory() {
        new ProductDetailTest().clearHistory();
    }

    /**
     * Reads the top compound drawable of the collect button and returns the resource it was
     * created from, which tells the outlined heart from the filled one.
     */
    static int heart(GoodsDetailActivity a) {
        return shadowOf(((RadioButton) a.findViewById(R.id.rb_collect)).getCompoundDrawablesRelative()[1]).getCreatedFromResId();
    }

    /** opens a screen of the mine page as a user taps it */
    static Intent fromMinePage(int entry) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Every fragment is checked and the entry is clicked on each MineFragment found; if none
        // is attached, nothing starts and the returned intent is null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                f.getView().findViewById(entry).performClick();
            }
        }
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void theHeartFavouritesAProductAndTakesItBack() throws Exception {
        loginAsBuyer();
        GoodsDetailActivity a = open("p101");
        View info = tab(a, GoodsFragment.class).getView();
        // The check waits until the product info tab has a name, so the heart is read only after
        // the detail data has loaded.
        waitFor(() -> text(info, R.id.tv_productName).length() > 0);
        assertEquals(R.mipmap.details_float_icon_collect, heart(a));
        a.findViewById(R.id.rb_collect).performClick();
        waitFor(() -> ShadowToast.showedToast("收藏成功"));
        assertEquals(R.mipmap.details_float_icon_collect_ok, heart(a));

        // A second screen for the same product must show the filled heart on its own, so the
        // favourite state comes from the server rather than from the first activity.
        GoodsDetailActivity again = open("p101");
        waitFor(() -> heart(again) == R.mipmap.details_float_icon_collect_ok);
        again.findViewById(R.id.rb_collect).performClick();
        waitFor(() -> ShadowToast.showedToast("已取消收藏"));
        assertEquals(R.mipmap.details_float_icon_collect, heart(again));
    }

    @Test
    public void aGuestLogsInFromTheHeartAndComesBackToFavourite() throws Exception {
        APPManager.getInstance().logOut();
        GoodsDetailActivity a = open("p102");
        a.findViewById(R.id.rb_collect).performClick();
        assertTrue(ShadowToast.showedToast("请先登录"));
        // A guest tap on the heart starts LoginActivity for a result instead of favouriting.
        ShadowActivity.IntentForResult login = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        loginAsBuyer();
        // 1400 is the code LoginActivity returns for the heart's flag (see LoginTest). Feeding it
        // back makes the detail screen retry the favourite without another tap.
        shadowOf(a).receiveResult(login.intent, 1400, new Intent());
        waitFor(() -> ShadowToast.showedToast("收藏成功"));
        assertEquals(R.mipmap.details_float_icon_collect_ok, heart(a));
    }

    @Test
    public void favouritesFromTheMinePageListNewestFirstAndFollowDeletes() throws Exception {
        loginAsBuyer();
        for (String id : new String[]{"p201", "p202"}) {
            CollectionAction action = new CollectionAction();
            action.setUserId("1001");
            action.setProductId(id);
            // A one-element array lets the anonymous callback set a flag that the waitFor lambda
            // can read, since both need an effectively final variable.
            final boolean[] done = {false};
            HttpManager.getInstance().doActionPost(null, action, new GCallBack<CollectionResponse>() {
                @Override
                public void onResult(CollectionResponse result) {
                    // The flag is set only when the server reports the product as favourited
                    // ("1"), not on just any reply.
                    done[0] = "1".equals(result.getIsFavorite());
                }
            });
            // Each post is awaited before the next, so p201 is stored before p202 and the
            // newest-first order below is fixed.
            waitFor(() -> done[0]);
        }
        Intent intent = fromMinePage(R.id.ll_favorites);
        assertEquals(FavorityAcitity.class.getName(), intent.getComponent().getClassName());
        FavorityAcitity fav = Robolectric.buildActivity(FavorityAcitity.class, intent).setup().get();
        ListView list = fav.findViewById(R.id.listview);
        waitFor(() -> text(fav.getWindow().getDecorView(), R.id.tv_title).equals("我的收藏(2)"));
        // Running the looper lets the list lay out its rows before getChildAt is used.
        shadowOf(Looper.getMainLooper()).idle();
        // p202's bearing is first because it was favourited last.
        assertEquals("圆锥滚子轴承 30208", text(list.getChildAt(0), R.id.tv_order_name));
        assertEquals("深沟球轴承 6205", text(list.getChildAt(1), R.id.tv_order_name));

        list.getChildAt(0).findViewById(R.id.delete).performClick();
        waitFor(() -> text(fav.getWindow().getDecorView(), R.id.tv_title).equals("我的收藏(1)"));
        assertEquals(1, list.getAdapter().getCount());
        // The looper runs again so the rows are rebound after the first delete before the
        // remaining row is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        waitFor(() -> list.getAdapter().getCount() == 0);
        assertTrue(ShadowToast.showedToast("删除成功"));
    }

    @Test
    public void historyFromTheMinePageIsNewestFirstAndASwipeDeletesTheRowShown() throws Exception {
        loginAsBuyer();
        HistoryBeanDao dao = DBManager.getInstance(RuntimeEnvironment.getApplication()).getHistoryBeanDao();
        // deleteAll removes any leftover rows, so the count shown is exactly the two inserted
        // here.
        dao.deleteAll();
        // A null key lets the DAO assign one; the valve, inserted second, is the newest and should
        // head the list.
        dao.insert(new HistoryBean(null, "", "液压齿轮泵 CBN-E306", "p101", "120.00"));
        dao.insert(new HistoryBean(null, "", "电磁换向阀 4WE6", "p102", "85.00"));

        Intent intent = fromMinePage(R.id.ll_browse_footprint);
        HistoryAcitity history = Robolectric.buildActivity(HistoryAcitity.class, intent).setup().get();
        ListView list = history.findViewById(R.id.listview);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("(2)", text(history.getWindow().getDecorView(), R.id.num));
        assertEquals("电磁换向阀 4WE6", text(list.getChildAt(0), R.id.title));
        // The price row shows the stored "85.00" with a ¥ prefix.
        assertEquals("¥85.00", text(list.getChildAt(0), R.id.tv_price));

        // Deleting the top row must remove the valve (p102) from the database, leaving only p101,
        // and the list must rebind to show it.
        list.getChildAt(0).findViewById(R.id.deleteline).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("(1)", text(history.getWindow().getDecorView(), R.id.num));
        List<HistoryBean> left = dao.loadAll();
        assertEquals(1, left.size());
        assertEquals("p101", left.get(0).getProductId());
        assertEquals("液压齿轮泵 CBN-E306", text(list.getChildAt(0), R.id.title));

        list.getChildAt(0).findViewById(R.id.rel).performClick();
        Intent detail = shadowOf(history).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the product id under the extra "goodsdetailid".
        assertEquals("p101", detail.getStringExtra("goodsdetailid"));
    }
}
