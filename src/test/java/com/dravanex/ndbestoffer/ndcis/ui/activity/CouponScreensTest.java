/*
 * Drives the coupon screens under Robolectric and follows each one from a start screen to its
 * list. One test taps the mine tab on the main screen, captures the intent that the coupons entry
 * would fire, and replays it into a new MyCouponsActivity to check its two pages. The other opens
 * the newest-coupons screen, first as a guest and then as the buyer, and checks one claim and then
 * claim-all. Login state and the waits for asynchronous loads come from the base class, so
 * loginAsBuyer must run before the step that needs it.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.AppTestBase;
import com.dravanex.ndbestoffer.ndcis.MainActivity;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.MineFragment;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My coupons (from the mine tab) and the newest coupons (SelectCouponsActivity). */
public class CouponScreensTest extends AppTestBase {

    @Test
    public void myCouponsPaged() throws Exception {
        loginAsBuyer();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The content frame's first child is the activity's root layout, so scanning its direct
        // children for a RadioGroup finds the bottom tab bar without needing its id.
        ViewGroup screen = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i) instanceof RadioGroup) {
                screen.getChildAt(i).findViewById(R.id.radiobutton_mine).performClick();
            }
        }
        // Only once the mine tab is shown does a MineFragment appear among the fragments, which is
        // why this loop follows the tab click.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                f.getView().findViewById(R.id.ll_my_coupons).performClick();
            }
        }
        // Robolectric records the start instead of launching anything, and the captured intent is
        // then replayed into a fresh coupons activity.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MyCouponsActivity.class.getName(), intent.getComponent().getClassName());
        // The main screen is paused and stopped, as it would be when the coupons screen covers it.
        controller.pause().stop();
        MyCouponsActivity coupons = Robolectric.buildActivity(MyCouponsActivity.class, intent).setup().get();
        RecyclerView list = coupons.findViewById(R.id.afrecyclerviw);
        // the buyer's 7 coupons, 5 a page (+ the footer row)
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertEquals("满200元减20元", text(list, 0, R.id.tv_promoRuleName));
        assertEquals("[YHQ10001]", text(list, 0, R.id.tv_couponNo));
        // scrolled to the end: the next page
        list.smoothScrollToPosition(5);
        // 8 rows are the 7 coupons plus the footer, so position 6 holds the seventh coupon.
        waitFor(() -> list.getAdapter().getItemCount() == 8);
        assertEquals("[YHQ10007]", text(list, 6, R.id.tv_couponNo));
        controller.destroy();
    }

    /**
     * Creates and binds a new view holder for the position, not an attached child, so it can read
     * rows that are not laid out, such as row 6 after the scroll.
     */
    private static String text(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder h = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(h, position);
        return ((TextView) h.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void newestCouponsClaimedOnDevice() throws Exception {
        SelectCouponsActivity select = Robolectric.buildActivity(SelectCouponsActivity.class).setup().get();
        RecyclerView pictures = select.findViewById(R.id.rv_newestSalesCoupons_list);
        // Child count is awaited too because the steps below use getChildAt, which sees only rows
        // that are laid out.
        waitFor(() -> pictures.getAdapter().getItemCount() == 6 && pictures.getChildCount() == 6);
        // a guest is sent to log in first
        pictures.getChildAt(2).performClick();
        assertEquals(select.getString(R.string.tologin), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());

        loginAsBuyer();
        pictures.getChildAt(2).performClick();
        // After login the same tap claims that coupon: its badge turns visible while row 0 stays
        // gone.
        waitFor(() -> pictures.getChildAt(2).findViewById(R.id.iv_pic_defa).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, pictures.getChildAt(0).findViewById(R.id.iv_pic_defa).getVisibility());
        // The app-wide config's getCoup3 must read 2 after this claim.
        assertEquals(2, APPManager.getInstance().getConfig().getCoup3());
        // claim all
        select.findViewById(R.id.iv_btn_ok).performClick();
        // Claim-all also marks row 0, and the ok button is swapped for iv_btn_no.
        waitFor(() -> pictures.getChildAt(0).findViewById(R.id.iv_pic_defa).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, select.findViewById(R.id.iv_btn_no).getVisibility());
        assertEquals(View.GONE, select.findViewById(R.id.iv_btn_ok).getVisibility());
    }
}
