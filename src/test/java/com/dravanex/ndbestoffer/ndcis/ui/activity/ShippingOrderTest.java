/*
 * Robolectric tests of the delivery form NdcisDeliveryActivity against the data in server.state.
 * One test opens the form from the main screen, picks a recent consignee and a region, submits,
 * and follows the order to the success, detail and order-list screens. Another fills the consignee
 * from an address-book event. The third walks the refusals the form gives before any order is
 * made. The package-private helpers click, text, row and rowText drive views and read RecyclerView
 * rows for other tests as well.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.AppTestBase;
import com.dravanex.ndbestoffer.ndcis.MainActivity;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.event.test.RefreshLinShiFaHuaAddress;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A shipping order made on NdcisDeliveryActivity, and the form's refusals. */
public class ShippingOrderTest extends AppTestBase {

    @Test
    public void createShippingOrderFromTheMainScreen() throws Exception {
        loginAsBuyer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // txt_bt opens the form only when logged in; logged out it leads to the login screen, as
        // the last test checks.
        click(main.findViewById(R.id.txt_bt));
        Intent toForm = shadowOf(main).getNextStartedActivity();
        assertEquals(NdcisDeliveryActivity.class.getName(), toForm.getComponent().getClassName());
        NdcisDeliveryActivity form = Robolectric.buildActivity(NdcisDeliveryActivity.class, toForm).setup().get();
        RecyclerView history = form.findViewById(R.id.use_history_list);
        // The adapter is set once the recent consignees have loaded, and the default sender
        // address is expected to be filled by then.
        waitFor(() -> history.getAdapter() != null);
        assertEquals("张三 13800138000 广东省深圳市南山区科技园路1号", text(form, R.id.et_input_store_no)); // the default address
        assertTrue(history.getAdapter().getItemCount() >= 2);

        EditText remark = form.findViewById(R.id.et_beizu_info);
        remark.setText("易碎品 轻放");
        // The remark is committed through the keyboard's send action, the same path that enforces
        // the length limit in the refusal test.
        remark.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // rowOf finds the consignee by name instead of by a fixed position; after the pick, the
        // chosen consignee must move to row 0 of the recent list.
        click(row(history, rowOf(history, "李四"))); // from the recent consignees
        assertEquals("李四", text(form, R.id.et_name));
        assertEquals("江苏省|苏州市|昆山市", text(form, R.id.getselectaddress));
        waitFor(() -> "李四".equals(rowText(history, 0, R.id.tv_name)));
        AddressesTest.pickRegion(form, "北京市", "北京市", "朝阳区"); // a region no address holds yet

        // The terms link opens the contract screen with protocol wuliu; tapping ll_agree then
        // ticks the box that submit requires.
        click(form.findViewById(R.id.tv_to_look_argement));
        Intent terms = shadowOf(form).getNextStartedActivity();
        assertEquals(RegisterContractActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("wuliu", terms.getStringExtra("protocol"));
        click(form.findViewById(R.id.ll_agree));
        assertTrue(((CheckBox) form.findViewById(R.id.iv_is_agree)).isChecked());
        click(form.findViewById(R.id.bt_submit));
        waitFor(form::isFinishing);
        // Submit finishes the form and starts the success screen, carrying an order number that
        // begins with SO.
        Intent toSuccess = shadowOf(form).getNextStartedActivity();
        assertEquals(NdcisDeliverySuccessActivity.class.getName(), toSuccess.getComponent().getClassName());
        String orderNo = toSuccess.getStringExtra("shippingOrderNo");
        assertTrue(orderNo, orderNo.startsWith("SO"));
        server.state.addresses.get("1001").get(0).addProperty("address", "高新南一道8号"); // the address book changes after the order

        NdcisDeliverySuccessActivity success = Robolectric.buildActivity(NdcisDeliverySuccessActivity.class, toSuccess).setup().get();
        assertEquals(orderNo, text(success, R.id.tv_shippingOrderNo));
        click(success.findViewById(R.id.tv_look_order));
        WuLiuOrderDetailsActivity detail = Robolectric.buildActivity(WuLiuOrderDetailsActivity.class,
                shadowOf(success).getNextStartedActivity()).setup().get();
        // The detail screen loads the order by its number, so the test waits for that number
        // before reading the other fields.
        waitFor(() -> orderNo.equals(text(detail, R.id.tv_shippingOrderNo)));
        assertEquals("待接单(核算中)", text(detail, R.id.tv_payState));
        assertEquals("易碎品 轻放", text(detail, R.id.tv_beizu));
        assertEquals("北京市北京市朝阳区前进西路66号", text(detail, R.id.tv_shoujianren_adress));
        assertEquals("广东省深圳市南山区科技园路1号", text(detail, R.id.tv_jijianren_address)); // the sender it was made with

        // the new order heads the user's shipping orders
        NdcisDeliveryOrderActivity list = Robolectric.buildActivity(NdcisDeliveryOrderActivity.class).setup().get();
        // The order list's page 0 must show the new order first; waiting for more than one row
        // makes sure it has loaded.
        RecyclerView rows = DeliveryListsTest.list(list, 0);
        waitFor(() -> rows.getAdapter().getItemCount() > 1);
        assertEquals(orderNo, rowText(rows, 0, R.id.tv_orderNo));
        // A fresh form lists the order's consignee first, with the region joined by pipes and the
        // street appended.
        NdcisDeliveryActivity again = Robolectric.buildActivity(NdcisDeliveryActivity.class).setup().get();
        RecyclerView recent = again.findViewById(R.id.use_history_list);
        waitFor(() -> "北京市|北京市|朝阳区前进西路66号".equals(rowText(recent, 0, R.id.tv_address)));
    }

    @Test
    public void consigneeFromTheAddressBookFillsTheFormAndBecomesRecent() throws Exception {
        loginAsBuyer();
        // The address-book entry goes straight into the server state; computeIfAbsent covers a
        // user with no list yet.
        JsonObject book = new JsonObject();
        book.addProperty("addressId", "a9");
        book.addProperty("userId", "1001");
        book.addProperty("name", "王五");
        book.addProperty("telephone", "13900000009");
        book.addProperty("regionId", "320104");
        book.addProperty("regionFullName", "江苏省,南京市,秦淮区");
        book.addProperty("address", "中华路1号");
        server.state.addresses.computeIfAbsent("1001", k -> new ArrayList<>()).add(book);
        NdcisDeliveryActivity form = Robolectric.buildActivity(NdcisDeliveryActivity.class).setup().get();
        RecyclerView history = form.findViewById(R.id.use_history_list);
        waitFor(() -> history.getAdapter() != null);

        // what NdcisManagerAddressActivity posts when the user taps the address
        EventBus.getDefault().post(new RefreshLinShiFaHuaAddress("a9", "320104", "王五", "13900000009",
                "江苏省,南京市,秦淮区", "中华路1号", 0));
        // The event fills the form fields at once, so they are read right after the post; the
        // recent list updates later and needs a wait.
        assertEquals("13900000009", text(form, R.id.et_phone));
        assertEquals("中华路1号", text(form, R.id.et_address_details));
        waitFor(() -> "王五".equals(rowText(history, 0, R.id.tv_name)));
        // The comma-separated regionFullName becomes pipe-separated in the row, followed by the
        // street.
        assertEquals("江苏省|南京市|秦淮区中华路1号", rowText(history, 0, R.id.tv_address));
    }

    @Test
    public void theFormRefusesWithoutAgreementOrAFieldAndShowsServerRefusals() throws Exception {
        // Starts logged out; the test logs in only after the redirect to login has been checked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.txt_bt)); // logged out: the login screen
        assertEquals(NdcisLoginAndRegisterActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        loginAsBuyer();
        NdcisDeliveryActivity form = Robolectric.buildActivity(NdcisDeliveryActivity.class).setup().get();
        waitFor(() -> ((RecyclerView) form.findViewById(R.id.use_history_list)).getAdapter() != null);
        ((EditText) form.findViewById(R.id.et_name)).setText("赵六");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13700000006");
        ((EditText) form.findViewById(R.id.et_address_details)).setText("北京东路9号");
        click(form.findViewById(R.id.bt_submit));
        assertEquals("请勾选阅读且同意南大快递服务协议", ShadowToast.getTextOfLatestToast());

        click(form.findViewById(R.id.ll_agree));
        click(form.findViewById(R.id.bt_submit));
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast()); // no region picked
        ((EditText) form.findViewById(R.id.et_name)).setText("");
        // With the name blank and still no region, the name toast wins, so the name is checked
        // before the region.
        click(form.findViewById(R.id.bt_submit));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        // None of the refused submits started a screen.
        assertNull(shadowOf(form).getNextStartedActivity());

        EditText remark = form.findViewById(R.id.et_beizu_info);
        remark.setText("这是一段很长的备注：请在工作日的上午九点到十一点之间上门取件，取件前请先电话联系，包裹内有易碎的玻璃制品需要轻拿轻放");
        // Clearing the toast record makes the wait below end only on a toast raised by this send
        // action.
        ShadowToast.reset();
        remark.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The field accepted the long text, so the 50-character limit is enforced when the remark
        // is sent.
        assertEquals("备注不能超过50个字", ShadowToast.getTextOfLatestToast());
    }

    /** Taps a view, then lets the main looper run (ButterKnife re-enables clicks through a posted runnable). */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first position whose tv_name equals the name, and fails the test when no row
     * matches.
     */
    private static int rowOf(RecyclerView rv, String name) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            if (name.equals(rowText(rv, i, R.id.tv_name))) {
                return i;
            }
        }
        throw new AssertionError(name);
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The row view at a position once the list has laid out its rows (null while there is none). */
    static View row(RecyclerView rv, int position) {
        // An exact 1080 by 20000 layout gives a tall canvas, so rows below the first screen get
        // holders without scrolling.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    static String rowText(RecyclerView rv, int position, int id) {
        View row = row(rv, position);
        // A row without a holder reads as an empty string, so waits on rowText keep polling
        // instead of throwing.
        return row == null ? "" : ((TextView) row.findViewById(id)).getText().toString();
    }
}
