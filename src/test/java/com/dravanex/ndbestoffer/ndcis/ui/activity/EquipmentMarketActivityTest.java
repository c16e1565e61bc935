/*
 * Drives the equipment market screen from listing to checkout. It waits for the four product
 * names, adds the second row to the cart, and checks the cart badge and the toast. It then taps
 * buy-now twice, once as a guest and once after logging in as the buyer. The intent the market
 * starts is replayed into a real order-confirm screen, so the checkout total and the test server's
 * gift-card state can be checked after the order is committed.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dravanex.ndbestoffer.ndcis.AppTestBase;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.ScreenTexts;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static com.dravanex.ndbestoffer.ndcis.ui.activity.ShippingOrderTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EquipmentMarketActivityTest extends AppTestBase {

    @Test
    public void theMarketListsProductsAddsOneToTheCartAndBuysNow() throws Exception {
        EquipmentMarketActivity market = Robolectric.buildActivity(EquipmentMarketActivity.class).setup().get();
        RecyclerView list = market.afrecyclerviw;
        // ScreenTexts.column ends each row's name with "|", so this one string fixes both which
        // products appear and their order.
        waitFor(() -> ScreenTexts.column(list, R.id.tv_good_name)
                .equals("液压齿轮泵 CBN-E306|电磁换向阀 4WE6|深沟球轴承 6205|圆锥滚子轴承 30208|"));
        assertFalse(market.toCar.getBadgeViewHelper().isShowBadge());

        // Row 1 is the second product, the valve; the later total and gift-card checks depend on
        // buying exactly this row.
        View row = list.getChildAt(1);
        row.findViewById(R.id.ll_add_to_car).performClick();
        waitFor(() -> market.toCar.getBadgeViewHelper().isShowBadge());
        assertEquals("1", market.toCar.getBadgeViewHelper().getBadgeText());
        assertTrue(ShadowToast.showedToast("加入购物车成功"));

        // As a guest, the tap only starts the login screen; getNextStartedActivity consumes that
        // intent so the later peek sees only the checkout intent.
        row.findViewById(R.id.ll_to_buy).performClick(); // buying needs a login
        assertEquals(NdcisLoginAndRegisterActivity.class.getName(),
                shadowOf(market).getNextStartedActivity().getComponent().getClassName());
        loginAsBuyer();
        row.findViewById(R.id.ll_to_buy).performClick();
        waitFor(() -> shadowOf(market).peekNextStartedActivity() != null);
        Intent toConfirm = shadowOf(market).getNextStartedActivity();
        assertEquals(NdcisOrderConfirmActivity.class.getName(), toConfirm.getComponent().getClassName());
        // Handing off to checkout also finishes the market screen.
        assertTrue(market.isFinishing());
        // the buy-now checkout holds the valve alone, not the cart's gift card, which stays after the order
        NdcisOrderConfirmActivity confirm = Robolectric.buildActivity(NdcisOrderConfirmActivity.class, toConfirm).setup().get();
        waitFor(() -> "170.00".equals(text(confirm, R.id.tv_productTotal)));
        confirm.findViewById(R.id.tv_commit_order).performClick();
        waitFor(confirm::isFinishing);
        // Buyer 1001 still holds one gift card after the commit, so the buy-now order left the
        // cart's card untouched.
        assertEquals(1, server.state.giftCards.get("1001").size());
    }
}
