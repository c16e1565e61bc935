/*
 * Runs the shared cart tests of CartScreenTest against the cart tab of MainActivity, and adds
 * three rules of its own: quantity bounds, coupon refusals, and the guest cart. The overrides tell
 * the base class how to open the tab, where the cart view is, how to revisit it, which screens
 * login and checkout lead to, and how to read the item count from the tab's badge. open must run
 * before root, screen, count or tab, since they all read the controller it sets.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.dravanex.ndbestoffer.ndcis.MainActivity;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.CartScreenTest;
import com.dravanex.ndbestoffer.ndcis.ui.activity.LoginActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.OrderConfirmActivity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.TelephonyManagerUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The cart tab of the main screen (CarFragment), and the rules the cart rests on. */
public class CarFragmentTest extends CartScreenTest {
    /**
     * Set only by open and read by the other overrides, so it is null until open runs.
     */
    private ActivityController<MainActivity> main;

    @Override
    protected void open() {
        main = start(MainActivity.class);
        tab().performClick();
    }

    @Override
    protected View root() {
        // Finds the cart fragment by type among the main screen's fragments and fails the test
        // when it is not attached.
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof CarFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no cart tab");
    }

    @Override
    protected Activity screen() {
        return main.get();
    }

    @Override
    protected void revisit() {
        // A revisit pauses and resumes the same activity instead of rebuilding it.
        main.pause().resume();
    }

    @Override
    protected String count() {
        BGABadgeRadioButton tab = tab();
        // An empty string means no badge is shown, as for a guest's empty cart; otherwise the
        // badge text is returned as shown.
        return tab.isShowBadge() ? tab.getBadgeViewHelper().getBadgeText() : "";
    }

    /** the cart tab of the main screen's tab bar (the home page has a view of the same id) */
    private BGABadgeRadioButton tab() {
        // Only a RadioGroup that is a direct child of the content root's first view is searched,
        // so a view with the same id elsewhere is not picked up.
        ViewGroup screen = (ViewGroup) ((ViewGroup) main.get().findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i) instanceof RadioGroup) {
                return screen.getChildAt(i).findViewById(R.id.radiobutton_cart);
            }
        }
        throw new AssertionError("no tab bar");
    }

    @Override
    protected Class<?> loginScreen() {
        return LoginActivity.class;
    }

    @Override
    protected Class<?> confirmScreen() {
        return OrderConfirmActivity.class;
    }

    @Test
    public void rule_quantityBounds() throws Exception {
        loginAsBuyer();
        put("1001", "p101-1", 2, false);
        put("1001", "p101-2", 100, false);
        open();
        waitFor(() -> ((ListView) root().findViewById(R.id.listview)).getAdapter().getCount() == 2);
        settle();
        // − at the minimum order (2), + at the stock (100): unchanged, told why
        row(R.id.listview, 0).findViewById(R.id.btnDecrease).performClick();
        assertEquals(str(R.string.toast_cart_tips3) + "2", toast());
        assertEquals("2", text(row(R.id.listview, 0), R.id.etamout));
        row(R.id.listview, 1).findViewById(R.id.btnIncrease).performClick();
        assertEquals(str(R.string.toast_cart_tips2), toast());
        assertEquals("100", text(row(R.id.listview, 1), R.id.etamout));
        // the edit dialog: over stock, too many digits, under the minimum (raised to it)
        assertEquals(str(R.string.toast_cart_tips2), typeQuantity(0, "51"));
        assertEquals(str(R.string.toast_cart_tips1), typeQuantity(0, "100"));
        assertEquals(str(R.string.toast_cart_tips3) + "2", typeQuantity(0, "1"));
        assertEquals("2", text(row(R.id.listview, 0), R.id.etamout));
    }

    private String typeQuantity(int row, String quantity) {
        // Tapping the amount opens a dialog whose tv_content is an editable field; OK applies the
        // typed value.
        row(R.id.listview, row).findViewById(R.id.etamout).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).setText(quantity);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        return toast();
    }

    @Test
    public void rule_couponRefusalsAndDiscountInBill() throws Exception {
        // openBuyerCart returns the starting total, which the waits below compare against.
        double start = openBuyerCart();
        assertEquals("优惠券不存在", typeCoupon("NOPE"));
        assertTrue(typeCoupon("YHQ10003").startsWith("所选商品未满1000.00元"));
        assertEquals("该优惠券已过期", typeCoupon("YHQ10006"));
        assertEquals("该优惠券已使用", typeCoupon("YHQ10007"));
        assertEquals("优惠券不存在", typeCoupon("YHQ20001"));
        assertEquals("0.00", text(root(), R.id.tv_cartDiscountAmount));
        // a coupon in use stops when the selection falls below its minimum
        typeCoupon("YHQ10001");
        // If the coupon takes 20 off and unticking row 0 ends at start − 360 with no discount, row
        // 0 held 360 of goods and the coupon's 20 is gone.
        waitFor(() -> total(root()) == start - 20);
        row(R.id.listview, 0).findViewById(R.id.cb_child).performClick();
        waitFor(() -> total(root()) == start - 360 && text(root(), R.id.tv_cartDiscountAmount).equals("0.00"));
        assertEquals(str(R.string.textView_cart_noused), text(root(), R.id.tv_useCupons));
        // Applying the coupon in the cart does not record it as used on the server.
        assertFalse(server.state.usedCoupons.containsKey("1001"));
    }

    private String typeCoupon(String number) throws Exception {
        ShadowToast.reset();
        root().findViewById(R.id.ll_coupons).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etnum)).setText(number);
        ShadowDialog.getLatestDialog().findViewById(R.id.atuse).performClick();
        waitFor(() -> toast() != null);
        return toast();
    }

    @Test
    public void rule_guestCartByDeviceId() throws Exception {
        // Not logged in, so buyer 1001's item must not show: the empty view appears, the bottom
        // bar is hidden and there is no badge.
        put("1001", "p301-1", 5, false);
        open();
        waitFor(() -> root().findViewById(R.id.emptyrel).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, root().findViewById(R.id.bottomview).getVisibility());
        assertEquals("", count());
        // what the guest adds is kept under the device id
        put("device:" + TelephonyManagerUtils.getDeviceId(RuntimeEnvironment.getApplication()), "p302-1", 4, false);
        // Four units add up to 60, so each unit of p302-1 costs 15.
        revisitUntil(v -> total(v) == 60);
        assertEquals("中间继电器 MY2NJ", text(row(R.id.listview, 0), R.id.tv_goods_name));
        revisitUntil(v -> "1".equals(count()));
        // logged in, the buyer's own cart
        loginAsBuyer();
        revisitUntil(v -> "交流接触器 CJX2-1810".equals(text(row(R.id.listview, 0), R.id.tv_goods_name)));
    }
}
