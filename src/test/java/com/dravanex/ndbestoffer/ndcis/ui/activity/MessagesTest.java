/*
 * Tests the message list (MyMsgActivity) with its unread and all tabs, the mine page's unread
 * badge, and the feedback screen (AdviceActivity), against the test server. The static helpers are
 * shared: click taps and runs the looper, fragment finds an attached fragment by type, started
 * checks and returns the next started intent, count reads the list size without its footer, and
 * row forces a layout so a holder exists at a position. The tests read the badge number first,
 * read or delete messages through their dialogs, and then wait for the lists and badge to reflect
 * the server's new state.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.AppTestBase;
import com.dravanex.ndbestoffer.ndcis.MainActivity;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.AFRelAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.MineFragment;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.msg.AllInfoFragment;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.msg.UnReadInfoFragment;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** My messages (MyMsgActivity) and feedback (AdviceActivity), opened from the mine page. */
public class MessagesTest extends AppTestBase {

    @Test
    public void readingAMessageLeavesTheUnreadTabAndTheMineBadgeDrops_deleteAfterConfirming() throws Exception {
        loginAsBuyer();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MineFragment mine = fragment(main.get(), MineFragment.class);
        BGABadgeRadioButton badge = mine.getView().findViewById(R.id.ndcis_iv_info);
        waitFor(() -> badge.isShowBadge());
        // The badge text is the unread count, read as a number so it can be compared after one
        // message is read.
        int unread = Integer.parseInt(badge.getBadgeViewHelper().getBadgeText());

        click(badge);
        MyMsgActivity msg = Robolectric.buildActivity(MyMsgActivity.class, started(main.get(), MyMsgActivity.class)).setup().get();
        RecyclerView unreadList = fragment(msg, UnReadInfoFragment.class).getView().findViewById(R.id.afrecyclerviw);
        // A page holds at most 10 messages, so the unread list shows the smaller of the badge
        // count and 10.
        waitFor(() -> count(unreadList) == Math.min(unread, 10));
        String first = text(unreadList, 0, R.id.tv_to_diaog_msg);

        // open it: the dialog shows it, its button marks it read
        row(unreadList, 0).findViewById(R.id.ll_to_read).performClick();
        TextView shown = ShadowDialog.getLatestDialog().findViewById(R.id.tv_show_msg);
        assertEquals(first, shown.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_exit).performClick();
        // Once the message is marked read it leaves the unread tab, so a different message moves
        // to the top.
        waitFor(() -> !text(unreadList, 0, R.id.tv_to_diaog_msg).equals(first));

        // Pausing and resuming the main activity makes the mine page fetch the count again, which
        // should be one lower.
        main.pause().resume();
        waitFor(() -> badge.getBadgeViewHelper().getBadgeText().equals(String.valueOf(unread - 1)));

        // delete one from the all tab after confirming
        RecyclerView all = fragment(msg, AllInfoFragment.class).getView().findViewById(R.id.afrecyclerviw);
        waitFor(() -> count(all) > 0);
        String gone = text(all, 0, R.id.tv_to_diaog_msg);
        row(all, 0).findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        waitFor(() -> !text(all, 0, R.id.tv_to_diaog_msg).equals(gone));
        // The toast confirms the delete only after the dialog's OK.
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void messagesComePagedAndTheServersRefusalsShow() throws Exception {
        loginAsBuyer();
        MyMsgActivity msg = Robolectric.buildActivity(MyMsgActivity.class).setup().get();
        RecyclerView all = fragment(msg, AllInfoFragment.class).getView().findViewById(R.id.afrecyclerviw);
        waitFor(() -> count(all) == 10);
        // scrolled to the footer: the next page is appended
        row(all, 9);
        all.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor(() -> count(all) > 10);

        // a message deleted in the all tab is still listed in the unread tab: reading it is refused
        RecyclerView unreadList = fragment(msg, UnReadInfoFragment.class).getView().findViewById(R.id.afrecyclerviw);
        waitFor(() -> count(unreadList) > 0);
        String first = text(unreadList, 0, R.id.tv_to_diaog_msg);
        // Both tabs start with the same newest message, so deleting it in the all tab leaves it
        // stale in the unread tab.
        assertEquals(first, text(all, 0, R.id.tv_to_diaog_msg));
        row(all, 0).findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        waitFor(() -> !text(all, 0, R.id.tv_to_diaog_msg).equals(first));
        row(unreadList, 0).findViewById(R.id.ll_to_read).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_exit).performClick();
        // Reading the deleted message is refused by the server, and its reply is shown as a toast.
        waitFor(() -> "消息不存在".equals(ShadowToast.getTextOfLatestToast()));

        // without a user the server answers "log in first"
        APPManager.getInstance().logOut();
        Robolectric.buildActivity(MyMsgActivity.class).setup();
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void feedbackFromTheMinePageShowsRepliesAndANewOne() throws Exception {
        loginAsBuyer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment(main, MineFragment.class).getView().findViewById(R.id.ll_advice_feedBack).performClick();
        AdviceActivity advice = Robolectric.buildActivity(AdviceActivity.class, started(main, AdviceActivity.class)).setup().get();
        RecyclerView list = advice.findViewById(R.id.afrecyclerviw);
        waitFor(() -> count(list) >= 2);
        assertEquals("希望商品详情能显示更多规格参数。", text(list, 0, R.id.tv_message));
        // Each feedback row holds its own nested list of replies.
        RecyclerView replies = row(list, 0).findViewById(R.id.afrecyclerviw);
        assertEquals("感谢建议，我们会在下个版本补充规格参数。", text(replies, 0, R.id.tv_replays_message));
        // A feedback item with no reply hides its reply section.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.ll_repay).getVisibility());

        ((EditText) advice.findViewById(R.id.et_message)).setText("希望增加夜间客服");
        advice.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> text(list, 0, R.id.tv_message).equals("希望增加夜间客服"));
        // The new item is shown at the top with the user name masked as the server returns it.
        assertEquals("b*****1", text(list, 0, R.id.tv_userName));
    }

    @Test
    public void feedbackRefusesEmptyTextAndShowsTheServersError() throws Exception {
        loginAsBuyer();
        AdviceActivity advice = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        RecyclerView list = advice.findViewById(R.id.afrecyclerviw);
        waitFor(() -> count(list) > 0);
        int before = count(list);
        ((EditText) advice.findViewById(R.id.et_message)).setText("   ");
        advice.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, count(list));

        APPManager.getInstance().logOut();
        AdviceActivity loggedOut = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // For a guest the list is never shown.
        assertFalse(loggedOut.findViewById(R.id.afrecyclerviw).isShown());
    }

    /** A tap, then the main looper runs (ButterKnife lets the next tap through only then). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first attached fragment of the type. If there is none, it throws an
     * AssertionError naming the type, so the test fails there rather than with a null pointer.
     */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Consumes the next started intent and asserts that it targets the expected screen before
     * returning it for replay.
     */
    public static Intent started(FragmentActivity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** rows of the list without its footer */
    static int count(RecyclerView list) {
        // getItemCountTotal is the adapter's count without its footer row, so 10 means ten
        // messages.
        return ((AFRelAdapter) list.getAdapter()).getItemCountTotal();
    }

    static View row(RecyclerView list, int position) {
        // A fixed 1080 by 20000 layout binds every row of a short list, so
        // findViewHolderForAdapterPosition finds a holder for any position in it; a position left
        // unbound would return null and fail the assertion.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotEquals(null, holder);
        return holder.itemView;
    }

    static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }
}
