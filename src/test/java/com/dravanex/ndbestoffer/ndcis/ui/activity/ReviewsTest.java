/*
 * Walks through the buyer's review centre, writing a review, the reply screen of a review and the
 * buyer's own consultations, each reached from the main screen's mine tab through the Screen
 * helpers. Before each test the stub server is restarted, so the seed counts hold again, and the
 * buyer logs in; after each test the looper runs briefly. centre opens the review centre and waits
 * for its tab counts. reviews turns to a tab and returns its list once a given text shows. replies
 * uses both to open one review's reply screen.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.AppTestBase;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.adapter.TabIndicatorAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static com.dravanex.ndbestoffer.ndcis.ui.activity.Screen.fromMine;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.Screen.next;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.Screen.open;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.Screen.row;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.Screen.settle;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.Screen.shows;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.Screen.tab;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.Screen.text;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.Screen.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The review centre, writing a review, review replies and likes, my consultations (seed: orders.json). */
public class ReviewsTest extends AppTestBase {

    /** each test starts from the seed: counts, likes and reviews change as the tests act */
    @Before
    public void freshServerAndLogin() throws Exception {
        // Restarting drops the likes, reviews and replies made by earlier tests. The new address
        // is set as a system property before the login runs.
        server.stop();
        server = StubServer.start();
        System.setProperty("ndcis.server", server.url());
        loginAsBuyer();
    }

    @After
    public void settleDown() {
        // Lets work still queued on the main looper run before the next test replaces the server.
        settle();
    }

    private static CommentCenterActivity centre() throws Exception {
        // Opens the centre the way a user reaches it, by tapping its entry on the mine tab, and
        // checks that the started intent names the review centre.
        Intent intent = fromMine(R.id.ll_comment_center);
        assertEquals(CommentCenterActivity.class.getName(), intent.getComponent().getClassName());
        CommentCenterActivity centre = open(CommentCenterActivity.class, intent);
        // Tab 3 is the last tab; once its title holds a bracket, the counts have arrived.
        waitFor(() -> title(centre, 3).contains("("));
        return centre;
    }

    private static String title(CommentCenterActivity centre, int tab) {
        View tabs = centre.findViewById(R.id.indicator);
        // The indicator's first child holds the tab views in tab order, so tab is an index from 0.
        return ((TextView) ((ViewGroup) ((ViewGroup) tabs).getChildAt(0)).getChildAt(tab)).getText().toString();
    }

