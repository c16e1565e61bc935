/*
 * Drives the product search screen. Hot words load on their own, and typing fills a suggestion
 * list. The search action starts the result list with the keyword, and the keyword is then kept in
 * a history list. An empty box only shows a tip toast, and sensitive words are stripped from the
 * keyword before the search runs. The history test inserts twelve entries through DBManager before
 * the screen is built, so setup reads them.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.dravanex.ndbestoffer.ndcis.AppTestBase;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.db.bean.UesrReadHistoryBean;
import com.dravanex.ndbestoffer.ndcis.db.manager.DBManager;
import com.dravanex.ndbestoffer.ndcis.ui.ScreenTexts;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NDSearchActivityTest extends AppTestBase {

    @Test
    public void hotWordsSuggestionsWhileTypingThenASearchOpensTheListAndIsKept() throws Exception {
        ActivityController<NDSearchActivity> controller = Robolectric.buildActivity(NDSearchActivity.class).setup();
        NDSearchActivity search = controller.get();
        waitFor(() -> ScreenTexts.of(search.findViewById(R.id.lbv_list)).equals("液压|轴承|接触器|继电器|换向阀|齿轮泵|"));

        EditText box = search.findViewById(R.id.et_search);
        box.setText("轴承");
        RecyclerView suggestions = search.findViewById(R.id.dynamic_list);
        // Each suggestion is expected to show a word followed by a number, so the first two
        // suggestions render as '轴承|2|深沟球轴承|1|'.
        waitFor(() -> ScreenTexts.of(suggestions).startsWith("轴承|2|深沟球轴承|1|"));

        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        Intent list = shadowOf(search).getNextStartedActivity();
        assertEquals(SelectionNotActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("轴承", list.getStringExtra("keyword"));

        controller.pause().resume(); // back from the list
        search.findViewById(R.id.clearETstr).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
        // The history holds the searched word once, as a single row.
        assertEquals("轴承|", rows(search.findViewById(R.id.list_view)));
    }

    @Test
    public void sensitiveWordsAreDroppedAndAnEmptyBoxAsksForText() throws Exception {
        NDSearchActivity search = Robolectric.buildActivity(NDSearchActivity.class).setup().get();
        EditText box = search.findViewById(R.id.et_search);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(ShadowToast.showedToast(search.getString(R.string.textView_search_tips)));

        box.setText("赌博");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH); // nothing left to search for
        // Only the sensitive part is removed, so '赌博轴承' searches for '轴承'.
        box.setText("赌博轴承");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        assertEquals("轴承", shadowOf(search).getNextStartedActivity().getStringExtra("keyword"));
        // After a pause and a pass of the main looper, no further screen may have been started.
        // This means neither the sensitive-only search nor a second start of this search happened.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void theHistoryShowsTheLastTenSearchesAndClearingEmptiesIt() throws Exception {
        // Twelve entries, 词1 to 词12, are inserted oldest first, so 词12 is the newest.
        for (int i = 1; i <= 12; i++) {
            DBManager.getInstance(RuntimeEnvironment.getApplication()).getDao().insert(new UesrReadHistoryBean("词" + i));
        }
        NDSearchActivity search = Robolectric.buildActivity(NDSearchActivity.class).setup().get();
        ListView history = search.findViewById(R.id.list_view);
        // Only ten rows are shown, newest first, so 词2 and 词1 drop out.
        assertEquals("词12|词11|词10|词9|词8|词7|词6|词5|词4|词3|", rows(history));

        search.findViewById(R.id.ll_delete).performClick();
        // The delete tap shows a confirm dialog, and idling the looper lets it appear before its
        // OK button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertEquals("", rows(history));
    }

    /** the rows the history list holds */
    private static String rows(ListView list) {
        // Builds each row afresh from the adapter with no view to reuse, then joins the texts
        // ScreenTexts reads from them. An empty adapter gives an empty string.
        String rows = "";
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows += ScreenTexts.of(list.getAdapter().getView(i, null, list));
        }
        return rows;
    }
}
