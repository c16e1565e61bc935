/*
 * Robolectric tests that SelectionNotActivity, started with a keyword or with a tag flag, fills
 * its RecyclerView with the matching product names. The rows are read as one column of text. open
 * builds and sets up the activity and returns its list field, and each check waits for the column,
 * since rows arrive after the screen starts.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dravanex.ndbestoffer.ndcis.AppTestBase;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.ScreenTexts;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SelectionNotActivityTest extends AppTestBase {

    private static RecyclerView open(Intent intent) {
        SelectionNotActivity list = Robolectric.buildActivity(SelectionNotActivity.class, intent).setup().get();
        return list.afrecyclerviw;
    }

    @Test
    public void aKeywordOrATagListsItsProducts() throws Exception {
        Intent byKeyword = new Intent(RuntimeEnvironment.getApplication(), SelectionNotActivity.class).putExtra("keyword", "轴承");
        RecyclerView list = open(byKeyword);
        // The expected text is each row's name followed by a pipe, in list order, so an extra,
        // missing or reordered row fails the match.
        waitFor(() -> ScreenTexts.column(list, R.id.tv_order_name).equals("深沟球轴承 6205|圆锥滚子轴承 30208|"));

        // a banner's tag: the products tagged 特价, not those named so
        Intent byTag = new Intent(RuntimeEnvironment.getApplication(), SelectionNotActivity.class)
                .putExtra("searchText", "特价").putExtra("isTag", "1");
        RecyclerView tagged = open(byTag);
        waitFor(() -> ScreenTexts.column(tagged, R.id.tv_order_name)
                .equals("液压齿轮泵 CBN-E306|深沟球轴承 6205|圆锥滚子轴承 30208|交流接触器 CJX2-1810|"));
    }
}
