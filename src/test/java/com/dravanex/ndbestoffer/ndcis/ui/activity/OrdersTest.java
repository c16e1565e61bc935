/*
 * Covers the buyer's orders against the stub server: the tabbed order lists with paging and
 * refresh, the order detail, cancelling with a reason, confirming receipt, searching orders with
 * its history, and which row buttons each order state shows. Every test logs in as the buyer first
 * and lets posted taps run afterwards. The helpers build on each other: page finds a tab's
 * fragment view, list waits for that page's orders, and detail taps an order's row and opens the
 * detail screen it started. Order numbers and counts expected here come from the seeded orders.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.dravanex.ndbestoffer.ndcis.AppTestBase;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.adapter.TabIndicatorAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.order.OrderFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import static com.dravanex.ndbestoffer.ndcis.ui.activity.Screen.confirm;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.Screen.fromMine;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.Screen.next;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.Screen.open;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.Screen.pull;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.Screen.row;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.Screen.scrollToEnd;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.Screen.settle;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.Screen.shows;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.Screen.tab;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.Screen.text;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.Screen.visible;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.Screen.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My orders, order detail, cancel, confirm receipt, order search (seed: stubs/server/data/seed/orders.json). */
public class OrdersTest extends AppTestBase {

    @Before
    public void login() {
        loginAsBuyer();
    }

    /** lets what the last taps posted run (ButterKnife enables clicks again by a posted task) */
    @After
    public void settleDown() {
        settle();
    }

    /**
     * Takes the fragment for the tab index from the pager's TabIndicatorAdapter. As the tests here
     * use them, 0 is all orders, 1 unpaid, 2 to ship and 3 to receive.
     */
    private static View page(MyOrderActivity screen, int tab) {
        ViewPager pager = screen.findViewById(R.id.viewpager);
        return ((OrderFragment) ((TabIndicatorAdapter) pager.getAdapter()).getItem(tab)).getView();
    }

    private static RecyclerView list(MyOrderActivity screen, int tab) throws Exception {
        RecyclerView list = page(screen, tab).findViewById(R.id.afrecyclerviw);
        // Item counts include a footer row, so more than one item means at least one order has
        // arrived. The list must also be on screen before its rows are looked up.
        waitFor(() -> list.getAdapter().getItemCount() > 1 && list.isShown());
        settle();
        return list;
    }

