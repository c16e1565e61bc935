/*
 * Runs the checkout screens against the inherited server, whose state (users, carts, addresses,
 * orders, gift cards, coupons) each test edits directly before building screens. newBuyer gives
 * every test a fresh user id and a known cart, so totals are predictable: p101-1 x2 at 240.00 plus
 * p201-1 x4 at 50.00 make 290.00, and 10.00 shipping makes 300.00. A screen opened for a result is
 * paused, the child is built from the started Intent, and its result goes back through
 * receiveResult before the parent resumes and reloads. Tests poll with waitFor, or call settle
 * where nothing visible changes.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.AppTestBase;
import com.dravanex.ndbestoffer.ndcis.MainActivity;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.UserInfo;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.dravanex.ndbestoffer.ndcis.ui.activity.ShippingOrderTest.click;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.ShippingOrderTest.row;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.ShippingOrderTest.rowText;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.ShippingOrderTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Checkout, payment, pay result, points, quick reorder; each buyer starts with its own checkout. */
public class CheckoutTest extends AppTestBase {
    /**
     * Counter for newBuyer's ids. Being static, it keeps rising across tests in the same JVM, so
     * each buyer (2001, 2002, ...) gets its own cart, addresses and orders in the shared server
     * state.
     */
    private static int buyers = 2000;

    // ---- job 1: the confirm screens show the checkout ----

    @Test
    public void confirmScreensShowTheCheckoutOfTheSelectedItems() throws Exception {
        // A fresh buyer with the standard cart: 290.00 of products, 10.00 shipping, 300.00 due,
        // and 6 items from the two selected lines (2 + 4), with p102-1 left out. The 200 shown
        // beside the can-use text matches the 200 points newBuyer gives.
        newBuyer();
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class).setup().get();
        waitFor(() -> text(confirm, R.id.tv_total).equals("300.00"));
        assertEquals("张三", text(confirm, R.id.tv_address_name));
        assertEquals("广东省,深圳市,南山区,科技园路1号", text(confirm, R.id.tv_address_tip));
        assertEquals("在线支付", text(confirm, R.id.tv_paymentMethodName));
        assertEquals("普通快递", text(confirm, R.id.tv_shippingMethodName));
        assertEquals("6", text(confirm, R.id.tv_skuListQuantity));
        assertEquals("290.00", text(confirm, R.id.tv_productTotal));
        assertEquals("10.00", text(confirm, R.id.tv_shippingCost));
        assertEquals("200" + confirm.getString(R.string.textView_cart_inputOrder_pointCanUse), text(confirm, R.id.tv_gainedPoint));

        // The item list opens as its own screen. The Intent it started is replayed to build it,
        // and its two rows are the two selected cart lines.
        click(confirm.findViewById(R.id.ll_show_listing));
        Intent list = shadowOf(confirm).getNextStartedActivity();
        NdcisShowGoodsListActivity goods = Robolectric.buildActivity(NdcisShowGoodsListActivity.class, list).setup().get();
        RecyclerView rows = goods.findViewById(R.id.rv_show_good_list);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("液压齿轮泵 CBN-E306", rowText(rows, 0, R.id.tv_goods_name));

