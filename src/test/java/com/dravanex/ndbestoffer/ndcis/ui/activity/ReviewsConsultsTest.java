/*
 * Drives the product detail page, the single-product review centre and the consultation screen,
 * checking the counts they show, paging, and that likes and votes count once per user. It also
 * checks the login detours a guest is sent on. Each test logs in or out first, opens a screen and
 * waits for its list to fill, then acts on rows. The static helpers row, scrollToEnd and ask do
 * the scrolling and typing. After each test, ProductDetailTest's own cleanup is run.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.dravanex.ndbestoffer.ndcis.AppTestBase;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.goods.GoodsCommandFragment;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.goods.GoodsFragment;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.dravanex.ndbestoffer.ndcis.ui.activity.ProductDetailTest.open;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.ProductDetailTest.tab;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.ProductDetailTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReviewsConsultsTest extends AppTestBase {

    @After
    public void clearHistory() {
        // Calls ProductDetailTest's cleanup on a throwaway instance, so both classes reset the
        // same state after each test instead of keeping two copies of it.
        new ProductDetailTest().clearHistory();
    }

    /** row pos of a list on screen (the lists end with a footer row) */
    static View row(RecyclerView list, int pos) {
        // Idling first lets a pending adapter change be laid out before scrolling; otherwise the
        // position may not exist yet.
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(pos);
        // Idling again binds the row at pos. findViewHolderForAdapterPosition returns null for a
        // row that is not laid out, and the next line would then throw.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** scrolls to the end of the list, where the next page is asked for */
    static void scrollToEnd(RecyclerView list) {
        // The last adapter position is the footer row: with 5 + 1 items it is position 5.
        row(list, list.getAdapter().getItemCount() - 1);
        // No finger lifts and no frames are drawn here, so the idle scroll state is delivered by
        // hand; this is what loads the next page in the tests below.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    /**
     * The first page brings 5 reviews plus the footer (6 items), and paging brings the 2 left (7 +
     * 1). Row 1 starts at 2 likes. The first like raises it to 3; the second only shows the
     * already-liked toast and leaves 3.
     */
    @Test
    public void theReviewsTabPagesAndALikeCountsOncePerUser() throws Exception {
        loginAsBuyer();
        GoodsDetailActivity a = open("p101");
        View tab = tab(a, GoodsCommandFragment.class).getView();
        RecyclerView list = tab.findViewById(R.id.rl_evaluation_list);
        waitFor(() -> list.getAdapter().getItemCount() == 5 + 1);
        assertEquals("4.7分", text(tab, R.id.tv_reviewScore));
        assertEquals("齿轮泵压力稳定，噪音小。", text(row(list, 0), R.id.tv_message));
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 7 + 1);
        assertEquals("质量很好，发货快", text(row(list, 6), R.id.tv_message));

        View liked = row(list, 1);
        assertEquals("客服回复及时", text(liked, R.id.tv_message));
        assertEquals("2", text(liked, R.id.tv_usefulCount));
        // ShadowToast.showedToast compares the whole text, so this toast's trailing full stop must
        // match exactly; the consultation vote toast further down has none.
        liked.findViewById(R.id.ll_usefulCount).performClick();
        waitFor(() -> ShadowToast.showedToast("点赞成功."));
        // The tapped row view is read again at once, without scrolling, so the new count is
        // expected on that same view.
        assertEquals("3", text(liked, R.id.tv_usefulCount));
        liked.findViewById(R.id.ll_usefulCount).performClick();
        waitFor(() -> ShadowToast.showedToast("您已经点过赞了"));
        assertEquals("3", text(liked, R.id.tv_usefulCount));
    }

    /**
     * A guest's like shows the login toast and starts login for a result, with request code 13 and
     * the flag GOODSCOMMAND. Feeding back result code 1300 after logging in must leave the pager
     * on page 2.
     */
    @Test
    public void aGuestLikeGoesToLoginAndComesBackToTheReviewsTab() throws Exception {
        APPManager.getInstance().logOut();
        GoodsDetailActivity a = open("p101");
        RecyclerView list = tab(a, GoodsCommandFragment.class).getView().findViewById(R.id.rl_evaluation_list);
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        row(list, 1).findViewById(R.id.ll_usefulCount).performClick();
        assertTrue(ShadowToast.showedToast("请先登录"));
        ShadowActivity.IntentForResult login = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(13, login.requestCode);
        assertEquals("GOODSCOMMAND", login.intent.getStringExtra("goodsdetailsflag"));
        // The login is done before the result is delivered, so the result handler runs with a
        // logged-in user.
        loginAsBuyer();
        // receiveResult finds the request by the started intent, so the recorded request code 13
        // is delivered together with result code 1300.
        shadowOf(a).receiveResult(login.intent, 1300, new Intent());
        assertEquals(2, ((ViewPager) a.findViewById(R.id.viewpager)).getCurrentItem());
    }

    /**
     * The standalone review centre for p101 takes the product id and name as extras. Its list must
     * hold exactly 5 items, with no footer counted, while the header reports all 7 reviews.
     */
    @Test
    public void theReviewCentreListsOneProductsReviewsAndCountsALike() throws Exception {
        loginAsBuyer();
        GoodsCommandActivity c = Robolectric.buildActivity(GoodsCommandActivity.class, new Intent()
                .putExtra("productId", "p101").putExtra("productName", "液压齿轮泵 CBN-E306")).setup().get();
        View screen = c.getWindow().getDecorView();
        RecyclerView list = c.findViewById(R.id.rv_publishe_comment);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        assertEquals("(7)", text(screen, R.id.tv_reviewCount));
        assertEquals("4.7分", text(screen, R.id.tv_reviewScore));
        assertEquals("液压齿轮泵 CBN-E306", text(screen, R.id.tv_good_name));

        // Row 2 starts at 1 like. After the like the row is looked up again, because the count may
        // be shown on a rebound view, and it must reach 2.
        assertEquals("1", text(row(list, 2), R.id.tv_usefulCount));
        row(list, 2).findViewById(R.id.ll_usefulCount).performClick();
        waitFor(() -> ShadowToast.showedToast("点赞成功."));
        waitFor(() -> text(row(list, 2), R.id.tv_usefulCount).equals("2"));
    }

    @Test
    public void consultationsFromTheDetailPageListPagesTakeAQuestionAndAVote() throws Exception {
        loginAsBuyer();
        GoodsDetailActivity a = open("p101");
        View info = tab(a, GoodsFragment.class).getView();
        // Waiting for both the count and the name means the info tab has loaded before the title
        // is tapped. The intent it starts is then used to build the consultation screen.
        waitFor(() -> text(info, R.id.tv_consultCount).equals("(7)条") && text(info, R.id.tv_productName).length() > 0);
        info.findViewById(R.id.ll_consulting_title).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals("p101", intent.getStringExtra("goodsdetailid"));
        PurchaseConsultingActivity p = Robolectric.buildActivity(PurchaseConsultingActivity.class, intent).setup().get();
        View screen = p.getWindow().getDecorView();
        assertEquals("液压齿轮泵 CBN-E306", text(screen, R.id.tv_good_name));
        RecyclerView list = p.findViewById(R.id.afrecyclerviw);
        // 5 + 1, then 7 + 1: pages of 5 and 2 questions, each followed by the footer row. The
        // header already says 7 before the second page arrives.
        waitFor(() -> list.getAdapter().getItemCount() == 5 + 1);
        assertEquals("7", text(screen, R.id.tv_consultCount));
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 7 + 1);
        assertEquals("这款泵的排量是多少？", text(row(list, 6), R.id.tv_message));

        // A sent question goes to the top: the count becomes 8 and row 0 holds it. This moves the
        // older rows down by one, so the answered question checked next sits at row 2.
        ask(p, "可以定制加长轴吗？");
        waitFor(() -> ShadowToast.showedToast("提交成功"));
        waitFor(() -> text(screen, R.id.tv_consultCount).equals("8"));
        assertEquals("可以定制加长轴吗？", text(row(list, 0), R.id.tv_message));

        View answered = row(list, 2);
        assertEquals("保修多久？", text(answered, R.id.tv_message));
        assertEquals("0", text(answered, R.id.tv_satisfiedCount));
        answered.findViewById(R.id.ll_consultVote).performClick();
        waitFor(() -> ShadowToast.showedToast("点赞成功"));
        waitFor(() -> text(row(list, 2), R.id.tv_satisfiedCount).equals("1"));
        // Voting again on the same question only shows the already-liked toast; the row is fetched
        // afresh because it may have been rebound.
        row(list, 2).findViewById(R.id.ll_consultVote).performClick();
        waitFor(() -> ShadowToast.showedToast("您已经点过赞了"));
    }

    /**
     * Logged out, sending shows the login toast and starts login with the flag
     * PurchaseConsultingActivity. Logged in, text of blanks only is refused as empty.
     */
    @Test
    public void aQuestionNeedsLoginAndTextAndTakesAtMost200Characters() throws Exception {
        APPManager.getInstance().logOut();
        PurchaseConsultingActivity p = Robolectric.buildActivity(PurchaseConsultingActivity.class,
                new Intent().putExtra("goodsdetailid", "p102")).setup().get();
        ask(p, "有现货吗？");
        assertTrue(ShadowToast.showedToast("请先登录"));
        ShadowActivity.IntentForResult login = shadowOf(p).getNextStartedActivityForResult();
        assertEquals("PurchaseConsultingActivity", login.intent.getStringExtra("goodsdetailsflag"));

        loginAsBuyer();
        ask(p, "   ");
        assertTrue(ShadowToast.showedToast("请输入内容"));
        StringBuilder longText = new StringBuilder();
        // Ten-character chunks are added while the length is at most 200, so the text ends at 210.
        // The stub server must then record a message of exactly 200 characters.
        while (longText.length() <= 200) {
            longText.append("这个型号的参数是多少");
        }
        ask(p, longText.toString()); // the box (item_pop_view, shared with requirement replies) keeps 200
        waitFor(() -> ShadowToast.showedToast("提交成功"));
        assertTrue(server.state.consultations.stream().anyMatch(c -> c.get("message").getAsString().length() == 200));
    }

    /** opens the question box, types and sends */
    static void ask(PurchaseConsultingActivity p, String question) {
        // getLatestPopupWindow returns the newest popup, so the box has to be opened by this click
        // for the right box to be filled in.
        p.findViewById(R.id.rl_consulting).performClick();
        PopupWindow box = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) box.getContentView().findViewById(R.id.et_pop_content)).setText(question);
        box.getContentView().findViewById(R.id.btn_pop_confirm).performClick();
        // Running the looper lets the send's work finish, so callers can check a toast straight
        // away without waitFor, as the logged-out and empty cases do.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
