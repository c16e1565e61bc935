/*
 * Drives the goods detail screen under Robolectric. open builds a GoodsDetailActivity with the
 * product id in the "goodsdetailid" extra, tab returns one of its fragments by class, and text
 * reads a TextView under a given root. The first test seeds the buyer's cart on the server, then
 * uses waitFor to poll each tab until the loaded prices, SKUs, attributes, reviews, consultations,
 * cart badge and history row appear. The other tests check that a clicked push of type "5" opens
 * the detail for its dataId, and that tapping a banner image opens the image viewer, whose counter
 * follows page changes. clearHistory runs after every test and also at the start of the first.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.AppTestBase;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.db.bean.HistoryBean;
import com.dravanex.ndbestoffer.ndcis.db.manager.DBManager;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.goods.GoodDetailsFragment;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.goods.GoodsCommandFragment;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.goods.GoodsFragment;
import com.dravanex.ndbestoffer.ndcis.receiver.TXXGPushReceiver;
import com.google.gson.JsonObject;
import com.tencent.android.tpush.XGPushBaseReceiver;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;
import cn.bingoogolapple.bgabanner.BGABanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ProductDetailTest extends AppTestBase {

    /**
     * setup() takes the activity through create, start and resume, so its fragments exist on
     * return; data they load from the server arrives later and has to be waited for.
     */
    public static GoodsDetailActivity open(String productId) {
        return Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent().putExtra("goodsdetailid", productId)).setup().get();
    }

    /**
     * Returns the first top-level fragment of the given class; child fragments inside a tab are
     * not searched.
     */
    static <T extends Fragment> T tab(GoodsDetailActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // The message names the expected fragment class, so a missing tab is easy to identify.
        throw new AssertionError(type.getName());
    }

    /** the detail pages a test opens go into the shared history database: leave it empty */
    @After
    public void clearHistory() {
        DBManager.getInstance(RuntimeEnvironment.getApplication()).getHistoryBeanDao().deleteAll();
    }

    /**
     * root must contain a TextView with this id; the text is copied to a String so it can be
     * compared with equals.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsPricesSkusDescriptionReviewsConsultsBadgesAndGoesIntoHistory() throws Exception {
        loginAsBuyer();
        // Emptying the table before the page opens means the final check for exactly one row
        // counts only this visit.
        clearHistory();
        JsonObject item = new JsonObject();
        item.addProperty("productSkuCode", "p102-1");
        item.addProperty("quantity", 2);
        item.addProperty("isSelected", "1");
        item.addProperty("isSample", "0");
        // Puts one selected line of quantity 2 into the cart of user 1001 on the server, so the
        // cart badge has something to count once the page loads.
        server.state.cart("1001").add(item);

        GoodsDetailActivity a = open("p101");
        final View info = tab(a, GoodsFragment.class).getView();
        // The product name is the signal that the page's data has arrived; the next four asserts
        // read their fields without waiting.
        waitFor(() -> text(info, R.id.tv_productName).equals("液压齿轮泵 CBN-E306"));
        assertEquals("108.00-120.00", text(info, R.id.tv_price));
        assertEquals("2", text(info, R.id.qipiliang));
        // The tiered price view holds its own RecyclerView, with two price rows expected.
        assertEquals(2, ((RecyclerView) info.findViewById(R.id.tradepriceview).findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertEquals("满1000元减50元", text(info, R.id.tv_promoInfos));
        // The SKU text, review score and consult count are each waited for separately, so any of
        // them may fill later than the name.
        waitFor(() -> text(info, R.id.tv_select_sku).equals("规格: 标准型/规格: 加强型"));
        waitFor(() -> text(info, R.id.tv_reviewScore).equals("4.7"));
        assertEquals("(7)", text(info.findViewById(R.id.evaluteview), R.id.tv_reviewCount));
        waitFor(() -> text(info, R.id.tv_consultCount).equals("(7)条"));
        assertEquals("2024-06-06", text(info, R.id.consult_time));

        final View desc = tab(a, GoodDetailsFragment.class).getView();
        final GoodDetailsFragment descTab = tab(a, GoodDetailsFragment.class);
        // The description tab starts with one child fragment; clicking detailtile2 and idling the
        // main looper adds a second at index 1, whose ListView lists two attributes.
        waitFor(() -> descTab.getChildFragmentManager().getFragments().size() == 1);
        desc.findViewById(R.id.detailtile2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View attrs = descTab.getChildFragmentManager().getFragments().get(1).getView();
        assertEquals(2, ((ListView) attrs.findViewById(R.id.webview)).getAdapter().getCount());

        final View reviews = tab(a, GoodsCommandFragment.class).getView();
        // Waits for at least five review rows, while the header count reads 7.
        waitFor(() -> ((RecyclerView) reviews.findViewById(R.id.rl_evaluation_list)).getAdapter().getItemCount() >= 5);
        assertEquals("(7条)", text(reviews, R.id.tv_reviewCount));

        final BGABadgeRadioButton cart = a.findViewById(R.id.toCar);
        waitFor(() -> cart.isShowBadge());
        assertEquals("2", cart.getBadgeViewHelper().getBadgeText()); // the line and the buyer's gift card

        // The history row is written asynchronously, so this polls until exactly one row for p101
        // is stored.
        waitFor(() -> {
            List<HistoryBean> seen = DBManager.getInstance(a).getHistoryBeanDao().loadAll();
            return seen.size() == 1 && "p101".equals(seen.get(0).getProductId());
        });
    }

    @Test
    public void aProductPushOpensItsDetail() {
        // A clicked-notification intent whose custom content is JSON with type "5" and dataId
        // "p201".
        Intent push = new Intent(XGPushBaseReceiver.ACTION_FEEDBACK)
                .putExtra(XGPushBaseReceiver.EXTRA_TYPE, XGPushBaseReceiver.TYPE_CLICKED)
                .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, "{\"type\":\"5\",\"dataId\":\"p201\"}");
        new TXXGPushReceiver().onReceive(RuntimeEnvironment.getApplication(), push);
        // onReceive was given the application context, so the started activity is read from the
        // application's shadow.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("p201", opened.getStringExtra("goodsdetailid"));
    }

    @Test
    public void theImageViewerPagesThroughTheDetailImages() throws Exception {
        GoodsDetailActivity a = open("p101");
        BGABanner banner = tab(a, GoodsFragment.class).getView().findViewById(R.id.banner);
        // Waits until the banner has loaded its three images.
        waitFor(() -> banner.getItemCount() == 3);
        banner.setCurrentItem(1);
        // Idling lets the move to page 1 finish, so the image view at position 1 is in place
        // before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        banner.getItemImageView(1).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(ImageBrowseActivity.class.getName(), intent.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the assertion.
        assertEquals(1, intent.getIntExtra("position", -1));

        ImageBrowseActivity viewer = Robolectric.buildActivity(ImageBrowseActivity.class, intent).setup().get();
        View screen = viewer.getWindow().getDecorView();
        // The viewer counts from one: position 1 shows "2" of "3", paging to 2 shows "3", and
        // paging to 0 shows "1".
        assertEquals("2", text(screen, R.id.num));
        assertEquals("3", text(screen, R.id.total));
        BGABanner pages = viewer.findViewById(R.id.banner);
        pages.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", text(screen, R.id.num));
        pages.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", text(screen, R.id.num));
    }
}
