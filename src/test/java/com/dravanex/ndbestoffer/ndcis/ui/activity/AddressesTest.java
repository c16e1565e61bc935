/*
 * Drives the address screens through Robolectric against the server held by the base class, then
 * asserts both what the screens show and what the server's address lists hold. Every screen is
 * built with start, which records its controller so close can tear it down, and a screen opened
 * from another is built from the intent that screen started. seed resets user 1001's addresses
 * before each test, and the tests here expect one default address at index 0. Server replies land
 * asynchronously, so any assert that depends on a reply goes through waitFor instead of a single
 * idle.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.AppTestBase;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.ndcisaddress.NdcisConsigneeFragment;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.ndcisaddress.NdcisSenderFragment;
import com.dravanex.ndbestoffer.ndcis.http.response.AddressReponse;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Addresses, the region picker and the shipping address book, run against the stand-in. */
public class AddressesTest extends AppTestBase {
    /**
     * Holds the controller of every activity built by start, in start order, so close can pause,
     * stop and destroy each one.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void seed() {
        loginAsBuyer();
        // The map is cleared and each entry deep-copied, so tests that change the JsonObjects in
        // place leave the source list alone and every test starts from the same data.
        server.state.addresses.clear();
        for (JsonElement a : server.state.list("addresses")) {
            server.state.addresses.computeIfAbsent("1001", k -> new ArrayList<>()).add(a.getAsJsonObject().deepCopy());
        }
        // Removing checkoutAddressId means the first test sees it set by the picker, not left over
        // from an earlier test.
        server.state.users.get("1001").remove("checkoutAddressId");
    }

    @After
    public void close() throws Exception {
        for (int i = 0; i < 20; i++) { // let replies still on their way arrive while their screens live
            Thread.sleep(10);
            idle();
        }
        // Teardown happens only after the drain above, in start order.
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
    }

    // ---- job 1: pick the delivery address at checkout ----

    @Test
    public void pickingAnAddressSavesItForTheCheckoutAndReturnsIt() throws Exception {
        SelectAddressActivity select = start(SelectAddressActivity.class, new Intent().putExtra("isEdit", "0"));
        RecyclerView list = select.findViewById(R.id.rv_address_list);
        // The list fills from a server reply, so the row count is awaited before any row is read.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        assertEquals("张三", text(row, R.id.tv_name));
        assertEquals("广东省,深圳市,南山区,科技园路1号", text(row, R.id.tv_address));
        assertEquals(View.VISIBLE, row.findViewById(R.id.isdefault).getVisibility());

        // Tapping the row's root is what picks the address.
        click(row.findViewById(R.id.root));
        // The activity finishes only after the save reply, so the finish is awaited. Only then are
        // the result code 200, the addressId extra and the server's checkoutAddressId checked.
        waitFor(select::isFinishing);
        assertEquals(200, shadowOf(select).getResultCode());
        assertEquals("5001", shadowOf(select).getResultIntent().getStringExtra("addressId"));
        assertEquals("5001", server.state.users.get("1001").get("checkoutAddressId").getAsString());
    }

    // ---- job 2: manage addresses ----

    @Test
    public void managingAddressesKeepsOneDefaultAndTheListFollows() throws Exception {
        // A second, non-default address gives the list two rows, so moving the default can be
        // seen.
        addAddress("5002", "李四", "440106", "广东省,广州市,天河区", "0");
        SelectAddressActivity select = start(SelectAddressActivity.class, new Intent());
        click(select.findViewById(R.id.manageraddress));
        // The manager screen is built from the intent the picker fired, so any extras the picker
        // adds come with it.
        ManageraddressActivity manager = start(ManageraddressActivity.class, shadowOf(select).getNextStartedActivity());
        RecyclerView list = manager.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(isDefault(row(list, 0)));
        assertFalse(isDefault(row(list, 1)));

        // Making row 1 the default must clear row 0, both on screen and on the server, where
        // defaults() must count exactly one.
        click(row(list, 1).findViewById(R.id.default_text));
        waitFor(() -> isDefault(row(list, 1)));
        assertFalse(isDefault(row(list, 0)));
        assertEquals(1, defaults());

        // deleting the default (after confirming) passes the default on
        click(row(list, 1).findViewById(R.id.deletetext));
        // The delete request goes out only after the confirm dialog's ok button is tapped.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(ShadowToast.showedToast("删除成功"));
        // Once the default is deleted, the one address left must be shown and stored as the
        // default.
        assertEquals("张三", text(row(list, 0), R.id.tv_name));
        assertTrue(isDefault(row(list, 0)));
        assertEquals(1, defaults());
    }

    // ---- job 3: add and edit ----

    @Test
    public void addingAnAddressFromThePickerSavesItAndTheListShowsIt() throws Exception {
        SelectAddressActivity select = start(SelectAddressActivity.class, new Intent());
        RecyclerView list = select.findViewById(R.id.rv_address_list);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        click(select.findViewById(R.id.rl_add_address));
        // getNextStartedActivityForResult keeps the intent, so the result can later be handed back
        // to the picker with receiveResult.
        Intent toAdd = shadowOf(select).getNextStartedActivityForResult().intent;
        AddAdressActivity add = start(AddAdressActivity.class, toAdd);
        assertEquals("新增地址", text(add, R.id.tv_title));
        type(add, R.id.editusername, "王五");
        type(add, R.id.phone, "13700137000");
        type(add, R.id.email, "w5@example.com");
        type(add, R.id.zipcode, "518000");
        // The form field shows the picked names joined by "/". The list row shows the region full
        // name and the detail joined by ",".
        pickRegion(add, "广东省", "深圳市", "福田区");
        assertEquals("广东省/深圳市/福田区", text(add, R.id.getselectaddress));
        type(add, R.id.et_addressdetail, "福华路8号");
        click(add.findViewById(R.id.submit));
        waitFor(add::isFinishing);
        assertEquals(200, shadowOf(add).getResultCode());

        // The two activities were built apart, so the add screen's result is handed to the picker
        // by hand with the same intent and code 200. The picker then reloads to two rows.
        shadowOf(select).receiveResult(toAdd, 200, null);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        View row = row(list, 1);
        assertEquals("王五", text(row, R.id.tv_name));
        assertEquals("广东省,深圳市,福田区,福华路8号", text(row, R.id.tv_address));
        assertEquals(View.GONE, row.findViewById(R.id.isdefault).getVisibility());
        // The new address is appended at index 1 and stores the district's regionId, along with
        // email and zip as typed.
        JsonObject saved = server.state.addresses.get("1001").get(1);
        assertEquals("440304", saved.get("regionId").getAsString());
        assertEquals("w5@example.com", saved.get("email").getAsString());
        assertEquals("518000", saved.get("zip").getAsString());
    }

    @Test
    public void editingAnAddressLoadsItSavesItAndTheListShowsIt() throws Exception {
        ManageraddressActivity manager = start(ManageraddressActivity.class, new Intent());
        RecyclerView list = manager.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        click(row(list, 0).findViewById(R.id.editaddress));
        AddAdressActivity edit = start(AddAdressActivity.class, shadowOf(manager).getNextStartedActivity());
        assertEquals("编辑地址", text(edit, R.id.tv_title));
        // The edit fields are filled only after the address loads, so the name is awaited before
        // the other fields are read.
        waitFor(() -> "张三".equals(text(edit, R.id.editusername)));
        assertEquals("buyer01@example.com", text(edit, R.id.email));
        assertEquals("518000", text(edit, R.id.zipcode));
        assertEquals("广东省/深圳市/南山区", text(edit, R.id.getselectaddress));
        assertEquals("科技园路1号", text(edit, R.id.et_addressdetail));

        type(edit, R.id.phone, "13911112222");
        click(edit.findViewById(R.id.submit));
        waitFor(edit::isFinishing);
        // Row 0 shows the new phone once the list reloads, and the server still holds one address,
        // so the edit replaced the entry instead of adding one.
        waitFor(() -> "13911112222".equals(text(row(list, 0), R.id.tv_telephone)));
        assertEquals(1, server.state.addresses.get("1001").size());
    }

    @Test
    public void theAddressFormRefusesMissingFieldsAndABadPhone() throws Exception {
        AddAdressActivity add = start(AddAdressActivity.class, new Intent().putExtra("isEdit", "0"));
        View save = add.findViewById(R.id.submit);
        // Each tap with one more field filled brings the toast for the next check, so the checks
        // run in this order: name, phone present, phone format, region, detail.
        click(save);
        assertTrue(ShadowToast.showedToast("请输入收货人姓名"));
        type(add, R.id.editusername, "王五");
        click(save);
        assertTrue(ShadowToast.showedToast("请输入手机号码"));
        // A 10-digit number starting with 2 fails the format check.
        type(add, R.id.phone, "2370013700");
        click(save);
        assertTrue(ShadowToast.showedToast("请输入正确的手机号码"));
        type(add, R.id.phone, "13700137000");
        click(save);
        assertTrue(ShadowToast.showedToast("请选择所在地区"));
        pickRegion(add, "北京市", "北京市", "朝阳区");
        click(save);
        assertTrue(ShadowToast.showedToast("请输入详细地址"));
        // Idling after the last refusal gives any late save a chance to run. The form must still
        // be open and the server must still hold one address.
        idle();
        assertFalse(add.isFinishing());
        assertEquals(1, server.state.addresses.get("1001").size());
    }

    @Test
    public void aServerRefusalIsShownAndTheFormStays() throws Exception {
        // The edit screen gets the address under manageraddress, built by firstAddress the way the
        // list passes it.
        AddAdressActivity edit = start(AddAdressActivity.class, new Intent().putExtra("isEdit", "1")
                .putExtra("manageraddress", firstAddress()));
        waitFor(() -> "张三".equals(text(edit, R.id.editusername)));
        server.state.addresses.get("1001").clear(); // deleted meanwhile, e.g. on another device
        click(edit.findViewById(R.id.submit));
        // The refusal toast comes from the server's reply, so it is awaited, and the form must
        // stay open.
        waitFor(() -> ShadowToast.showedToast("地址不存在"));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void deletingTheLastAddressShowsTheEmptyViewAndCancelKeepsIt() throws Exception {
        ManageraddressActivity manager = start(ManageraddressActivity.class, new Intent());
        RecyclerView list = manager.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        click(row(list, 0).findViewById(R.id.deletetext));
        // Cancel must leave the server's list unchanged.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));
        idle();
        assertEquals(1, server.state.addresses.get("1001").size());

        click(row(list, 0).findViewById(R.id.deletetext));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        // With no rows left the empty view shows and the list itself is GONE.
        waitFor(() -> manager.findViewById(R.id.ll_show_null).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertTrue(server.state.addresses.get("1001").isEmpty());
    }

    // ---- job 4: the region picker ----

    @Test
    public void theRegionPickerGoesFromProvinceToCityToDistrict() throws Exception {
        NdcisDeliveryActivity delivery = start(NdcisDeliveryActivity.class, new Intent());
        click(delivery.findViewById(R.id.ll_address_select));
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView provinces = sheet.findViewById(R.id.recyclerview1);
        // Three provinces come from the server. The second level's line stays INVISIBLE until a
        // province is chosen.
        waitFor(() -> provinces.getAdapter().getItemCount() == 3);
        assertEquals(View.INVISIBLE, sheet.findViewById(R.id.line2).getVisibility());
        choose(provinces, "广东省");
        RecyclerView cities = sheet.findViewById(R.id.recyclerview2);
        // Choosing a province shows the city list with four entries and puts the province name in
        // the first tab title.
        waitFor(() -> cities.getVisibility() == View.VISIBLE && cities.getAdapter().getItemCount() == 4);
        assertEquals("广东省", text(sheet.findViewById(R.id.line1), R.id.title1));
        choose(cities, "深圳市");
        RecyclerView districts = sheet.findViewById(R.id.recyclerview3);
        waitFor(() -> districts.getVisibility() == View.VISIBLE && districts.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.line3).getVisibility());
        choose(districts, "南山区");
        // Choosing a district writes the path into getselectaddress joined by "/" and closes the
        // sheet.
        assertEquals("广东省/深圳市/南山区", text(delivery, R.id.getselectaddress));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void aCityWithoutDistrictsEndsThePickAtTheCityAndIsSavedAsIt() throws Exception {
        NdcisAddConsigneerAddressActivity add = start(NdcisAddConsigneerAddressActivity.class, new Intent().putExtra("isEdit", "0"));
        type(add, R.id.et_name, "赵六");
        type(add, R.id.et_phone, "13600136000");
        // Only two names are passed because this city has no districts. pickRegion still waits for
        // the sheet to close after the second name.
        pickRegion(add, "广东省", "东莞市");
        assertEquals("广东省/东莞市", text(add, R.id.getselectaddress));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        type(add, R.id.et_address_details, "东城路3号");
        click(add.findViewById(R.id.rl_add_address));
        waitFor(add::isFinishing);
        JsonObject saved = server.state.addresses.get("1001").get(1);
        // The saved regionId is the city's own, and regionFullName holds just the province and the
        // city.
        assertEquals("441900", saved.get("regionId").getAsString());
        assertEquals("广东省,东莞市", saved.get("regionFullName").getAsString());
    }

    @Test
    public void aFailedRegionListShowsReloadWhichLoadsItAgain() throws Exception {
        // The current server address is kept so it can be restored. ServerSocket(0) takes a free
        // port, and closing it at once leaves nothing listening there.
        String stand = System.getProperty("ndcis.server");
        try (ServerSocket closed = new ServerSocket(0)) { // no server answers there: the request fails
            System.setProperty("ndcis.server", "http://127.0.0.1:" + closed.getLocalPort());
        }
        Dialog sheet;
        // The property is restored in finally before reload is tapped, and the second load
        // succeeds, so each load reads the address as it is when the load is made.
        try {
            AddAdressActivity add = start(AddAdressActivity.class, new Intent().putExtra("isEdit", "0"));
            click(add.findViewById(R.id.ll_address_select));
            sheet = ShadowDialog.getLatestDialog();
            // A failed load hides the province list, and the test takes that as the sign that the
            // request has ended.
            waitFor(() -> sheet.findViewById(R.id.recyclerview1).getVisibility() == View.GONE);
        } finally {
            System.setProperty("ndcis.server", stand);
        }
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.reload).getVisibility());
        // Reload shows while the load has failed and hides again once the provinces arrive.
        click(sheet.findViewById(R.id.reload));
        RecyclerView provinces = sheet.findViewById(R.id.recyclerview1);
        waitFor(() -> provinces.getVisibility() == View.VISIBLE && provinces.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, sheet.findViewById(R.id.reload).getVisibility());
    }

    // ---- job 5: the consignee address book for shipping ----

    @Test
    public void theConsigneeBookListsSetsTheDefaultAndDeletes() throws Exception {
        addAddress("5002", "李四", "440106", "广东省,广州市,天河区", "0");
        // The book is opened here with isMineComeFrom "1". When the shipping form opens it, the
        // extra is "0" and tapping a row picks the address.
        NdcisManagerAddressActivity book = start(NdcisManagerAddressActivity.class, new Intent().putExtra("isMineComeFrom", "1"));
        RecyclerView list = book.findViewById(R.id.recyclerview);
        // The adapter may still be unset when the wait starts, so it is checked for null before
        // its count is read.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("默认地址", text(row(list, 0), R.id.tv_is_default_text));
        assertEquals("设为默认", text(row(list, 1), R.id.tv_is_default_text));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.ll_isShow_select).getVisibility());
        // This row joins the region full name and the detail with no separator, unlike the
        // picker's list.
        assertEquals("广东省,广州市,天河区天河路2号", text(row(list, 1), R.id.tv_address));

        click(row(list, 1).findViewById(R.id.default_text));
        waitFor(() -> "默认地址".equals(text(row(list, 1), R.id.tv_is_default_text)));
        assertEquals("设为默认", text(row(list, 0), R.id.tv_is_default_text));

        click(row(list, 0).findViewById(R.id.deletetext));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("李四", text(row(list, 0), R.id.tv_name));
    }

    @Test
    public void editingAConsigneeLoadsItAndSavesIt() throws Exception {
        NdcisManagerAddressActivity book = start(NdcisManagerAddressActivity.class, new Intent().putExtra("isMineComeFrom", "1"));
        RecyclerView list = book.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        click(row(list, 0).findViewById(R.id.editaddress));
        NdcisAddConsigneerAddressActivity edit = start(NdcisAddConsigneerAddressActivity.class, shadowOf(book).getNextStartedActivity());
        assertEquals("编辑地址", text(edit, R.id.tv_title));
        waitFor(() -> "张三".equals(text(edit, R.id.et_name)));
        assertEquals("广东省/深圳市/南山区", text(edit, R.id.getselectaddress));
        type(edit, R.id.et_name, "张三丰");
        click(edit.findViewById(R.id.rl_add_address));
        waitFor(edit::isFinishing);
        // The book shows the new name in row 0 once it has refreshed after the edit screen
        // finished.
        waitFor(() -> "张三丰".equals(text(row(list, 0), R.id.tv_name)));
    }

    @Test
    public void addingAConsigneeBySmartPasteFindsTheRegion() throws Exception {
        NdcisManagerAddressActivity book = start(NdcisManagerAddressActivity.class, new Intent().putExtra("isMineComeFrom", "1"));
        RecyclerView list = book.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        click(book.findViewById(R.id.rl_add_address));
        NdcisAddConsigneerAddressActivity add = start(NdcisAddConsigneerAddressActivity.class, shadowOf(book).getNextStartedActivity());
        assertEquals("新建地址", text(add, R.id.tv_title));
        click(add.findViewById(R.id.ll_input_address_no));
        // The pasted text is the name, the phone, then the city and the district separated by
        // spaces, then a comma and the detail. Name, phone and detail are filled at once, while
        // the region waits for a server lookup.
        type(add, R.id.et_input_context, "王五 13700137000 南京市 玄武区,中山路9号");
        click(add.findViewById(R.id.tv_submit_input));
        assertEquals("王五", text(add, R.id.et_name));
        assertEquals("13700137000", text(add, R.id.et_phone));
        assertEquals("中山路9号", text(add, R.id.et_address_details));
        // The province is found from the city and the district alone.
        waitFor(() -> "江苏省/南京市/玄武区".equals(text(add, R.id.getselectaddress)));
        // Ticking default makes the new address the stored default and clears the old one, as the
        // last two asserts check.
        click(add.findViewById(R.id.ll_is_select_default));

        click(add.findViewById(R.id.rl_add_address));
        waitFor(add::isFinishing);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("王五", text(row(list, 1), R.id.tv_name));
        assertEquals("320102", server.state.addresses.get("1001").get(1).get("regionId").getAsString());
        assertEquals("1", server.state.addresses.get("1001").get(1).get("isDefault").getAsString()); // set as default
        assertEquals("0", server.state.addresses.get("1001").get(0).get("isDefault").getAsString());
    }

    @Test
    public void aSmartPasteThatCannotBeReadIsRefused() throws Exception {
        NdcisAddConsigneerAddressActivity add = start(NdcisAddConsigneerAddressActivity.class, new Intent().putExtra("isEdit", "0"));
        // Text with no region part is refused with a format toast, which is checked right after
        // the tap.
        type(add, R.id.et_input_context, "王五 13700137000");
        click(add.findViewById(R.id.tv_submit_input));
        assertTrue(ShadowToast.showedToast("智能地址格式不正确，请按照模板例子的方式输入地址信息"));
        // A well-formed paste naming an unknown city gets a toast quoting the unmatched text. The
        // region stays empty, so saving then asks for an address.
        type(add, R.id.et_input_context, "王五 13700137000 火星市 玄武区,中山路9号");
        click(add.findViewById(R.id.tv_submit_input));
        waitFor(() -> ShadowToast.showedToast("未能识别地区: 火星市 玄武区"));
        assertEquals("", text(add, R.id.getselectaddress));
        click(add.findViewById(R.id.rl_add_address));
        assertTrue(ShadowToast.showedToast("请选择地址"));
    }

    @Test
    public void pickingAConsigneeOnTheShippingFormFillsIt() throws Exception {
        NdcisDeliveryActivity delivery = start(NdcisDeliveryActivity.class, new Intent());
        click(delivery.findViewById(R.id.ll_to_shouhuoren));
        Intent toBook = shadowOf(delivery).getNextStartedActivity();
        // The shipping form opens the book with isMineComeFrom "0".
        assertEquals("0", toBook.getStringExtra("isMineComeFrom"));
        NdcisManagerAddressActivity book = start(NdcisManagerAddressActivity.class, toBook);
        RecyclerView list = book.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Tapping the row's select box finishes the book at once and fills the form. The form
        // shows the region full name joined by ",", not "/".
        click(row(list, 0).findViewById(R.id.ll_is_select));
        assertTrue(book.isFinishing());
        assertEquals("张三", text(delivery, R.id.et_name));
        assertEquals("13800138000", text(delivery, R.id.et_phone));
        assertEquals("广东省,深圳市,南山区", text(delivery, R.id.getselectaddress));
        assertEquals("科技园路1号", text(delivery, R.id.et_address_details));
    }

    // ---- job 6: the sender and consignee tabs ----

    @Test
    public void theTabsListTheAddressesAndAnAddedSenderIsSaved() throws Exception {
        server.state.addresses.get("1001").clear(); // a new user: no address yet
        NdcisDeliveryActivity delivery = start(NdcisDeliveryActivity.class, new Intent());
        click(delivery.findViewById(R.id.ll_to_jijiangren));
        // The tabs screen is built from the intent the form's sender button fired. Its two
        // fragments each hold a list that is empty before the save.
        NdcisAddressActivity tabs = start(NdcisAddressActivity.class, shadowOf(delivery).getNextStartedActivity());
        RecyclerView consignees = tab(tabs, NdcisConsigneeFragment.class);
        RecyclerView senders = tab(tabs, NdcisSenderFragment.class);

        // The add screen is opened from the form, not from the tabs, yet both tab lists must
        // refresh after the save.
        click(delivery.findViewById(R.id.ll_to_add_or_edit_jijianren));
        NdcisAddSenderAddressActivity add = start(NdcisAddSenderAddressActivity.class, shadowOf(delivery).getNextStartedActivity());
        type(add, R.id.et_name, "钱七");
        type(add, R.id.et_phone, "13500135000");
        pickRegion(add, "江苏省", "苏州市", "姑苏区");
        type(add, R.id.et_address_details, "人民路5号");
        click(add.findViewById(R.id.rl_add_address));
        waitFor(add::isFinishing);
        assertTrue(ShadowToast.showedToast("保存成功"));
        // After the save, both tabs list the one address, once as consignee and once as sender.
        waitFor(() -> consignees.getAdapter().getItemCount() == 1 && senders.getAdapter().getItemCount() == 1);
        assertEquals("钱七", text(row(consignees, 0), R.id.tv_name));
        assertEquals("江苏省,苏州市,姑苏区,人民路5号", text(row(senders, 0), R.id.tv_address));
        NdcisDeliveryActivity form = start(NdcisDeliveryActivity.class, new Intent());
        // A newly built form shows the saved address on one line: name and phone separated by
        // spaces, then region and detail run together.
        waitFor(() -> "钱七 13500135000 江苏省苏州市姑苏区人民路5号".equals(text(form, R.id.et_input_store_no)));
    }

    @Test
    public void theSenderFormRefusesMissingFieldsAndABadPhone() throws Exception {
        NdcisAddSenderAddressActivity add = start(NdcisAddSenderAddressActivity.class, new Intent().putExtra("isEdit", "0"));
        View save = add.findViewById(R.id.rl_add_address);
        click(save);
        assertTrue(ShadowToast.showedToast("请输入姓名"));
        type(add, R.id.et_name, "钱七");
        // A 10-digit phone is refused, and its toast is checked only once both name and phone are
        // set.
        type(add, R.id.et_phone, "1350013500");
        click(save);
        assertTrue(ShadowToast.showedToast("输入的电话号码有误"));
        type(add, R.id.et_phone, "13500135000");
        click(save);
        assertTrue(ShadowToast.showedToast("请选择地址"));
        // As in the address form test, the idle gives any late save a chance to run before the
        // form and the server's single address are checked.
        idle();
        assertFalse(add.isFinishing());
        assertEquals(1, server.state.addresses.get("1001").size());
    }

    // ---- helpers ----

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume and makes it visible, so its
        // views can be used at once.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /**
     * Copies the seeded entry so the new one carries every field the screens read, then overwrites
     * id, name, region and default flag and sets a fixed detail. It must be called after seed and
     * before the screen loads its list.
     */
    private static void addAddress(String id, String name, String regionId, String regionFullName, String isDefault) {
        JsonObject a = server.state.addresses.get("1001").get(0).deepCopy();
        a.addProperty("addressId", id);
        a.addProperty("name", name);
        a.addProperty("regionId", regionId);
        a.addProperty("regionFullName", regionFullName);
        a.addProperty("address", "天河路2号");
        a.addProperty("isDefault", isDefault);
        server.state.addresses.get("1001").add(a);
    }

