/*
 * Drives buying from a product's detail screen against the stub server's carts: adding chosen SKUs
 * as a guest, buying at once, taking samples, and the quantity rules in the SKU sheet. Before each
 * test the server's carts are emptied and any user is logged out, so a test runs as a guest unless
 * it calls loginAsBuyer, whose cart is kept under owner 1001. After each test the detail history
 * is cleared. The helpers are shared: sheet opens the SKU bottom sheet, row reaches a SKU row in
 * it, type enters an amount, price reads the total, and cartItem looks up what the server holds.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.AppTestBase;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.goods.BottomSheetFragment;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.goods.GoodsFragment;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.TelephonyManagerUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import static com.dravanex.ndbestoffer.ndcis.ui.activity.ProductDetailTest.open;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.ProductDetailTest.tab;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.ProductDetailTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProductBuyTest extends AppTestBase {

    @After
    public void clearHistory() {
        new ProductDetailTest().clearHistory();
    }

    @Before
    public void emptyCarts() {
        server.state.carts.clear();
        APPManager.getInstance().logOut();
    }

    /** opens p101's detail, waits for its SKUs and opens the SKU sheet with the given button */
    static Dialog sheet(GoodsDetailActivity a, int button) throws Exception {
        // Waits until the first tab names the 加强型 SKU, a sign that p101's SKUs have loaded.
        View info = tab(a, GoodsFragment.class).getView();
        waitFor(() -> text(info, R.id.tv_select_sku).contains("加强型"));
        a.findViewById(button).performClick();
        // Idling lets the bottom sheet fragment be shown before it is looked up by its class's
        // simple name as the tag.
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) a.getSupportFragmentManager()
                .findFragmentByTag(BottomSheetFragment.class.getSimpleName())).getDialog();
    }

    static View row(Dialog sheet, int pos) {
        RecyclerView list = sheet.findViewById(R.id.recyclerviews);
        // Idling lays the list out first, because a view holder is found only for a position that
        // has been laid out.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    static JsonObject cartItem(String owner, String sku) {
        // Scans the owner's cart for the SKU code and returns null when it is not there. The tests
        // rely on this to wait for an item to arrive.
        for (JsonObject it : server.state.cart(owner)) {
            if (it.get("productSkuCode").getAsString().equals(sku)) {
                return it;
            }
        }
        return null;
    }

    @Test
    public void guestAddsChosenSkusToTheCartAndTheBadgeFollows() throws Exception {
        GoodsDetailActivity a = open("p101");
        Dialog sheet = sheet(a, R.id.tv_add_to_cart);
        View first = row(sheet, 0);
        first.findViewById(R.id.add).performClick();   // jumps to the minimum order, 2
        first.findViewById(R.id.add).performClick();
        // The amount goes 0, then the minimum of 2, then 3.
        assertEquals("3", text(first, R.id.etAmount));
        // Three units at 120.00 each come to ¥360.00.
        assertEquals("¥360.00", price(sheet));
        sheet.findViewById(R.id.ll_pop_ok_button).performClick();

        waitFor(() -> ShadowToast.showedToast("加入购物车成功"));
        // A guest's cart is kept under 'device:' followed by the device id. The server's owner
        // keys are passed as the assertion message.
        String owner = "device:" + TelephonyManagerUtils.getDeviceId(a);
        assertEquals(server.state.carts.keySet().toString(), 3, cartItem(owner, "p101-1").get("quantity").getAsInt());
        BGABadgeRadioButton badge = a.findViewById(R.id.toCar);
        // The badge counts cart items, so a single SKU reads 1.
        waitFor(() -> badge.isShowBadge() && "1".equals(badge.getBadgeViewHelper().getBadgeText()));

        // the SKU row of the first tab opens the sheet with its own add-to-cart button
        Dialog again = sheet(a, R.id.ll_select_type);
        // One add on the second SKU row, p101-2, before adding through the sheet's own button.
        row(again, 1).findViewById(R.id.add).performClick();
        again.findViewById(R.id.bt_pop_add_cart).performClick();
        waitFor(() -> cartItem(owner, "p101-2") != null);
        waitFor(() -> "2".equals(badge.getBadgeViewHelper().getBadgeText()));
    }

    @Test
    public void buyNowOpensOrderConfirmWithOnlyTheChosenItemSelected() throws Exception {
        loginAsBuyer();
        JsonObject other = new JsonObject();
        other.addProperty("productSkuCode", "p102-1");
        other.addProperty("quantity", 2);
        other.addProperty("isSelected", "1");
        other.addProperty("isSample", "0");
        // Another selected item already sits in the buyer's cart.
        server.state.cart("1001").add(other);

        GoodsDetailActivity a = open("p101");
        Dialog sheet = sheet(a, R.id.tv_add_cart);
        row(sheet, 1).findViewById(R.id.add).performClick();
        sheet.findViewById(R.id.ll_pop_ok_button).performClick();

        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(OrderConfirmActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Buying at once selects only the chosen SKU, with 2 units from a single add, and
        // deselects the other cart item.
        assertEquals("1", cartItem("1001", "p101-2").get("isSelected").getAsString());
        assertEquals(2, cartItem("1001", "p101-2").get("quantity").getAsInt());
        assertEquals("0", cartItem("1001", "p102-1").get("isSelected").getAsString());
    }

    @Test
    public void aSampleIsOneOfEachSkuAtTheSamplePriceAndGoesToCheckout() throws Exception {
        loginAsBuyer();
        GoodsDetailActivity a = open("p101");
        Dialog sheet = sheet(a, R.id.rb_take_sample);
        View first = row(sheet, 0);
        first.findViewById(R.id.add).performClick();
        first.findViewById(R.id.add).performClick();
        // The second add is refused, so the sample stays at one unit.
        assertTrue(ShadowToast.showedToast("每个规格最多拿样一件"));
        assertEquals("1", text(first, R.id.etAmount));
        // One unit at the sample price comes to ¥60.00.
        assertEquals("¥60.00", price(sheet));
        sheet.findViewById(R.id.ll_pop_ok_button).performClick();

        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(OrderConfirmActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        JsonObject sample = cartItem("1001", "p101-1");
        // The item goes into the cart marked as a sample, with one unit.
        assertEquals("1", sample.get("isSample").getAsString());
        assertEquals(1, sample.get("quantity").getAsInt());
    }

    @Test
    public void quantitiesKeepToMinimumOrderIntervalsAndStock() throws Exception {
        loginAsBuyer();
        GoodsDetailActivity a = open("p101");
        Dialog sheet = sheet(a, R.id.tv_add_to_cart);
        View first = row(sheet, 0);
        TextView total = sheet.findViewById(R.id.price);
        first.findViewById(R.id.add).performClick();
        first.findViewById(R.id.der).performClick();    // below the minimum: back to 0
        assertEquals("0", text(first, R.id.etAmount));

        type(first, "1");                                // raised to the minimum order
        assertTrue(ShadowToast.showedToast("购买数量不能少于2"));
        assertEquals("2", text(row(sheet, 0), R.id.etAmount));
        type(row(sheet, 0), "10");                       // the second interval's price
        // Ten units at 108.00 give ¥1080.00, the unit price of the range that 10 falls in.
        assertEquals("¥1080.00", total.getText().toString());
        type(row(sheet, 0), "60");                       // clamped to the stock of 50
        assertTrue(ShadowToast.showedToast("购买数量不能大于库存"));
        assertEquals("50", text(row(sheet, 0), R.id.etAmount));

        // the server counts what the cart already holds against the stock
        JsonObject held = new JsonObject();
        held.addProperty("productSkuCode", "p101-1");
        held.addProperty("quantity", 10);
        held.addProperty("isSelected", "1");
        held.addProperty("isSample", "0");
        // Ten units of p101-1 already sit in the cart, so 50 more would pass the stock of 50. The
        // server refuses the add, and the cart keeps its 10.
        server.state.cart("1001").add(held);
        sheet.findViewById(R.id.ll_pop_ok_button).performClick();
        waitFor(() -> ShadowToast.showedToast("规格: 标准型 库存不足, 库存50件"));
        assertEquals(10, cartItem("1001", "p101-1").get("quantity").getAsInt());
    }

    /** the sheet's total, which it posts to the view */
    static String price(Dialog sheet) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) sheet.findViewById(R.id.price)).getText().toString();
    }

    /** types a quantity into the row's amount dialog and confirms it */
    static void type(View row, String quantity) {
        row.findViewById(R.id.etAmount).performClick();
        // The amount dialog is the latest one shown, and its tv_content field takes the typed
        // text.
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.tv_content)).setText(quantity);
        edit.findViewById(R.id.btn_ok).performClick();
        // Idling lets the row apply the confirmed amount and its checks before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