    /** turns to a tab of the review centre and answers its list once it shows the text */
    private static RecyclerView reviews(CommentCenterActivity centre, int index, String text) throws Exception {
        // Taps the tab as a user would. The pager's adapter then gives that page's fragment by the
        // same index, and the list lives in its view.
        tab(centre.findViewById(R.id.indicator), index);
        ViewPager pager = centre.findViewById(R.id.vp_content);
        RecyclerView list = ((TabIndicatorAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.afrecyclerviw);
        // isShown keeps out a list on a page the pager holds off screen.
        waitFor(() -> list.isShown() && shows(list, text));
        return list;
    }

    /** the reply screen of one of my reviews, opened from the review centre */
    private static CommndsReplyActivity replies() throws Exception {
        CommentCenterActivity centre = centre();
        // On tab 1, the row showing 轴承质量很好 opens that review's reply screen through
        // ll_look_comment.
        row(reviews(centre, 1, "轴承质量很好"), "轴承质量很好").findViewById(R.id.ll_look_comment).performClick();
        CommndsReplyActivity screen = open(CommndsReplyActivity.class, next(centre));
        // The reply count reads "(" followed by a number once it has loaded; settle then lets the
        // layout finish.
        waitFor(() -> text(screen.getWindow().getDecorView(), R.id.tv_reviewCount).startsWith("("));
        settle();
        return screen;
    }

    /**
     * Seed counts per tab are 3, 1, 1 and 1. Tab 0 lists the products still to review. Tapping the
     * liked review opens product p102.
     */
    @Test
    public void reviewCentreShowsFourTabsWithCounts() throws Exception {
        CommentCenterActivity centre = centre();
        assertEquals("待评价(3)", title(centre, 0));
        assertEquals("已评价(1)", title(centre, 1));
        assertEquals("已回复(1)", title(centre, 2));
        assertEquals("点赞的评价(1)", title(centre, 3));
        RecyclerView toReview = reviews(centre, 0, "中间继电器 MY2NJ");
        assertTrue(shows(row(toReview, "圆锥滚子轴承 30208"), "圆锥滚子轴承 30208"));
        assertTrue(shows(row(toReview, "液压齿轮泵 CBN-E306"), "液压齿轮泵 CBN-E306"));
        reviews(centre, 1, "轴承质量很好，转动顺滑。");
        reviews(centre, 2, "轴承质量很好，转动顺滑。");
        View liked = row(reviews(centre, 3, "换向阀动作可靠"), "换向阀动作可靠");
        liked.performClick();
        assertEquals("p102", next(centre).getStringExtra("goodsdetailid"));
    }

    @Test
    public void writeAReviewFromTheToReviewTab() throws Exception {
        CommentCenterActivity centre = centre();
        RecyclerView toReview = reviews(centre, 0, "液压齿轮泵 CBN-E306");
        row(toReview, "液压齿轮泵 CBN-E306").findViewById(R.id.tv_publishe_comment).performClick();
        settle();
        ((RatingBar) window(R.id.ratingBar)).setRating(4);
        assertEquals("满意", ((TextView) window(R.id.tv_rating)).getText().toString());
        EditText message = (EditText) window(R.id.et_pop_content);
        window(R.id.rl_exit).performClick(); // nothing written yet
        assertTrue(ShadowToast.showedToast("请输入内容"));
        // 250 copies of one character are typed. The box keeps 200, and tv_add then reads 0.
        message.setText(new String(new char[250]).replace('\0', '好')); // at most 200 characters go in
        assertEquals(200, message.length());
        assertEquals("0", ((TextView) window(R.id.tv_add)).getText().toString());
        message.setText("泵的压力稳定，安装方便。");
        window(R.id.rl_exit).performClick();
        // After sending, the pump leaves the to-review list, and the to-review count drops from 3
        // to 2.
        waitFor(() -> !shows(toReview, "液压齿轮泵 CBN-E306"));
        tab(centre.findViewById(R.id.indicator), 0); // the titles' counts come again with the tab
        waitFor(() -> "待评价(2)".equals(title(centre, 0)));

        // The new review appears on tab 1 together with the product's name.
        View mine = row(reviews(centre, 1, "泵的压力稳定，安装方便。"), "泵的压力稳定，安装方便。");
        assertTrue(shows(mine, "液压齿轮泵 CBN-E306"));
        // the review is on the product too: the product pages read the same reviews
        assertTrue(server.state.reviews.stream().anyMatch(r -> r.get("productId").getAsString().equals("p101")
                && r.get("message").getAsString().equals("泵的压力稳定，安装方便。") && r.get("score").getAsDouble() == 4));
    }

    /**
     * The seed reply gives (1) and the review starts at 1 like. A like raises it to 2, and a
     * second like leaves 2. A reply sent through rl_immediately raises the count to (2), and the
     * new row shows the buyer's account name.
     */
    @Test
    public void repliesToAReviewReplyAndLike() throws Exception {
        CommndsReplyActivity screen = replies();
        View v = screen.getWindow().getDecorView();
        waitFor(() -> text(v, R.id.tv_reviewCount).equals("(1)")); // the layout shows "(0)" until the replies come
        assertTrue(shows(v.findViewById(R.id.rl_evaluation_detail_list), "请问是哪个批次的？"));
        assertEquals("1", text(v, R.id.tv_comment_usefulCount));

        screen.findViewById(R.id.ll_usefulCount).performClick();
        waitFor(() -> text(v, R.id.tv_comment_usefulCount).equals("2"));
        assertTrue(ShadowToast.showedToast("点赞成功."));
        screen.findViewById(R.id.ll_usefulCount).performClick(); // a second like is not counted
        waitFor(() -> ShadowToast.showedToast("您已经点过赞了"));
        assertEquals("2", text(v, R.id.tv_comment_usefulCount));

        screen.findViewById(R.id.rl_immediately).performClick();
        // The reply box is a popup, so it is found with window after settle lets it show.
        settle();
        ((EditText) window(R.id.et_pop_content)).setText("2024 年 5 月的批次。");
        window(R.id.btn_pop_confirm).performClick();
        waitFor(() -> text(v, R.id.tv_reviewCount).equals("(2)"));
        assertTrue(ShadowToast.showedToast("回复成功"));
        assertTrue(shows(row(v.findViewById(R.id.rl_evaluation_detail_list), "2024 年 5 月的批次。"), "buyer01"));
    }

    /**
     * With no text the reply is refused. After logging out, a reply with text is refused too and
     * LoginActivity starts with the flag commandsreply. next takes started intents in order, so
     * the like's login start is read after the reply's.
     */
    @Test
    public void replyNeedsTextAndALogin() throws Exception {
        CommndsReplyActivity screen = replies();
        screen.findViewById(R.id.rl_immediately).performClick();
        settle();
        window(R.id.btn_pop_confirm).performClick();
        assertTrue(ShadowToast.showedToast("回复内容不能为空"));

        APPManager.getInstance().logOut();
        ((EditText) window(R.id.et_pop_content)).setText("有现货吗？");
        window(R.id.btn_pop_confirm).performClick();
        assertTrue(ShadowToast.showedToast("请先登录"));
        Intent login = next(screen);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("commandsreply", login.getStringExtra("goodsdetailsflag"));
        screen.findViewById(R.id.ll_usefulCount).performClick();
        assertEquals(LoginActivity.class.getName(), next(screen).getComponent().getClassName());
    }

    /**
     * The buyer's consultations list holds 2 questions plus the footer. The pump question shows
     * its answer, tv_count 1 and 0 votes. A vote raises that to 1, and a second vote is refused.
     */
    @Test
    public void myConsultationsVoteAndOpenTheProduct() throws Exception {
        Intent intent = fromMine(R.id.ll_buy_consult);
        BuyConsultActivity screen = open(BuyConsultActivity.class, intent);
        RecyclerView list = screen.findViewById(R.id.afrecyclerviw);
        waitFor(() -> list.getAdapter().getItemCount() == 2 + 1);
        settle();
        assertTrue(shows(row(list, "有没有 380V 线圈的？"), "交流接触器 CJX2-1810"));
        View pump = row(list, "这款齿轮泵的额定压力是多少？");
        assertTrue(shows(pump, "额定压力 20MPa，最高 25MPa。"));
        assertEquals("1", text(pump, R.id.tv_count));
        assertEquals("0", text(pump, R.id.tv_satisfiedCount));

        pump.findViewById(R.id.ll_consultVote).performClick();
        // The row is found again by part of its text each time, because shows matches substrings
        // and the row may be rebound after the vote.
        waitFor(() -> ShadowToast.showedToast("点赞成功") && text(row(list, "这款齿轮泵"), R.id.tv_satisfiedCount).equals("1"));
        row(list, "这款齿轮泵").findViewById(R.id.ll_consultVote).performClick();
        waitFor(() -> ShadowToast.showedToast("您已经点过赞了"));

        // The product link opens p101's detail page. The detail link opens the consultation screen
        // with the product's id, its name and the consult count as a string.
        row(list, "这款齿轮泵").findViewById(R.id.ll_toGoodDetail).performClick();
        Intent product = next(screen);
        assertEquals(GoodsDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("p101", product.getStringExtra("goodsdetailid"));
        row(list, "这款齿轮泵").findViewById(R.id.ll_look_consult_detail).performClick();
        Intent consult = next(screen);
        assertEquals(PurchaseConsultingActivity.class.getName(), consult.getComponent().getClassName());
        assertEquals("p101", consult.getStringExtra("goodsdetailid"));
        assertEquals("液压齿轮泵 CBN-E306", consult.getStringExtra("productName"));
        assertEquals("1", consult.getStringExtra("consultCount"));
        assertFalse(shows(list, "可以开专票吗？")); // another user's question
    }
}