    /** the seeded address as the list hands it to the edit screen */
    private static AddressReponse.AddressListBean firstAddress() {
        // Gson fills the bean from the stored JSON fields by name.
        return new Gson().fromJson(server.state.addresses.get("1001").get(0), AddressReponse.AddressListBean.class);
    }

    private static int defaults() {
        int n = 0;
        // Counts stored addresses whose isDefault is the string "1". Every entry must have
        // isDefault.
        for (JsonObject a : server.state.addresses.get("1001")) {
            n += "1".equals(a.get("isDefault").getAsString()) ? 1 : 0;
        }
        return n;
    }

    /** the row's default icon is the checked one */
    private static boolean isDefault(View row) {
        // Constant states are compared because two getDrawable calls return different objects that
        // share the state of the same resource.
        return row.findViewById(R.id.image1).getBackground().getConstantState()
                .equals(ContextCompat.getDrawable(row.getContext(), R.mipmap.address_checked).getConstantState());
    }

    /** picks the named province, city (and district) in the screen's bottom sheet */
    static void pickRegion(Activity screen, String... names) throws Exception {
        click(screen.findViewById(R.id.ll_address_select));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Names map in order onto the sheet's three lists, so at most three names can be passed.
        int[] levels = {R.id.recyclerview1, R.id.recyclerview2, R.id.recyclerview3};
        for (int i = 0; i < names.length; i++) {
            RecyclerView level = sheet.findViewById(levels[i]);
            String name = names[i];
            // Each level fills from a server reply after the previous choice, so it is awaited
            // until it is visible and holds the name.
            waitFor(() -> level.getVisibility() == View.VISIBLE && rowNamed(level, name) != null);
            choose(level, name);
        }
        // The last wait checks that the sheet closed after the final name, which for a city
        // without districts comes after two names.
        waitFor(() -> !sheet.isShowing());
    }