    private static OrderDetailsActivity detail(MyOrderActivity screen, int tab, String orderNo) throws Exception {
        // The started detail intent is opened as a new screen. The test then waits until the
        // detail shows this order's number, so it has loaded.
        row(list(screen, tab), orderNo).performClick();
        OrderDetailsActivity detail = open(OrderDetailsActivity.class, next(screen));
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tv_orderNo).equals(orderNo));
        settle();
        return detail;
    }

    @Test
    public void myOrdersOpenOnTheNamedTabPageOnAndRefresh() throws Exception {
        Intent intent = fromMine(R.id.daifahuo);
        MyOrderActivity screen = open(MyOrderActivity.class, intent);
        // The daifahuo entry from the mine screen lands on the third tab, index 2.
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.viewpager)).getCurrentItem());
        RecyclerView toShip = list(screen, 2);
        assertEquals(2 + 1, toShip.getAdapter().getItemCount()); // two orders to ship, and the footer
        assertTrue(shows(row(toShip, "ND240604004"), "待发货"));

        RecyclerView all = list(screen, 0);
        // The first page holds ten orders, and scrolling to the end loads the other four, fourteen
        // in all. Each count adds one for the footer.
        assertEquals(10 + 1, all.getAdapter().getItemCount());
        scrollToEnd(all);
        waitFor(() -> all.getAdapter().getItemCount() == 14 + 1);
        all.scrollToPosition(0);
        settle();
        // Pulling to refresh reloads from the first page, so the list falls back to ten orders
        // plus the footer.
        pull(page(screen, 0).findViewById(R.id.smartRefreshLayout));
        waitFor(() -> all.getAdapter().getItemCount() == 10 + 1);
    }

    @Test
    public void orderDetailShowsTheWholeOrderAndTheHotLine() throws Exception {
        MyOrderActivity screen = open(MyOrderActivity.class, new Intent());
        OrderDetailsActivity detail = detail(screen, 0, "ND240608008");
        View v = detail.getWindow().getDecorView();
        assertEquals("已完成", text(v, R.id.tv_statusStrName));
        assertEquals("李明", text(v, R.id.tv_fullName));
        assertEquals("广东省 广州市 天河区 天河路 100 号 5 楼", text(v, R.id.tv_address));
        assertTrue(shows(v.findViewById(R.id.rv_good_order), "液压齿轮泵 CBN-E306"));
        assertTrue(shows(row(v.findViewById(R.id.rv_good_order), "深沟球轴承 6205"), "x4"));
        assertTrue(shows(v.findViewById(R.id.rv_promotion_list), "满200减10"));
        assertTrue(shows(v.findViewById(R.id.rv_complimentary_list), "轴承润滑脂 小包装"));
        assertEquals("在线支付", text(v, R.id.tv_paymentType));
        assertEquals("快递配送", text(v, R.id.tv_deliveryType));
        assertEquals("需要发票", text(v, R.id.tv_hasInvoice));
        assertEquals("礼品包装", text(v, R.id.tv_wrapName));
        assertTrue(text(v, R.id.tv_remark).endsWith("工作日送货"));
        assertEquals("290.00", text(v, R.id.tv_productCost));
        assertEquals("290.00", text(v, R.id.tv_totalAmount));
        // The return button starts a screen that carries this order's number as orderNo.
        v.findViewById(R.id.tv_return).performClick();
        assertEquals("ND240608008", next(detail).getStringExtra("orderNo"));

        v.findViewById(R.id.tv_customer_service).performClick();
        // The hot line appears in a popup window. An AssertionError raised while the popup is not
        // up yet counts as false, so the wait goes on.
        waitFor(() -> {
            try {
                return text(window(R.id.tv_content).getRootView(), R.id.tv_content).equals("400-800-6688");
            } catch (AssertionError e) {
                return false;
            }
        });
    }

    @Test
    public void cancelAnUnpaidOrderWithAReason() throws Exception {
        // The mineflag_nopayline extra opens the unpaid tab, index 1.
        MyOrderActivity screen = open(MyOrderActivity.class, new Intent().putExtra("mineflag", "mineflag_nopayline"));
        RecyclerView unpaid = list(screen, 1);
        row(unpaid, "ND240601001").findViewById(R.id.tv_cancel_order).performClick();
        settle();
        RecyclerView reasons = (RecyclerView) window(R.id.recyclerview);
        // Picks the first reason in the sheet and adds a note. The detail later shows the two
        // joined as '不想买了：重复下单'.
        reasons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_five).performClick();
        ((EditText) window(R.id.et_pop_content)).setText("重复下单");
        window(R.id.btn_pop_confirm).performClick();
        waitFor(() -> ShadowToast.showedToast("订单取消成功"));
        // Once cancelled, the order leaves the unpaid list.
        waitFor(() -> !shows(unpaid, "ND240601001"));

        RecyclerView all = list(screen, 0);
        // The order is looked up in all orders only after all fourteen have loaded.
        scrollToEnd(all);
        waitFor(() -> all.getAdapter().getItemCount() == 14 + 1);
        OrderDetailsActivity detail = detail(screen, 0, "ND240601001");
        View v = detail.getWindow().getDecorView();
        assertEquals("已取消", text(v, R.id.tv_statusStrName));
        assertEquals("不想买了：重复下单", text(v, R.id.tv_cancelReason));
        // A cancelled order no longer offers the cancel button.
        assertFalse(visible(v, R.id.tv_cancel));
    }

    @Test
    public void confirmReceiptFromTheListAndTheDetail() throws Exception {
        // The mineflag_daishouhuo extra opens the to-receive tab, index 3.
        MyOrderActivity screen = open(MyOrderActivity.class, new Intent().putExtra("mineflag", "mineflag_daishouhuo"));
        RecyclerView toReceive = list(screen, 3);
        row(toReceive, "ND240605005").findViewById(R.id.tv_confirm_order).performClick();
        // Lets the tap's posted work run before confirm() acts on what the tap opened.
        settle();
        confirm();
        waitFor(() -> ShadowToast.showedToast("确认收货成功") && !shows(toReceive, "ND240605005"));
        // Switching to tab 0 through the indicator then shows the same order as completed in all
        // orders.
        tab(screen.findViewById(R.id.indicator), 0);
        RecyclerView all = list(screen, 0);
        waitFor(() -> shows(row(all, "ND240605005"), "已完成"));

        OrderDetailsActivity detail = detail(screen, 3, "ND240606006");
        // On the detail screen this button also confirms receipt. After confirming, the status
        // reads 已完成 and the button is hidden.
        detail.findViewById(R.id.tv_quick_replenishment).performClick();
        settle();
        confirm();
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tv_statusStrName).equals("已完成"));
        assertFalse(visible(detail.getWindow().getDecorView(), R.id.tv_quick_replenishment));
    }

    @Test
    public void searchOrdersKeepsTheHistoryAndActsOnResults() throws Exception {
        MyOrderActivity orders = open(MyOrderActivity.class, new Intent());
        orders.findViewById(R.id.iv_search).performClick();
        NDSearchOrdersActivity search = open(NDSearchOrdersActivity.class, next(orders));
        EditText box = search.findViewById(R.id.et_search);
        // Runs eleven searches, and each one takes the screen it starts, so later checks see only
        // the newest.
        for (int i = 1; i <= 11; i++) {
            box.setText("关键词" + i);
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            next(search);
        }
        // This is the twelfth search, which the results screen below acts on.
        box.setText("电磁换向阀");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent toResults = next(search);
        assertEquals("电磁换向阀", toResults.getStringExtra("keyword"));
        SearchOrdersByKeyActivity results = open(SearchOrdersByKeyActivity.class, toResults);
        RecyclerView found = results.findViewById(R.id.afrecyclerviw);
        // Two orders match the keyword, plus the footer.
        waitFor(() -> found.getAdapter().getItemCount() == 2 + 1);
        row(found, "ND240607007").findViewById(R.id.tv_confirm_order).performClick();
        // Confirming receipt from the results turns the row to completed.
        waitFor(() -> ShadowToast.showedToast("收货成功") && shows(row(found, "ND240607007"), "已完成"));
        // back on the search screen: the ten newest keywords, newest first; clearing empties the screen
        NDSearchOrdersActivity again = open(NDSearchOrdersActivity.class, new Intent());
        ListView history = again.findViewById(R.id.list_view);

        // Of the twelve keywords searched, the two oldest, 关键词1 and 关键词2, have dropped out.
        assertEquals(10, history.getAdapter().getCount());
        assertTrue(shows(history.getChildAt(0), "电磁换向阀"));
        again.findViewById(R.id.ll_delete).performClick();
        settle();
        confirm();
        assertEquals(0, history.getAdapter().getCount());
        assertTrue(visible(again.getWindow().getDecorView(), R.id.ll_show_null));
    }

    @Test
    public void rowButtonsFollowTheOrdersFlags() throws Exception {
        // An unread count of 5 passed in makes the cart radio button show its badge.
        MyOrderActivity screen = open(MyOrderActivity.class, new Intent().putExtra("noReadMsg", 5));
        assertTrue(((BGABadgeRadioButton) screen.findViewById(R.id.radiobutton_cart)).isShowBadge());
        RecyclerView all = list(screen, 0);
        scrollToEnd(all);
        waitFor(() -> all.getAdapter().getItemCount() == 14 + 1);
        // The six buttons, in this order, map to the six digits of each expected string, with '1'
        // for visible and '0' for hidden. For example, '110000' means only pay and cancel are
        // shown.
        int[] buttons = {R.id.tv_toPay_order, R.id.tv_cancel_order, R.id.tv_confirm_order, R.id.tv_return,
                R.id.tv_cancelReturn, R.id.tv_lookReturnDetails};
        String[][] expected = {
                {"ND240613013", "110000"}, // unpaid: pay, cancel
                {"ND240603003", "000000"}, // to ship
                {"ND240614014", "001000"}, // to receive: confirm receipt
                {"ND240610010", "000100"}, // done: return
                {"ND240609009", "000011"}, // done, return in hand: cancel it, see it
                {"ND240611011", "000000"}, // cancelled
        };
        for (String[] e : expected) {
            View row = row(all, e[0]);
            StringBuilder seen = new StringBuilder();
            for (int id : buttons) {
                seen.append(visible(row, id) ? '1' : '0');
            }
            // The order number is the assertion message, so a failure names the order whose
            // buttons differ.
            assertEquals(e[0], e[1], seen.toString());
        }
        // The pay button starts OrderpaymentActivity with the order number as the orderpay extra.
        row(all, "ND240613013").findViewById(R.id.tv_toPay_order).performClick();
        Intent pay = next(screen);
        assertEquals(OrderpaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("ND240613013", pay.getStringExtra("orderpay"));
    }

    @Test
    public void aCancelledOrderCannotBeCancelledAgain() throws Exception {
        // two screens show the same unpaid order; it is cancelled on one, then on the other
        MyOrderActivity first = open(MyOrderActivity.class, new Intent().putExtra("mineflag", "mineflag_nopayline"));
        MyOrderActivity second = open(MyOrderActivity.class, new Intent().putExtra("mineflag", "mineflag_nopayline"));
        for (MyOrderActivity screen : new MyOrderActivity[]{first, second}) {
            // Both screens still list the order as unpaid, so both offer to cancel it.
            row(list(screen, 1), "ND240602002").findViewById(R.id.tv_cancel_order).performClick();
            settle();
            window(R.id.btn_pop_confirm).performClick(); // no reason picked: refused on the screen
            assertTrue(ShadowToast.showedToast("请选择取消原因"));
            ((RecyclerView) window(R.id.recyclerview)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_five).performClick();
            window(R.id.btn_pop_confirm).performClick();
            settle();
        }
        // The second cancel is refused because the order is already cancelled.
        waitFor(() -> ShadowToast.showedToast("订单已取消，不能取消"));

        // an order detail opened without cancel reasons (from the pay result) still shows the order and its cancel sheet
        OrderDetailsActivity detail = open(OrderDetailsActivity.class, new Intent().putExtra("OrderNo", "ND240613013"));
        // The order loads from the OrderNo extra alone.
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tv_statusStrName).equals("待付款"));
        detail.findViewById(R.id.tv_cancel).performClick();
        settle();
        // With no reasons passed in, the cancel sheet opens with an empty reason list.
        assertEquals(0, ((RecyclerView) window(R.id.recyclerview)).getChildCount());
    }
}
