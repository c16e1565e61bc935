package com.dravanex.ndbestoffer.ndcis.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.dravanex.ndbestoffer.ndcis.AppTestBase;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.TelephonyManagerUtils;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cart jobs as a user runs them on a cart screen; each screen's test class says how the user
 * opens it and where its item events go. Each test has a server of its own (fresh seed state).
 */
public abstract class CartScreenTest extends AppTestBase {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** opens the screen as a user reaches it */
    protected abstract void open();

    /** the screen's views */
    protected abstract View root();

    /** the screen's activity (what it starts) */
    protected abstract Activity screen();

    /** the user leaves the screen and comes back to it */
    protected abstract void revisit();

    /** the cart count as the screen shows it (tab badge or title) */
    protected abstract String count();

    protected abstract Class<?> loginScreen();

    protected abstract Class<?> confirmScreen();

    /** after a row's select / quantity / delete event: waits until the screen shows cond */
    protected void waitItemEvent(Predicate<View> cond) throws Exception {
        waitFor(() -> cond.test(root()));
    }

    @Before
    public void freshServer() throws Exception {
        // screens other tests left alive would also take this test's cart events (EventBus is shared)
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object s : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(s);
        }
        server.stop();
        server = StubServer.start();
        System.setProperty("ndcis.server", server.url());
    }

    @After
    public void closeScreens() throws Exception {
        settle();
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
    }

    protected <T extends Activity> ActivityController<T> start(Class<T> type) {
        ActivityController<T> c = Robolectric.buildActivity(type).setup();
        opened.add(c);
        return c;
    }

    /** puts a line into a cart as the product page's add-to-cart leaves it */
    protected static void put(String owner, String sku, int quantity, boolean sample) {
        JsonObject item = new JsonObject();
        item.addProperty("productSkuCode", sku);
        item.addProperty("quantity", quantity);
        item.addProperty("isSelected", "1");
        item.addProperty("isSample", sample ? "1" : "0");
        server.state.cart(owner).add(item);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static double total(View root) {
        String t = text(root, R.id.tv_button_total);
        return t.isEmpty() ? -1 : Double.parseDouble(t);
    }

    protected View row(int list, int i) {
        ListView l = root().findViewById(list);
        return l.getAdapter().getView(i, l.getChildAt(i), l);
    }

    /** row i of the two drawn into the other row's view, as the list does when it scrolls */
    protected View recycled(int i) {
        ListView l = root().findViewById(R.id.listview);
        return l.getAdapter().getView(i, row(R.id.listview, 1 - i), l);
    }

    protected static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** the user revisits the screen until it shows cond (what the screen shows only after a reload) */
    protected void revisitUntil(Predicate<View> cond) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!cond.test(root())) {
            assertTrue("timed out; total " + text(root(), R.id.tv_button_total) + ", count " + count(), System.currentTimeMillis() < end);
            revisit();
            settle();
        }
    }

    /** lets the screen's requests still on their way arrive (a screen loads its parts more than once) */
    protected static void settle() throws Exception {
        Field builder = HttpManager.class.getDeclaredField("okBuilder");
        builder.setAccessible(true);
        Dispatcher http = ((OkHttpClient.Builder) builder.get(HttpManager.getInstance())).build().dispatcher();
        int quiet = 0;
        long end = System.currentTimeMillis() + 10000;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            quiet = http.runningCallsCount() + http.queuedCallsCount() == 0 ? quiet + 1 : 0;
        }
    }

    /** opens the buyer's cart holding 3 pumps and 2 bearings once the bill is shown; returns its total */
    protected double openBuyerCart() throws Exception {
        loginAsBuyer();
        put("1001", "p101-1", 3, false);
        put("1001", "p201-1", 2, false);
        open();
        waitFor(() -> ((ListView) root().findViewById(R.id.listview)).getAdapter().getCount() == 2 && total(root()) > 0);
        settle();
        return total(root());
    }

    @Test
    public void job1_seeCart() throws Exception {
        loginAsBuyer();
        put("1001", "p101-1", 3, false);
        put("1001", "p201-1", 1, true);
        open();
        // 3 x 120 + a sample at 6.25 + the gift card 95
        waitFor(() -> text(root(), R.id.tv_button_total).equals("461.25") && "3".equals(count())
                && ((ListView) root().findViewById(R.id.listview)).getAdapter().getCount() == 2);
        View pump = row(R.id.listview, 0);
        assertEquals("液压齿轮泵 CBN-E306", text(pump, R.id.tv_goods_name));
        assertEquals("规格: 标准型", text(pump, R.id.skuoption));
        assertEquals("120.00", text(pump, R.id.tv_price));
        assertEquals("3", text(pump, R.id.etamout));
        View sample = row(R.id.listview, 1);
        assertEquals(View.VISIBLE, sample.findViewById(R.id.sample).getVisibility());
        assertEquals(View.GONE, sample.findViewById(R.id.linenum).getVisibility());
        assertTrue(text(row(R.id.listview2, 0), R.id.person).endsWith("zhangsan@example.com"));
        assertEquals(str(R.string.textView_cart_amount) + "1", text(row(R.id.listview2, 0), R.id.samplenum)); // one card
        assertEquals("0.00", text(root(), R.id.tv_cartDiscountAmount));
        assertEquals("满200元免运费,共满足2条促销活动...>>", text(root(), R.id.textcuxiao));
        assertEquals(View.GONE, root().findViewById(R.id.emptyrel).getVisibility());
        // the recommendations: a page of them
        waitFor(() -> ((RecyclerView) root().findViewById(R.id.showrecyclerview)).getAdapter().getItemCount() == 4);
    }

    @Test
    public void job2_selectItem() throws Exception {
        double all = openBuyerCart();
        // select-all while the screen holds no select-all state from the cart yet: nothing happens
        View selectAll = root().findViewById(R.id.linecheck);
        Object screen = shadowOf(selectAll).getOnClickListener();
        Field state = screen.getClass().getDeclaredField("isAllSelect");
        state.setAccessible(true);
        state.set(screen, null);
        selectAll.performClick();
        settle();
        assertEquals(all, total(root()), 0);
        row(R.id.listview, 0).findViewById(R.id.cb_child).performClick();
        waitItemEvent(v -> total(v) == all - 360);
        assertEquals(R.mipmap.select_icon_no, shadowOf(((ImageView) root().findViewById(R.id.imageicon)).getDrawable()).getCreatedFromResId());
        root().findViewById(R.id.linecheck).performClick();
        waitFor(() -> total(root()) == all);
        assertEquals("1", server.state.cart("1001").get(0).get("isSelected").getAsString());
    }

    @Test
    public void job3_changeQuantity() throws Exception {
        double start = openBuyerCart();
        row(R.id.listview, 0).findViewById(R.id.btnIncrease).performClick();
        waitItemEvent(v -> total(v) == start + 120);
        row(R.id.listview, 0).findViewById(R.id.btnDecrease).performClick();
        waitItemEvent(v -> total(v) == start);
        // the edit dialog: 10 pumps reach the wholesale price of 108
        recycled(0).findViewById(R.id.etamout).performClick();
        EditText amount = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        amount.setText("10");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        waitItemEvent(v -> total(v) == start - 360 + 1080);
        assertEquals(10, server.state.cart("1001").get(0).get("quantity").getAsInt());
    }

    @Test
    public void job4_deleteItemAndGiftCard() throws Exception {
        double start = openBuyerCart();
        waitFor(() -> "3".equals(count()));
        View pump = recycled(0);
        ((SwipeLayout) pump.findViewById(R.id.swipe)).open();
        pump.findViewById(R.id.deleteline).performClick();
        waitItemEvent(v -> total(v) == start - 360 && ((ListView) v.findViewById(R.id.listview)).getAdapter().getCount() == 1);
        assertEquals("深沟球轴承 6205", text(row(R.id.listview, 0), R.id.tv_goods_name));
        revisitUntil(v -> "2".equals(count()));
        // the gift card: deleted on the server, gone from the screen at its next load
        View card = row(R.id.listview2, 0);
        ((SwipeLayout) card.findViewById(R.id.swipe)).open();
        card.findViewById(R.id.deleteline).performClick();
        revisitUntil(v -> v.findViewById(R.id.listview2).getVisibility() == View.GONE);
        waitFor(() -> total(root()) == start - 360 - 95 && "1".equals(count()));
    }

    @Test
    public void job5_useAndUnuseCoupon() throws Exception {
        double start = openBuyerCart();
        root().findViewById(R.id.ll_coupons).performClick();
        RecyclerView sheet = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview);
        waitFor(() -> sheet.getAdapter().getItemCount() == 5);
        View first = couponRow(sheet, 0);
        assertEquals("满200元减20元", text(first, R.id.titlename));
        first.performClick();
        waitFor(() -> text(root(), R.id.tv_cartDiscountAmount).equals("20.00") && total(root()) == start - 20);
        assertEquals(str(R.string.textView_cart_used), text(root(), R.id.tv_useCupons));
        // the coupon in use, tapped again: no longer used
        root().findViewById(R.id.ll_coupons).performClick();
        waitFor(() -> sheet.getAdapter().getItemCount() == 5);
        couponRow(sheet, 0).performClick();
        waitFor(() -> text(root(), R.id.tv_cartDiscountAmount).equals("0.00") && total(root()) == start);
        assertEquals(str(R.string.textView_cart_noused), text(root(), R.id.tv_useCupons));
        // a typed number
        root().findViewById(R.id.ll_coupons).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etnum)).setText("YHQ10005");
        ShadowDialog.getLatestDialog().findViewById(R.id.atuse).performClick();
        waitFor(() -> text(root(), R.id.tv_cartDiscountAmount).equals("10.00") && total(root()) == start - 10);
        assertEquals("YHQ10005", server.state.usedCoupons.get("1001"));
    }

    private static View couponRow(RecyclerView sheet, int i) {
        RecyclerView.ViewHolder h = sheet.getAdapter().createViewHolder(sheet, 0);
        sheet.getAdapter().bindViewHolder(h, i);
        return h.itemView;
    }

    @Test
    public void job8_checkout() throws Exception {
        put("device:" + TelephonyManagerUtils.getDeviceId(RuntimeEnvironment.getApplication()), "p101-1", 2, false);
        open();
        waitFor(() -> total(root()) == 240);
        root().findViewById(R.id.bt_pay).performClick();
        Intent login = shadowOf(screen()).getNextStartedActivity();
        assertEquals(loginScreen().getName(), login.getComponent().getClassName());
        assertEquals(str(R.string.tologin), toast());

        loginAsBuyer();
        put("1001", "p101-1", 3, false);
        revisitUntil(v -> total(v) > 240);
        root().findViewById(R.id.bt_pay).performClick();
        assertEquals(confirmScreen().getName(), shadowOf(screen()).getNextStartedActivity().getComponent().getClassName());
        // nothing to pay (no item selected, the gift card removed): no checkout
        View card = row(R.id.listview2, 0);
        ((SwipeLayout) card.findViewById(R.id.swipe)).open();
        card.findViewById(R.id.deleteline).performClick();
        root().findViewById(R.id.linecheck).performClick();
        revisitUntil(v -> total(v) == 0);
        root().findViewById(R.id.bt_pay).performClick();
        assertNull(shadowOf(screen()).getNextStartedActivity());
        assertEquals("请选择所要购买的商品", toast());
    }
}
