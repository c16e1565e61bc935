/*
 * Tests the delivery side of the app under Robolectric: the shipping-order list with its state
 * tabs, paging, row actions and drawer filters, the logistics detail page, the freight-bill list
 * with its year and month popup and the bill detail, and the statistics web page. Each test logs
 * in as the buyer first. Most screens are reached by capturing the intent that a tap on the mine
 * page or on another screen would start, then building the target activity from that intent.
 * Filters that survive a pause and resume are checked by emptying the adapter first, so that a
 * later count can only come from a new load. The row, click and text helpers are shared with
 * ShippingOrderTest.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

import com.dravanex.ndbestoffer.ndcis.AppTestBase;
import com.dravanex.ndbestoffer.ndcis.MainActivity;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.NdcisDeliveryOrderAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.ZhangDanListAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.HomepageFragment;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.MineFragment;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.dravanex.ndbestoffer.ndcis.ui.activity.ShippingOrderTest.click;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.ShippingOrderTest.row;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.ShippingOrderTest.rowText;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.ShippingOrderTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shipping orders, logistics detail, freight bills, statistics. */
public class DeliveryListsTest extends AppTestBase {

    /**
     * The mine page's BGAOne entry opens the shipping orders. Tab 0 pages ten at a time, and the
     * second page brings the count from 11 to 13, which is two more orders and the footer.
     */
    @Test
    public void shippingOrdersByStatePagedWithRowActions() throws Exception {
        loginAsBuyer();
        Intent open = fromMinePage(R.id.BGAOne);
        assertEquals(NdcisDeliveryOrderActivity.class.getName(), open.getComponent().getClassName());
        NdcisDeliveryOrderActivity screen = Robolectric.buildActivity(NdcisDeliveryOrderActivity.class, open).setup().get();
        RecyclerView all = list(screen, 0);
        waitFor(() -> all.getAdapter().getItemCount() == 11); // page 1: ten orders and the footer
        assertTrue(all.isShown());
        assertEquals("SO2019052803", rowText(all, 0, R.id.tv_orderNo));
        // The footer row at position 10 is reached before the idle-scroll event, and only after
        // both is the next page expected.
        row(all, 10);
        all.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE); // scrolled to the end
        waitFor(() -> all.getAdapter().getItemCount() == 13);
        assertEquals("SO2017110801", rowText(all, 11, R.id.tv_orderNo));

        ((TabLayout) screen.findViewById(R.id.tablayout)).getTabAt(3).select(); // 运输中
        // Selecting tab 3 moves the pager, and list fetches that page's fragment through the pager
        // adapter.
        RecyclerView moving = list(screen, 3);
        waitFor(() -> moving.getAdapter().getItemCount() == 2);
        View order = row(moving, 0);
        assertEquals("SO2019052002", rowText(moving, 0, R.id.tv_orderNo));
        assertEquals("运输中(未付款)", rowText(moving, 0, R.id.tv_order_state));
        click(order.findViewById(R.id.ll_copy_orderNo));
        ClipboardManager clip = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy action puts a different number on the clipboard than the order number shown in
        // tv_orderNo.
        assertEquals("SB7700122002", clip.getPrimaryClip().getItemAt(0).getText().toString());
        click(order.findViewById(R.id.tv_toPay_order));
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderpaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("SO2019052002", pay.getStringExtra("orderpay"));
        // Shipping orders pass payType "1", while freight bills below pass "2".
        assertEquals("1", pay.getStringExtra("payType"));
        // Tapping the row body rather than one of its buttons opens the logistics detail, keyed by
        // the order number.
        click(order);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(WuLiuOrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("SO2019052002", detail.getStringExtra("ShippingOrderNo"));
    }