        // The equipment confirm screen reads the same checkout, so it shows the same total,
        // address and count.
        NdcisOrderConfirmActivity ndcis = Robolectric.buildActivity(NdcisOrderConfirmActivity.class).setup().get();
        waitFor(() -> text(ndcis, R.id.tv_total).equals("300.00"));
        assertEquals("张三", text(ndcis, R.id.tv_address_name));
        assertEquals("6", text(ndcis, R.id.tv_skuListQuantity));
    }

    // ---- job 2: the address ----

    @Test
    public void theChosenAddressShowsOnReturnAndTheCheckoutUsesIt() throws Exception {
        String buyer = newBuyer();
        // A second address is added as a non-default copy with its own id, so the picker lists two
        // rows and the seeded one stays first.
        JsonObject other = server.state.addresses.get(buyer).get(0).deepCopy();
        other.addProperty("addressId", "9" + buyer);
        other.addProperty("name", "李四");
        other.addProperty("regionFullName", "广东省,广州市,天河区");
        other.addProperty("address", "天河路2号");
        other.addProperty("isDefault", "0");
        server.state.addresses.get(buyer).add(other);
        ActivityController<OrderConfirmActivity> controller = Robolectric.buildActivity(OrderConfirmActivity.class).setup();
        OrderConfirmActivity confirm = controller.get();
        waitFor(() -> text(confirm, R.id.tv_address_tip).equals("广东省,深圳市,南山区,科技园路1号"));
        click(confirm.findViewById(R.id.llselectaddress));
        Intent asked = shadowOf(confirm).getNextStartedActivityForResult().intent;
        // The confirm screen is paused while the picker is open, so the later resume triggers its
        // reload.
        controller.pause();
        SelectAddressActivity select = Robolectric.buildActivity(SelectAddressActivity.class, asked).setup().get();
        RecyclerView list = select.findViewById(R.id.rv_address_list);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        click(row(list, 1).findViewById(R.id.root));
        waitFor(select::isFinishing);
        // The picker's result code and Intent are delivered by hand, because separately built
        // activities do not pass results to each other in Robolectric.
        shadowOf(confirm).receiveResult(asked, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("李四", text(confirm, R.id.tv_address_name)); // shown as it comes back
        controller.resume();
        // The full address line changes only after resume, when the screen asks the server again.
        // This shows that the server now holds the chosen address for the checkout.
        waitFor(() -> text(confirm, R.id.tv_address_tip).equals("广东省,广州市,天河区,天河路2号")); // the checkout's address

        // Dropping the stored checkoutAddressId makes the equipment screen open on the seeded
        // address again, as the next wait shows.
        server.state.users.get(buyer).remove("checkoutAddressId");
        NdcisOrderConfirmActivity ndcis = Robolectric.buildActivity(NdcisOrderConfirmActivity.class).setup().get();
        waitFor(() -> text(ndcis, R.id.tv_address_name).equals("张三"));
        click(ndcis.findViewById(R.id.llselectaddress));
        Intent again = shadowOf(ndcis).getNextStartedActivityForResult().intent;
        assertEquals(SelectAddressActivity.class.getName(), again.getComponent().getClassName());
        // The result the first picker returned is reused for the equipment screen, so no second
        // picker is built.
        shadowOf(ndcis).receiveResult(again, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("李四", text(ndcis, R.id.tv_address_name));
    }

    // ---- job 3: payment, delivery, self-collection ----

    @Test
    public void paymentAndDeliveryOrSelfCollectionShowOnTheConfirmScreen() throws Exception {
        newBuyer();
        ActivityController<NdcisOrderConfirmActivity> controller = Robolectric.buildActivity(NdcisOrderConfirmActivity.class).setup();
        NdcisOrderConfirmActivity confirm = controller.get();
        waitFor(() -> text(confirm, R.id.tv_total).equals("300.00"));

        Selectpay pay = choose(controller, 0); // 货到付款
        RecyclerView types = pay.findViewById(R.id.rv_payment);
        // The chosen method offers three payment types, and they must be listed before row 2 can
        // be tapped.
        waitFor(() -> types.getAdapter().getItemCount() == 3);
        click(row(pay.findViewById(R.id.rv_shippingRate), 1).findViewById(R.id.root)); // 顺丰速运
        click(row(pay.findViewById(R.id.rv_deliveryTime), 1).findViewById(R.id.root)); // 只工作日送货
        click(row(types, 2).findViewById(R.id.root)); // 支票
        click(pay.findViewById(R.id.rb_ok));
        back(controller, pay);
        assertEquals("货到付款", text(confirm, R.id.tv_paymentMethodName)); // shown as it comes back
        assertEquals("顺丰速运", text(confirm, R.id.tv_shippingMethodName));
        assertEquals("只工作日送货", text(confirm, R.id.tv_deliveryTime));
        // The names showed straight from the returned result, but the total changes only after
        // resume, here rising by 10.00 from 300.00 to 310.00.
        controller.resume();
        waitFor(() -> text(confirm, R.id.tv_total).equals("310.00"));

        // Method 4 switches Selectpay to self-collection, which reveals the pick-up point list in
        // self_all.
        Selectpay self = choose(controller, 4); // 自提
        waitFor(() -> self.findViewById(R.id.self_all).getVisibility() == View.VISIBLE);
        click(row(self.findViewById(R.id.rv_self), 1).findViewById(R.id.root));
        back(controller, self);
        controller.resume();
        // After resume, the shipping name is the chosen pick-up point, the delivery line carries
        // today's date as yyyy-MM-dd, and shipping costs 0.00.
        waitFor(() -> text(confirm, R.id.tv_shippingMethodName).equals("广州天河自提点"));
        assertEquals("自提", text(confirm, R.id.tv_paymentMethodName));
        assertEquals("自提日期 " + new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), text(confirm, R.id.tv_deliveryTime));
        assertEquals("0.00", text(confirm, R.id.tv_shippingCost));
    }

    // ---- job 4: invoice, wrap, certificate, points, remark ----

    @Test
    public void invoiceWrapCertificatePointsAndRemarkShowAndChangeTheBill() throws Exception {
        String buyer = newBuyer();
        // useCoupon takes 20.00 off, so the opening total is 300.00 - 20.00 = 280.00.
        useCoupon(buyer);
        ActivityController<OrderConfirmActivity> controller = Robolectric.buildActivity(OrderConfirmActivity.class).setup();
        OrderConfirmActivity confirm = controller.get();
        waitFor(() -> text(confirm, R.id.tv_total).equals("280.00"));
        assertEquals("20.00", text(confirm, R.id.tv_discount));

        click(confirm.findViewById(R.id.llselectinvoice));
        // The invoice screen is opened for a result. The need-invoice text shows from the result
        // alone, but the tax arrives only after resume.
        Intent asked = shadowOf(confirm).getNextStartedActivityForResult().intent;
        controller.pause();
        InvoiceActivity invoice = Robolectric.buildActivity(InvoiceActivity.class, asked).setup().get();
        ((TextView) invoice.findViewById(R.id.et_invoiceTitle)).setText("深圳市南山机电有限公司");
        ((TextView) invoice.findViewById(R.id.et_taxNumber)).setText("91440300MA5D12345X");
        click(invoice.findViewById(R.id.rl_button));
        waitFor(invoice::isFinishing);
        shadowOf(confirm).receiveResult(asked, shadowOf(invoice).getResultCode(), shadowOf(invoice).getResultIntent());
        assertEquals(confirm.getString(R.string.textView_mine_myOrder_orderDetails_NeedInvoice), text(confirm, R.id.tv_Invoice));
        controller.resume();
        waitFor(() -> text(confirm, R.id.tv_tax).equals("17.40"));

        // Adds the 15.00 gift box, so the bill now holds products, coupon, shipping, wrap and tax.
        wrap(controller);

        click(confirm.findViewById(R.id.ll_select_giftCart));
        // Each enter types into the popup that the row tap before it opened. This certificate pays
        // 50.00 of the bill.
        enter(confirm, "LQ1001050");
        waitFor(() -> text(confirm, R.id.tv_giftCertificatePaidTotal).equals("50.00"));
        assertEquals(confirm.getString(R.string.textView_cart_used), text(confirm, R.id.tv_use_gift_text));

        click(confirm.findViewById(R.id.ll_select_integral));
        // 50 points take 5.00 off, ten points to a yuan, the same ratio the points-limit test
        // relies on.
        enter(confirm, "50");
        waitFor(() -> text(confirm, R.id.tv_shopPointPaidTotal).equals("5.00"));

        // The remark goes through the same popup, and its text shows back on the etmarkinfo row.
        click(confirm.findViewById(R.id.etmarkinfo));
        enter(confirm, "请工作日送货");
        waitFor(() -> text(confirm, R.id.etmarkinfo).equals("请工作日送货"));
        // 290 - 20 coupon + 10 shipping + 15 wrap + 17.40 tax - 50 certificate - 5.00 for 50 points
        assertEquals("257.40", text(confirm, R.id.tv_total));
        assertEquals("257.40", text(confirm, R.id.tv_button_total));
    }

    @Test
    public void theEquipmentCheckoutOffersWrapWhichAddsToTheBill() throws Exception {
        newBuyer();
        ActivityController<NdcisOrderConfirmActivity> controller = Robolectric.buildActivity(NdcisOrderConfirmActivity.class).setup();
        waitFor(() -> text(controller.get(), R.id.tv_total).equals("300.00"));
        wrap(controller);
        // 300.00 plus 15.00 for the gift box.
        assertEquals("315.00", text(controller.get(), R.id.tv_total));
    }

    /** taps the wrap row (shown, as the server offers wrap) and chooses the gift box of 15.00 */
    private static void wrap(ActivityController<? extends Activity> controller) throws Exception {
        Activity confirm = controller.get();
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.llselectpackaging).getVisibility());
        click(confirm.findViewById(R.id.llselectpackaging));
        controller.pause();
        // The wrap list is started without a result, so getNextStartedActivity takes its Intent.
        // Its third row is the gift box.
        LlselectinvoiceActivity wraps = Robolectric.buildActivity(LlselectinvoiceActivity.class, shadowOf(confirm).getNextStartedActivity()).setup().get();
        RecyclerView list = wraps.findViewById(R.id.rv_packing);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        click(row(list, 2).findViewById(R.id.root));
        click(wraps.findViewById(R.id.rl_button));
        waitFor(wraps::isFinishing);
        controller.resume();
        // The resumed screen must show both the wrap name and its 15.00 cost before the helper
        // returns.
        waitFor(() -> text(confirm, R.id.tv_packing).equals("礼盒包装") && text(confirm, R.id.tv_giftWrapCost).equals("15.00"));
    }

    // ---- job 5: submit ----

    @Test
    public void submittingMakesAnUnpaidOrderAndOpensItsPayment() throws Exception {
        String buyer = newBuyer();
        // The cart's gift card is copied from the seed list into this buyer's giftCards, which
        // adds its 95.00 to the bill.
        JsonObject card = server.state.list("cartGiftCards").get(0).getAsJsonObject().deepCopy();
        server.state.giftCards.put(buyer, new ArrayList<>(java.util.Collections.singletonList(card)));
        ActivityController<OrderConfirmActivity> controller = Robolectric.buildActivity(OrderConfirmActivity.class).setup();
        OrderConfirmActivity confirm = controller.get();
        waitFor(() -> text(confirm, R.id.tv_total).equals("395.00")); // 300 and the cart's gift card of 95
        Selectpay delivery = choose(controller, 1); // 在线支付
        assertTrue(delivery.findViewById(R.id.rb_ok).isShown()); // the phone choice shows for online payment too
        click(delivery.findViewById(R.id.rb_ok)); // a phone call before delivery
        back(controller, delivery);
        controller.resume();
        // settle lets the reload after resume finish before submitting, as there is no on-screen
        // change to wait for.
        settle();
        click(confirm.findViewById(R.id.tv_commit_order));
        // Submitting finishes the confirm screen and starts the payment screen, with payType 3 and
        // the new order number in orderpay.
        waitFor(confirm::isFinishing);
        Intent pay = shadowOf(confirm).getNextStartedActivity();
        assertEquals(OrderpaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("3", pay.getStringExtra("payType"));
        JsonObject order = order(pay.getStringExtra("orderpay"));
        assertEquals(buyer, order.get("userId").getAsString());
        assertEquals("unpaid", order.get("status").getAsString());
        assertEquals(2, order.getAsJsonArray("items").size());
        assertEquals(395.0, order.getAsJsonObject("amounts").get("unPaidAmount").getAsDouble(), 0);
        assertEquals(1, server.state.cart(buyer).size()); // the unselected line stays, the gift card went with the order
        assertEquals("p102-1", server.state.cart(buyer).get(0).get("productSkuCode").getAsString());
        assertNull(server.state.giftCards.get(buyer));
        OrderDetailsActivity detail = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("OrderNo", order.get("orderNo").getAsString())).setup().get();
        // The detail screen's phone flag reflects the rb_ok tap made in Selectpay.
        waitFor(() -> text(detail, R.id.tv_isTel).equals("是"));
        assertTrue(detail.findViewById(R.id.ll_skusGc).isShown()); // the order's gift card, with its certificate number and price
        assertEquals(order.getAsJsonArray("giftCards").get(0).getAsJsonObject().get("giftCertificateNo").getAsString(), text(detail, R.id.tv_giftCertificateNo));
        assertEquals("95.00", text(detail, R.id.tv_gift_price));
        assertEquals("395.00", text(detail, R.id.tv_totalAmount));
    }

    // ---- job 6: pay; the gateways leave the order unpaid ----

    @Test
    public void payingThroughEachGatewayLeavesTheOrderUnpaid() throws Exception {
        String buyer = newBuyer();
        // placeOrder records an unpaid 300.00 order directly, so payment is tested without going
        // through checkout.
        String no = placeOrder(buyer);
        ActivityController<OrderpaymentActivity> controller = Robolectric.buildActivity(OrderpaymentActivity.class,
                new Intent().putExtra("orderpay", no).putExtra("payType", "3")).setup();
        OrderpaymentActivity pay = controller.get();
        RecyclerView gateways = pay.findViewById(R.id.recyclerview);
        // All three gateways must be listed before any row is tapped.
        waitFor(() -> gateways.getAdapter().getItemCount() == 3);
        assertEquals(no, text(pay, R.id.tv_orderNo));
        assertEquals("300.00", text(pay, R.id.tv_totalAmount));
        assertEquals("张三", text(pay, R.id.tv_fullName));
        assertEquals("支付宝", rowText(gateways, 0, R.id.tv_pay_name));

        click(row(gateways, 0).findViewById(R.id.root)); // Alipay
        waitFor(() -> ShadowToast.showedToast(pay.getString(R.string.toast_cart_inputOrder_payerror)));
        click(row(gateways, 2).findViewById(R.id.root)); // UnionPay: the plugin answers "fail"
        click(row(gateways, 1).findViewById(R.id.root)); // WeChat is not installed
        // Lets each gateway's reply come back. None of them opens a new screen.
        settle();
        controller.pause().resume(); // back on the screen: the pay result is asked for
        waitFor(() -> ShadowToast.showedToast("订单未支付"));
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());
        // The server's order is still unpaid after all three attempts.
        assertFalse(order(no).get("paid").getAsBoolean());
    }

    // ---- job 7: the pay result, reached when a gateway answers paid ----

    @Test
    public void aPaidOrderReachesThePayResultWhichOpensTheOrder() throws Exception {
        String no = placeOrder(newBuyer());
        OrderpaymentActivity pay = Robolectric.buildActivity(OrderpaymentActivity.class,
                new Intent().putExtra("orderpay", no).putExtra("payType", "3")).setup().get();
        RecyclerView gateways = pay.findViewById(R.id.recyclerview);
        waitFor(() -> gateways.getAdapter().getItemCount() == 3);
        click(row(gateways, 2).findViewById(R.id.root)); // UnionPay
        settle();
        Intent success = new Intent().putExtra("pay_result", "success");
        // Request code 10 with pay_result success is the plugin answer the screen handles. The
        // screen then checks the order with the server, which still says unpaid, so nothing opens.
        shadowOf(pay).callOnActivityResult(10, Activity.RESULT_OK, success); // a plugin answering paid
        waitFor(() -> ShadowToast.showedToast("订单未支付")); // the stand-in: still unpaid
        assertNull(shadowOf(pay).getNextStartedActivity());

        // Marking the order paid on the server is what makes the same answer succeed the second
        // time.
        order(no).addProperty("paid", true);
        shadowOf(pay).callOnActivityResult(10, Activity.RESULT_OK, success);
        waitFor(pay::isFinishing);
        Intent result = shadowOf(pay).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        PayResultActivity done = Robolectric.buildActivity(PayResultActivity.class, result).setup().get();
        assertEquals(no, text(done, R.id.tv_orderNo));
        assertEquals(done.getString(R.string.paysuccess), text(done, R.id.resulttitle));
        RecyclerView recommended = done.findViewById(R.id.minerecyclerview);
        // The result screen also loads a recommended list, and at least one row must arrive.
        waitFor(() -> recommended.getAdapter().getItemCount() > 0);
        click(done.findViewById(R.id.iv_to_look_order));
        Intent open = shadowOf(done).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(no, open.getStringExtra("OrderNo"));
    }

    // ---- job 8: points history ----

    @Test
    public void thePointsHistoryShowsPointsSpentAtCheckout() throws Exception {
        loginAsBuyer();
        // buyer01, id 1001, gets an extra line. The 345.00 covers that buyer's cart and gift card,
        // and 30 points take it to 342.00.
        line("1001", "p101-1", 2, "1");
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class).setup().get();
        waitFor(() -> text(confirm, R.id.tv_total).equals("345.00")); // with the cart's gift card of 95
        click(confirm.findViewById(R.id.ll_select_integral));
        enter(confirm, "30");
        waitFor(() -> text(confirm, R.id.tv_total).equals("342.00"));
        click(confirm.findViewById(R.id.tv_commit_order));
        waitFor(confirm::isFinishing);

        PointListActivity points = Robolectric.buildActivity(PointListActivity.class).setup().get();
        RecyclerView rows = points.findViewById(R.id.rv_point_list);
        // After the order, the points list has three rows and a balance of 170: the checkout's
        // spend of 30 at row 0 and the registration bonus of 100 at row 2.
        waitFor(() -> rows.getAdapter().getItemCount() == 3 && text(points, R.id.tv_shopPoint).equals("170"));
        assertEquals("buyer01", text(points, R.id.tv_userName));
        assertEquals("普通会员", text(points, R.id.tv_membershipName));
        assertTrue(rowText(rows, 0, R.id.tv_description).endsWith("使用积分"));
        assertEquals("-30", rowText(rows, 0, R.id.tv_amount));
        assertEquals("注册赠送积分", rowText(rows, 2, R.id.tv_description));
        assertEquals("+100", rowText(rows, 2, R.id.tv_amount));
    }

    // ---- job 9: quick reorder ----

    @Test
    public void quickReorderPutsAPastOrderBackInTheCartAndShowsTheCartTab() throws Exception {
        String buyer = newBuyer();
        // The cart is emptied first, so the reordered line is the only one and sits at index 0.
        server.state.cart(buyer).clear();
        String no = placeOrder(buyer);
        order(no).addProperty("status", "done");
        // MainActivity is built before quick reorder so it is there to change tabs. Pager item 3
        // is where it ends up once the reorder finishes.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        QuickAcitity quick = Robolectric.buildActivity(QuickAcitity.class).setup().get();
        RecyclerView orders = quick.findViewById(R.id.afrecyclerviw);
        waitFor(() -> orders.getAdapter().getItemCount() > 1); // the order and the list's footer
        assertEquals(no, rowText(orders, 0, R.id.tv_orderNo));
        click(row(orders, 0).findViewById(R.id.tv_quick_addCart));
        waitFor(quick::isFinishing);
        assertEquals("p101-1", server.state.cart(buyer).get(0).get("productSkuCode").getAsString());
        // The line comes back with the order's quantity of 2.
        assertEquals(2, server.state.cart(buyer).get(0).get("quantity").getAsInt());
        assertEquals(3, ((android.support.v4.view.ViewPager) main.findViewById(R.id.activity_main_view_pager)).getCurrentItem());
    }

    // ---- rules and refusals ----

    @Test
    public void pointsAreBoundByTheBalanceAndTheOrderAndCertificatesByTheBill() throws Exception {
        String buyer = newBuyer();
        server.state.cart(buyer).clear();
        line(buyer, "p201-1", 2, "1"); // 25.00 + 10.00 shipping: half is 17 yuan, 170 points
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class).setup().get();
        waitFor(() -> text(confirm, R.id.tv_total).equals("35.00"));
        click(confirm.findViewById(R.id.ll_select_integral));
        // 250 is more than the 200-point balance and is refused at once with the point-error
        // toast. 180 is within the balance but over this order's cap of 170.
        enter(confirm, "250");
        assertTrue(ShadowToast.showedToast(confirm.getString(R.string.toast_cart_inputOrder_pointError)));
        enter(confirm, "180");
        waitFor(() -> ShadowToast.showedToast("本单最多可使用170积分"));
        enter(confirm, "170");
        // 170 points take 17.00 off: 35.00 - 17.00 = 18.00.
        waitFor(() -> text(confirm, R.id.tv_total).equals("18.00"));

        click(confirm.findViewById(R.id.ll_select_giftCart));
        enter(confirm, "LQ1001020");
        // A used certificate and an unknown one are each refused with their own toast.
        waitFor(() -> ShadowToast.showedToast("该礼品券已使用"));
        enter(confirm, "NO-SUCH");
        waitFor(() -> ShadowToast.showedToast("礼品券不存在"));
        enter(confirm, "LQ1001100"); // 100.00 pays all 35.00; no points are needed any more
        waitFor(() -> text(confirm, R.id.tv_total).equals("0.00"));
        assertEquals("35.00", text(confirm, R.id.tv_giftCertificatePaidTotal));
        // The certificate's 100.00 is capped at the 35.00 bill, and the points already entered
        // drop to 0.00.
        assertEquals("0.00", text(confirm, R.id.tv_shopPointPaidTotal));
    }

    @Test
    public void anEmptyCheckoutOrOneWithoutAddressIsRefused() throws Exception {
        String buyer = newBuyer();
        // With every line unselected there is nothing to check out, so the equipment screen warns
        // when it opens and again on submit.
        for (JsonObject line : server.state.cart(buyer)) {
            line.addProperty("isSelected", "0");
        }
        NdcisOrderConfirmActivity ndcis = Robolectric.buildActivity(NdcisOrderConfirmActivity.class).setup().get();
        waitFor(() -> ShadowToast.showedToast("购物车中没有选中的商品"));
        // Resetting the toasts makes the next wait prove a new toast from the submit tap, not the
        // one shown on opening.
        ShadowToast.reset();
        click(ndcis.findViewById(R.id.tv_commit_order));
        waitFor(() -> ShadowToast.showedToast("购物车中没有选中的商品"));

        server.state.cart(buyer).get(0).addProperty("isSelected", "1");
        // One line is selected again but the addresses are removed, so submitting now fails on the
        // address instead.
        server.state.addresses.get(buyer).clear();
        click(ndcis.findViewById(R.id.tv_commit_order));
        waitFor(() -> ShadowToast.showedToast("请选择收货地址"));
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class).setup().get();
        // 250.00 is p101-1 x2 at 240.00 plus 10.00 shipping. The no-address hint shows in place of
        // an address.
        waitFor(() -> text(confirm, R.id.tv_total).equals("250.00"));
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.tvnoaddress).getVisibility());
        click(confirm.findViewById(R.id.tv_commit_order));
        assertTrue(ShadowToast.showedToast(confirm.getString(R.string.view_mine_ordercomit_select_address)));

        InvoiceActivity invoice = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
        ((TextView) invoice.findViewById(R.id.et_invoiceTitle)).setText("深圳市南山机电有限公司");
        ((TextView) invoice.findViewById(R.id.et_taxNumber)).setText("123");
        // A three-character tax number fails the invoice screen's check, which keeps the screen
        // open.
        click(invoice.findViewById(R.id.rl_button));
        waitFor(() -> ShadowToast.showedToast("纳税人识别号应为15到20位数字或字母"));
        assertFalse(invoice.isFinishing());
        // None of the refused paths recorded an order for this buyer.
        assertEquals(0, server.state.orders.stream().filter(o -> o.get("userId").getAsString().equals(buyer)).count());
    }

    @Test
    public void shippingOrdersAndFreightBillsArePaidForTheirAmountsUnlessPaidOrBeingPriced() throws Exception {
        loginAsBuyer();
        // payType 1 opens a shipping order and 2 a freight bill, and each shows its own amount
        // due.
        OrderpaymentActivity order = pay("SO2019052803", "1");
        RecyclerView gateways = order.findViewById(R.id.recyclerview);
        waitFor(() -> gateways.getAdapter().getItemCount() == 3);
        assertEquals("24.00", text(order, R.id.tv_totalAmount));
        assertEquals("张三", text(order, R.id.tv_fullName));

        OrderpaymentActivity bill = pay("ZD201905", "2");
        waitFor(() -> text(bill, R.id.tv_totalAmount).equals("75.00"));

        // An already-paid shipping order shows 0.00 due and refuses the gateway tap with a toast.
        OrderpaymentActivity paid = pay("SO2019031802", "1");
        RecyclerView paidGateways = paid.findViewById(R.id.recyclerview);
        waitFor(() -> paidGateways.getAdapter().getItemCount() == 3);
        assertEquals("0.00", text(paid, R.id.tv_totalAmount));
        click(row(paidGateways, 2).findViewById(R.id.root));
        waitFor(() -> ShadowToast.showedToast("该单已支付"));
    }

    // ---- helpers ----

    /** opens Selectpay from the confirm screen and taps the payment method at the position */
    private static Selectpay choose(ActivityController<? extends Activity> confirm, int method) throws Exception {
        click(confirm.get().findViewById(R.id.llselectpay));
        confirm.pause();
        // The confirm screen is paused after the tap. peek leaves the started Intent queued, so
        // back() can take it later with getNextStartedActivityForResult.
        Selectpay pay = Robolectric.buildActivity(Selectpay.class, shadowOf(confirm.get()).peekNextStartedActivityForResult().intent).setup().get();
        RecyclerView methods = pay.findViewById(R.id.rv_select_pay);
        // All five methods must be loaded before the position means anything.
        waitFor(() -> methods.getAdapter().getItemCount() == 5);
        click(row(methods, method).findViewById(R.id.root));
        return pay;
    }

    /** submits Selectpay and hands its result back to the confirm screen */
    private static void back(ActivityController<? extends Activity> confirm, Selectpay pay) throws Exception {
        click(pay.findViewById(R.id.rl_button));
        waitFor(pay::isFinishing);
        // This takes the Intent that choose only peeked, so each choose must be followed by
        // exactly one back, in that order.
        shadowOf(confirm.get()).receiveResult(shadowOf(confirm.get()).getNextStartedActivityForResult().intent,
                shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
    }

    /** types into the open popup of the confirm screen and confirms */
    private static void enter(Activity confirm, String value) throws Exception {
        // getDeclaredField finds the field only on the activity's own class, so every screen
        // passed in must declare popupWindow. It holds the popup the last row tap opened.
        java.lang.reflect.Field field = confirm.getClass().getDeclaredField("popupWindow");
        field.setAccessible(true);
        View popup = ((PopupWindow) field.get(confirm)).getContentView();
        ((TextView) popup.findViewById(R.id.et_pop_content)).setText(value);
        click(popup.findViewById(R.id.btn_pop_confirm));
    }

    /**
     * Builds the payment screen for an existing document number with the given payType, as the app
     * passes them.
     */
    private static OrderpaymentActivity pay(String no, String payType) {
        return Robolectric.buildActivity(OrderpaymentActivity.class, new Intent().putExtra("orderpay", no).putExtra("payType", payType)).setup().get();
    }

    /** the user's cart uses a coupon of 20.00 off from 200.00 */
    private static void useCoupon(String user) {
        // The coupons array is created on first use, so later buyers add to the same seed.
        if (!server.state.seed.has("coupons")) {
            server.state.seed.add("coupons", new com.google.gson.JsonArray());
        }
        server.state.seed.getAsJsonArray("coupons").add(new JsonParser().parse(
                "{couponNo:'T" + user + "',userId:'" + user + "',promoRuleName:'满200元减20元',minAmount:200,discount:20,status:'unused'}"));
        // The coupon number is T followed by the user id. usedCoupons ties it to this buyer's
        // checkout.
        server.state.usedCoupons.put(user, "T" + user);
    }

    /** lets replies on their way arrive */
    private static void settle() throws Exception {
        // Thirty rounds of a 10 ms sleep and a main-looper idle give background replies about 300
        // ms to post their callbacks and run them.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    /** a new buyer, logged in: the seeded address, 200 points; the cart p101-1 x2, p201-1 x4 selected, p102-1 x2 not */
    private static String newBuyer() {
        // Copies user 1001, so the buyer has the same profile but its own id, a 200-point balance
        // and no remembered checkout address.
        String id = String.valueOf(++buyers);
        JsonObject user = server.state.users.get("1001").deepCopy();
        user.addProperty("userId", id);
        user.addProperty("shopPoint", 200);
        user.remove("checkoutAddressId");
        server.state.users.put(id, user);
        // A copy of the first seeded address, re-owned by this id, becomes the buyer's only
        // address.
        JsonObject address = server.state.list("addresses").get(0).getAsJsonObject().deepCopy();
        address.addProperty("userId", id);
        server.state.addresses.put(id, new ArrayList<>());
        server.state.addresses.get(id).add(address);
        line(id, "p101-1", 2, "1");
        line(id, "p201-1", 4, "1");
        line(id, "p102-1", 2, "0");
        UserInfo info = new UserInfo();
        info.setUserId(id);
        info.setUserName("buyer" + id);
        // Logging in makes this buyer the app's current user, with the userName built from the id.
        APPManager.getInstance().login(info);
        return id;
    }

    /**
     * Appends a cart line. selected is "1" or "0", and each line made here is a non-sample.
     */
    private static void line(String owner, String sku, int quantity, String selected) {
        JsonObject line = new JsonObject();
        line.addProperty("productSkuCode", sku);
        line.addProperty("quantity", quantity);
        line.addProperty("isSelected", selected);
        line.addProperty("isSample", "0");
        server.state.cart(owner).add(line);
    }

    /** an unpaid order of 300.00 as doCheckout records it */
    private static String placeOrder(String user) {
        // The number is OD-T plus the user id, so a test calls it at most once per buyer to keep
        // order numbers distinct.
        String no = "OD-T" + user;
        server.state.orders.add(new JsonParser().parse("{orderNo:'" + no + "',userId:'" + user + "',status:'unpaid',"
                + "createTime:'2019-06-01 10:00:00',items:[{productSkuCode:'p101-1',productId:'p101',productName:'液压齿轮泵 CBN-E306',"
                + "skuOptionValue:'规格: 标准型',price:120.0,quantity:2}],address:{name:'张三',telephone:'13800138000',"
                + "regionFullName:'广东省,深圳市,南山区',address:'科技园路1号'},paymentMethodName:'在线支付',shippingMethodName:'普通快递',"
                + "invoice:'',wrapName:'',remark:'',amounts:{productCost:290,shippingCost:10,discount:0,totalAmount:300,unPaidAmount:300},"
                + "paid:false}").getAsJsonObject());
        return no;
    }

    /**
     * Finds the server's record for an order number by linear search, returning the live object so
     * a test can change it. A missing number fails the test with an AssertionError.
     */
    private static JsonObject order(String no) {
        for (JsonObject o : server.state.orders) {
            if (o.get("orderNo").getAsString().equals(no)) {
                return o;
            }
        }
        throw new AssertionError(no);
    }
}
