/*
 * Robolectric tests of MainActivity's messages tab, using the fragment and started helpers from
 * MessagesTest. A logged-in buyer sees an unread count of 9, and the my-messages row opens
 * MyMsgActivity. After logOut the count is empty and the same row opens the login screen.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment;

import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.AppTestBase;
import com.dravanex.ndbestoffer.ndcis.MainActivity;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.activity.MyMsgActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.NdcisLoginAndRegisterActivity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.dravanex.ndbestoffer.ndcis.ui.activity.MessagesTest.fragment;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.MessagesTest.started;
import static org.junit.Assert.assertEquals;

/** The messages tab page of the main screen. */
public class MessageFragmentTest extends AppTestBase {

    @Test
    public void theMessagesTabShowsTheUnreadCountAndOpensMyMessages() throws Exception {
        loginAsBuyer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MessageFragment tab = fragment(main, MessageFragment.class);
        TextView count = tab.getView().findViewById(R.id.tv_noReadMsg);
        // The check is on the exact text "9" of the count view.
        waitFor(() -> count.getText().toString().equals("9"));
        tab.getView().findViewById(R.id.ll_my_msg).performClick();
        started(main, MyMsgActivity.class);
    }

    @Test
    public void loggedOutTheTabShowsNoCountAndAsksForALogin() {
        // logOut runs before MainActivity is built, so the tab is created without a user.
        APPManager.getInstance().logOut();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MessageFragment tab = fragment(main, MessageFragment.class);
        // When logged out, the count text is empty rather than "0".
        assertEquals("", ((TextView) tab.getView().findViewById(R.id.tv_noReadMsg)).getText().toString());
        tab.getView().findViewById(R.id.ll_my_msg).performClick();
        started(main, NdcisLoginAndRegisterActivity.class);
    }
}