    @Test
    public void drawerFiltersAreSentAndAppliedAndReset() throws Exception {
        loginAsBuyer();
        // Built without an intent, because this test checks only the list and its drawer.
        ActivityController<NdcisDeliveryOrderActivity> controller = Robolectric.buildActivity(NdcisDeliveryOrderActivity.class).setup();
        NdcisDeliveryOrderActivity screen = controller.get();
        RecyclerView all = list(screen, 0);
        waitFor(() -> all.getAdapter().getItemCount() == 11);
        row(all, 10);
        all.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor(() -> all.getAdapter().getItemCount() == 13); // two pages, then a filter replaces them
        click(screen.findViewById(R.id.ll_select));
        click(row(screen.findViewById(R.id.av_pay_shate_list), 2).findViewById(R.id.root)); // 未付款
        // The pay-state choice reloads the All tab and replaces both pages with one filtered page:
        // five orders and the footer.
        waitFor(() -> all.getAdapter().getItemCount() == 6);
        click(row(screen.findViewById(R.id.av_shate_list), 4).findViewById(R.id.root)); // 已签收, still unpaid
        RecyclerView signed = list(screen, 4);
        // Picking a shipping state in the drawer also moves the pager to that state's tab (index
        // 4), so the tab list is the one checked from here on.
        assertEquals(4, ((ViewPager) screen.findViewById(R.id.viewpager)).getCurrentItem());
        waitFor(() -> signed.getAdapter().getItemCount() == 4);
        pickDate(screen, R.id.ll_select_start, 2019, 5, 1);
        // A start of 2019-5-1 and an end of 2019-4-30 trip the order check and raise a toast. The
        // end is then picked again as 2019-5-31.
        pickDate(screen, R.id.ll_select_end, 2019, 4, 30);
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        pickDate(screen, R.id.ll_select_end, 2019, 5, 31);
        // The date range leaves one signed order plus the footer.
        waitFor(() -> signed.getAdapter().getItemCount() == 2 && "SO2019050601".equals(rowText(signed, 0, R.id.tv_orderNo)));
        ((NdcisDeliveryOrderAdapter) signed.getAdapter()).setResult(new ArrayList<>());
        // The adapter was just emptied, so a count above 1 can only come from the reload on
        // resume, and a count of exactly 2 shows that the state and date filters were reused.
        controller.pause().resume(); // back from an order: the filters still hold
        waitFor(() -> signed.getAdapter().getItemCount() > 1);
        assertEquals(2, signed.getAdapter().getItemCount());

        // Reset drops every filter and puts the end-date label back to its placeholder text.
        click(screen.findViewById(R.id.resetline));
        waitFor(() -> signed.getAdapter().getItemCount() == 11); // every signed order, one page
        assertEquals("结束时间", text(screen, R.id.tv_end_time));
    }

