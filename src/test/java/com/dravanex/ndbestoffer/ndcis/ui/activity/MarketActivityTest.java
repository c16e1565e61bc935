/*
 * Tests the market-choice screen. The open helper builds MarketActivity and waits for its three
 * rows. ticked joins the ScreenTexts of the rows whose box is checked, and tap clicks a row and
 * runs the looper. Saving stores the buyer's choice on the server, so a reopened screen shows it
 * again. Saving with nothing ticked is refused, and a guest gets an empty list with a login toast.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.dravanex.ndbestoffer.ndcis.AppTestBase;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.ScreenTexts;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MarketActivityTest extends AppTestBase {

    /**
     * Both fields are replaced by each open call, and the helpers always act on the latest screen.
     */
    private MarketActivity market;
    private RecyclerView list;

    private void open(Intent intent) throws Exception {
        market = Robolectric.buildActivity(MarketActivity.class, intent).setup().get();
        list = market.findViewById(R.id.rv_mark_list);
        // The rows come from the server, so open returns only once all three are in the adapter.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    /** the ticked markets */
    private String ticked() {
        String ticked = "";
        // Only rows that are laid out as children are read, in screen order, so the result lists
        // the ticked markets top to bottom.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((CheckBox) list.getChildAt(i).findViewById(R.id.cb_select)).isChecked()) {
                ticked += ScreenTexts.of(list.getChildAt(i));
            }
        }
        return ticked;
    }

    private void tap(int row) {
        list.getChildAt(row).findViewById(R.id.ll_root).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theMarketsShowTheBuyersChoiceAndSavingKeepsIt() throws Exception {
        loginAsBuyer();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_market).performClick();
        Intent toMarkets = shadowOf(settings).getNextStartedActivity();
        assertEquals(MarketActivity.class.getName(), toMarkets.getComponent().getClassName());

        open(toMarkets);
        assertEquals("液压件|轴承|电气元件|", ScreenTexts.of(list));
        // At first the buyer's stored choice ticks only the third market.
        assertEquals("电气元件|", ticked());
        // Tapping a row toggles its box, so row 0 is added to the choice.
        tap(0);
        assertEquals("液压件|电气元件|", ticked());
        market.findViewById(R.id.bt_submit).performClick();
        waitFor(market::isFinishing);
        assertTrue(ShadowToast.showedToast("市场设置成功"));

        // Reopening with the same intent fetches the choice again, proving the save reached the
        // server.
        open(toMarkets);
        assertEquals("液压件|电气元件|", ticked());
    }

    @Test
    public void savingNoMarketIsRefusedAndAGuestIsAskedToLogIn() throws Exception {
        loginAsBuyer();
        open(new Intent());
        // tap toggles, so only checked rows are tapped; tapping an unchecked row would tick it.
        for (int row = 0; row < 3; row++) { // unticks every market
            if (((CheckBox) list.getChildAt(row).findViewById(R.id.cb_select)).isChecked()) {
                tap(row);
            }
        }
        market.findViewById(R.id.bt_submit).performClick();
        assertTrue(ShadowToast.showedToast("请选择市场"));
        // The refused save keeps the screen open.
        assertFalse(market.isFinishing());

        APPManager.getInstance().logOut();
        market = Robolectric.buildActivity(MarketActivity.class).setup().get();
        waitFor(() -> ShadowToast.showedToast("请先登录"));
        // For a guest the list is never filled, so the adapter stays at zero items.
        assertEquals(0, ((RecyclerView) market.findViewById(R.id.rv_mark_list)).getAdapter().getItemCount());
    }
}