    private static void choose(RecyclerView level, String name) {
        click(rowNamed(level, name));
    }

    /** a tap; ButterKnife's click binding takes the next tap only after the main looper ran */
    private static void click(View view) {
        view.performClick();
        // Idling after every tap lets the binding accept the next click.
        idle();
    }

    private static View rowNamed(RecyclerView level, String name) {
        for (int i = 0; i < level.getAdapter().getItemCount(); i++) {
            View row = row(level, i);
            // Rows come from row(), which lays the list out, so only rows that fit the 1080 by
            // 1920 area can match. The name is read from the province view at every level.
            if (row != null && name.equals(text(row, R.id.province))) {
                return row;
            }
        }
        return null;
    }

    private static RecyclerView tab(NdcisAddressActivity tabs, Class<? extends Fragment> type) throws Exception {
        // Both fragments must be attached before the search, and the AssertionError names the
        // class when neither one matches.
        waitFor(() -> tabs.getSupportFragmentManager().getFragments().size() == 2);
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView().findViewById(R.id.recyclerview);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** lays the list out and gives the row at the position (null if it has none) */
    private static View row(RecyclerView list, int position) {
        // Measuring and laying out by hand at a fixed 1080 by 1920 size makes the list bind
        // holders for the rows that fit, so findViewHolderForAdapterPosition can return them. A
        // position beyond those rows gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(Object parent, int id) {
        // The parent may be an Activity or a View, and the view found must be a TextView.
        View v = parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((View) parent).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static void idle() {
        // Runs only tasks queued on the main looper. Work on other threads is not waited for,
        // which is why replies go through waitFor.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