    @Test
    public void logisticsDetailShowsTheOrderTheHotLineAndTracking() throws Exception {
        loginAsBuyer();
        // The intent carries the extras a pay result would get after payment, and its look-order
        // button must pass the order number on.
        Intent fromPayResult = new Intent().putExtra("type", "weixinpay").putExtra("orderNo", "SO2019052002").putExtra("payType", "1");
        PayResultActivity payResult = Robolectric.buildActivity(PayResultActivity.class, fromPayResult).setup().get();
        click(payResult.findViewById(R.id.iv_to_look_order));
        Intent open = shadowOf(payResult).getNextStartedActivity();
        assertEquals("SO2019052002", open.getStringExtra("ShippingOrderNo"));
        WuLiuOrderDetailsActivity detail = Robolectric.buildActivity(WuLiuOrderDetailsActivity.class, open).setup().get();
        waitFor(() -> "SO2019052002".equals(text(detail, R.id.tv_shippingOrderNo)));
        assertEquals("深圳市", text(detail, R.id.tv_city_left)); // the sender: the user's default address
        assertEquals("晟邦物流", text(detail, R.id.tv_name_left));
        assertEquals("江苏省苏州市昆山市", text(detail, R.id.tv_city_right));
        assertEquals("李四", text(detail, R.id.tv_shoujianren_name));
        assertEquals("13800000002", text(detail, R.id.tv_shoujianren_phone));
        assertEquals("广东省深圳市南山区科技园路1号", text(detail, R.id.tv_jijianren_address));
        assertEquals("运输中(未付款)", text(detail, R.id.tv_payState));
        assertEquals("12kg", text(detail, R.id.tv_goods_weight));
        assertEquals("易碎品", text(detail, R.id.tv_beizu));
        assertEquals("36.00", text(detail, R.id.tv_total_price));
        // The button bar is shown for this unpaid order, and its pay button passes the same order
        // number and payType "1".
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_button).getVisibility());
        click(detail.findViewById(R.id.tv_to_pay));
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals("SO2019052002", pay.getStringExtra("orderpay"));
        assertEquals("1", pay.getStringExtra("payType"));

        click(detail.findViewById(R.id.ll_to_service));
        // The hotline dialog may appear after a delay, so the test waits for it to exist and be
        // showing before reading its text.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog call = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) call.findViewById(R.id.tv_content)).getText().toString().contains("400-800-6688"));
        call.dismiss();
        click(detail.findViewById(R.id.ll_wuliu_details));
        // The tracking steps open in a popup window, found through the application shadow's latest
        // popup. Four steps are expected.
        PopupWindow tracking = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView steps = tracking.getContentView().findViewById(R.id.rv_pop_wuliuorderdetails_list);
        assertEquals(4, steps.getAdapter().getItemCount());

        // An unknown order number only raises a toast, and the order-number field stays empty.
        WuLiuOrderDetailsActivity unknown = Robolectric.buildActivity(WuLiuOrderDetailsActivity.class,
                new Intent().putExtra("ShippingOrderNo", "SO404")).setup().get();
        waitFor(() -> "送货单不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(unknown, R.id.tv_shippingOrderNo));
    }

    @Test
    public void freightBillsByTabYearAndMonthOpenAndPay() throws Exception {
        loginAsBuyer();
        // The mine page's BGATwo entry opens the freight bills, and tab 0 lists the unpaid ones.
        Intent open = fromMinePage(R.id.BGATwo);
        assertEquals(NdcisZhangDanListActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<NdcisZhangDanListActivity> controller = Robolectric.buildActivity(NdcisZhangDanListActivity.class, open).setup();
        NdcisZhangDanListActivity screen = controller.get();
        RecyclerView unpaid = list(screen, 0);
        waitFor(() -> unpaid.getAdapter().getItemCount() == 3);
        assertEquals("ZD201905", rowText(unpaid, 0, R.id.tv_freightBillsName));
        assertEquals("75.00", rowText(unpaid, 0, R.id.tv_price));
        click(row(unpaid, 0).findViewById(R.id.ll_isPay));
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals("ZD201905", pay.getStringExtra("orderpay"));
        // ll_isPay on a bill row starts payment with the bill name as the order and payType "2".
        assertEquals("2", pay.getStringExtra("payType"));

        // Tab 1's fragment loads once when it is created and again when the pager selects it.
        // Emptying the adapter between the two loads lets the wait tell them apart.
        RecyclerView all = list(screen, 1);
        waitFor(() -> all.getAdapter().getItemCount() == 7); // its first load; selecting the page loads it again
        ((ZhangDanListAdapter) all.getAdapter()).setResult(new ArrayList<>());
        ((ViewPager) screen.findViewById(R.id.vp_content)).setCurrentItem(1);
        waitFor(() -> all.getAdapter().getItemCount() == 7); // no load left to land on a filtered list
        click(screen.findViewById(R.id.ll_to_select));
        // The year and month filter is a popup window, so its content is fetched again after each
        // opening.
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(row(filter.findViewById(R.id.av_year), 2).findViewById(R.id.root)); // 2018
        click(filter.findViewById(R.id.ll_submit));
        // Year row 2 filters to 2018, whose newest bill is ZD201812.
        waitFor(() -> all.getAdapter().getItemCount() == 3 && "ZD201812".equals(rowText(all, 0, R.id.tv_freightBillsName)));
        click(screen.findViewById(R.id.ll_to_select));
        filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Only the month is changed here, and the year chosen before still applies, so the first
        // bill is ZD201806.
        click(row(filter.findViewById(R.id.av_month), 6).findViewById(R.id.root)); // 6月
        click(filter.findViewById(R.id.ll_submit));
        waitFor(() -> all.getAdapter().getItemCount() == 2 && "ZD201806".equals(rowText(all, 0, R.id.tv_freightBillsName)));
        ((ZhangDanListAdapter) all.getAdapter()).setResult(new ArrayList<>());
        controller.pause().resume(); // back from a bill: the year and month still hold
        // As with the shipping orders, the emptied adapter fills again only through the reload on
        // resume, and 2 rows show the year and month were kept.
        waitFor(() -> all.getAdapter().getItemCount() > 1);
        assertEquals(2, all.getAdapter().getItemCount());

        // ll_root opens the bill detail, keyed by freightBillsName.
        click(row(all, 0).findViewById(R.id.ll_root));
        Intent toBill = shadowOf(screen).getNextStartedActivity();
        assertEquals("ZD201806", toBill.getStringExtra("freightBillsName"));
        NdcisZhangDanDetailsActivity bill = Robolectric.buildActivity(NdcisZhangDanDetailsActivity.class, toBill).setup().get();
        waitFor(() -> "ZD201806".equals(text(bill, R.id.tv_freightBillsName)));
        assertEquals("27.00", text(bill, R.id.tv_price));
        assertEquals("已结算", text(bill, R.id.tv_pay_state));
        // The total shown as "1" matches the single row in the detail list.
        assertEquals("1", text(bill, R.id.tv_zhangdan_total));
        assertEquals(1, ((RecyclerView) bill.findViewById(R.id.rv_zhangdan_list)).getAdapter().getItemCount());
        click(bill.findViewById(R.id.rl_to_pay));
        assertEquals("2", shadowOf(bill).getNextStartedActivity().getStringExtra("payType"));
    }

    @Test
    public void statisticsOpensTheUsersChartPageAfterLogin() throws Exception {
        loginAsBuyer();
        Intent open = fromMinePage(R.id.BGAThree);
        assertEquals(StatisticalActivity.class.getName(), open.getComponent().getClassName());
        StatisticalActivity charts = Robolectric.buildActivity(StatisticalActivity.class, open).setup().get();
        String url = shadowOf((WebView) charts.findViewById(R.id.wb_h5)).getLastLoadedUrl();
        // The web view must have loaded the chart page, with a query that includes userId=1001.
        assertTrue(url, url.endsWith("shippingOrder/h5/index.html?doAction=getChartData&userId=1001"));

        // After logout the homepage's BGAThree entry sends the user to login instead of opening
        // the charts.
        APPManager.getInstance().logOut();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(fragment(main, HomepageFragment.class).getView().findViewById(R.id.BGAThree));
        assertEquals(NdcisLoginAndRegisterActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The list of a tab of the shipping orders or the freight bills. */
    static RecyclerView list(Activity screen, int tab) {
        // Shipping orders keep their pager in viewpager, and any other screen is looked up by
        // vp_content.
        ViewPager pager = screen.findViewById(screen instanceof NdcisDeliveryOrderActivity ? R.id.viewpager : R.id.vp_content);
        // This relies on getItem returning the fragment the pager has already attached, since a
        // fragment that was never added has no view.
        Fragment page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(tab);
        return page.getView().findViewById(R.id.afrecyclerviw);
    }

    /** What the mine page starts when its entry is tapped. */
    private static Intent fromMinePage(int entry) {
        // No tab is tapped here, so MineFragment must already be added by setup for the lookup
        // below to find it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(fragment(main, MineFragment.class).getView().findViewById(entry));
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Returns the first fragment of the requested type and fails the test with an AssertionError
     * naming the type if there is none.
     */
    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type);
    }

    /** Opens the drawer's date picker, turns its wheels to the date and confirms. */
    private static void pickDate(Activity screen, int field, int year, int month, int day) {
        click(screen.findViewById(field));
        // The picker's children are taken in order as the year, month and day wheels, and each
        // value is set exactly as passed.
        ViewGroup wheels = screen.findViewById(R.id.timepicker);
        ((NumberPicker) wheels.getChildAt(0)).setValue(year);
        ((NumberPicker) wheels.getChildAt(1)).setValue(month);
        ((NumberPicker) wheels.getChildAt(2)).setValue(day);
        // bt_finish confirms the picked date, and the drawer applies it to the field that opened
        // the picker.
        click(screen.findViewById(R.id.bt_finish));
    }
}
