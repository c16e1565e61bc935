/*
 * Checks the classify screen. Once its grid holds the six catalogue products, their prices appear
 * in catalogue order, and tapping a product starts the goods detail screen with that product's id.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dravanex.ndbestoffer.ndcis.AppTestBase;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.ScreenTexts;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class NDClassifyActivityTest extends AppTestBase {

    @Test
    public void theClassifyScreenShowsTheCatalogsProductsAndOpensOne() throws Exception {
        NDClassifyActivity classify = Robolectric.buildActivity(NDClassifyActivity.class).setup().get();
        final RecyclerView grid = classify.findViewById(R.id.recyclerview);
        // The products arrive after setup, so the test waits for all six before it reads the grid.
        waitFor(() -> grid.getAdapter().getItemCount() == 6);
        assertEquals("¥ 120.00|¥ 85.00|¥ 12.50|¥ 36.00|¥ 48.00|¥ 15.00|", ScreenTexts.of(grid));

        // The third cell is expected to carry product p201, passed on as the goodsdetailid extra.
        grid.getChildAt(2).performClick();
        Intent detail = shadowOf(classify).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("p201", detail.getStringExtra("goodsdetailid"));
    }
}
