/*
 * Walks a buyer through returns on completed orders using the shared Screen helpers. returnScreen
 * opens MyOrderActivity on the done-orders tab, finds the order's row with doneRow, and follows
 * its return button into ReturnGoodsActivity, waiting until the expected number of goods is
 * listed. One test fills in the form (quantity, reason and address chosen from popups, a
 * description, and two photos from picked), submits it, then checks the order's return details and
 * the uploaded photo paths. Another opens an existing return, browses its photos and cancels it.
 * The third checks the quantity limits and the refusal when no photo is attached. settle runs
 * after each test.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dravanex.ndbestoffer.ndcis.AppTestBase;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.adapter.TabIndicatorAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.order.OrderFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static com.dravanex.ndbestoffer.ndcis.ui.activity.Screen.confirm;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.Screen.next;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.Screen.open;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.Screen.row;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.Screen.settle;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.Screen.shows;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.Screen.text;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.Screen.visible;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.Screen.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Apply for a return with photos; see and cancel a return (seed: orders.json). */
public class ReturnsTest extends AppTestBase {

    @Before
    public void login() {
        loginAsBuyer();
    }

    /** lets what the last taps posted run (ButterKnife enables clicks again by a posted task) */
    @After
    public void settleDown() {
        settle();
    }

    /** the done orders tab of my orders, and the row of the order */
    private static View doneRow(MyOrderActivity screen, String orderNo) throws Exception {
        // The adapter's item at index 4 is the done-orders fragment, whose view holds the order
        // list.
        ViewPager pager = screen.findViewById(R.id.viewpager);
        RecyclerView list = ((OrderFragment) ((TabIndicatorAdapter) pager.getAdapter()).getItem(4)).getView()
                .findViewById(R.id.afrecyclerviw);
        // A count above one together with isShown means the list has loaded and is on screen;
        // settling then lets its rows bind before one is looked up.
        waitFor(() -> list.getAdapter().getItemCount() > 1 && list.isShown());
        settle();
        return row(list, orderNo);
    }

    private static MyOrderActivity doneOrders() {
        // The mineflag extra opens the screen on the done-orders tab.
        return open(MyOrderActivity.class, new Intent().putExtra("mineflag", "mineflag_yiwancheng"));
    }

    private static ReturnGoodsActivity returnScreen(String orderNo, int items) throws Exception {
        MyOrderActivity screen = doneOrders();
        // next(screen) then reads the intent this tap started, and that intent becomes the return
        // screen's intent.
        doneRow(screen, orderNo).findViewById(R.id.tv_return).performClick();
        ReturnGoodsActivity apply = open(ReturnGoodsActivity.class, next(screen));
        RecyclerView list = apply.findViewById(R.id.rv_returngood_list);
        // items is the number of goods the order is expected to list.
        waitFor(() -> list.getAdapter().getItemCount() == items);
        settle();
        return apply;
    }

    /** waits real time, running the main looper (uploads answer without anything to show) */
    private static void pause(long ms) throws Exception {
        // The deadline is fixed once, so the condition turns true after ms of wall-clock time
        // while waitFor keeps the looper running.
        long end = System.currentTimeMillis() + ms;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** photos in the app's cache folder, as the picture picker hands them back */
    private static Intent picked(int count) throws Exception {
        // The first file creates the ClipData with the image/jpeg type and later files are added
        // to it, so count photos give count Uris; each one is a 40×30 JPEG named proofN.jpg.
        ClipData clip = null;
        for (int i = 0; i < count; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "proof" + i + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            if (clip == null) {
                clip = new ClipData("photos", new String[]{"image/jpeg"}, item);
            } else {
                clip.addItem(item);
            }
        }
        Intent data = new Intent();
        data.setClipData(clip);
        return data;
    }

    @Test
    public void applyForAReturnWithPhotos() throws Exception {
        ReturnGoodsActivity apply = returnScreen("ND240608008", 2);
        View pump = row(apply.findViewById(R.id.rv_returngood_list), "液压齿轮泵 CBN-E306");
        // Three taps on increase stop at the bought quantity of 2 and show the limit toast.
        for (int i = 0; i < 3; i++) {
            pump.findViewById(R.id.btnIncrease).performClick();
        }
        assertEquals("2", text(pump, R.id.etamout)); // two were bought
        assertTrue(ShadowToast.showedToast("退货数量不能大于购买数量"));
        assertEquals("240.0", text(apply.getWindow().getDecorView(), R.id.tv_totalPrice));

        // The reason popup's first entry is chosen, then the popup's own rl_sumit, found through
        // window, confirms it; the address popup works the same way.
        apply.findViewById(R.id.rl_return_resion).performClick();
        settle();
        ((RecyclerView) window(R.id.rv_reson_list)).findViewHolderForAdapterPosition(0).itemView.performClick();
        window(R.id.rl_sumit).performClick();
        assertEquals("商品质量问题", text(apply.getWindow().getDecorView(), R.id.tv_reasonDoc));
        apply.findViewById(R.id.return_address).performClick();
        settle();
        ((RecyclerView) window(R.id.rv_address_list)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.ll_select_root).performClick();
        window(R.id.rl_sumit).performClick();
        assertTrue(text(apply.getWindow().getDecorView(), R.id.tv_returnAddress).contains("天河路 100 号"));
        ((EditText) apply.findViewById(R.id.et_returnreason_desc)).setText("泵体有裂纹");

        RecyclerView photos = apply.findViewById(R.id.rv_img);
        photos.getChildAt(0).findViewById(R.id.fiv).performClick(); // the add cell
        settle();
        // tv_album starts a GET_CONTENT request, answered with two photos through the clip data.
        window(R.id.tv_album).performClick();
        Intent pick = next(apply);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, picked(2));
        settle();
        assertEquals(2 + 1, photos.getAdapter().getItemCount()); // two photos and the add cell
        // Waiting 1.5 s gives the photo uploads time to finish before submit, since nothing on
        // screen signals that they are done.
        pause(1500);
        apply.findViewById(R.id.rl_sumit).performClick();
        waitFor(apply::isFinishing);

        // the order shows its return, with both photos
        View row = doneRow(doneOrders(), "ND240608008");
        // Once the return exists, the order's return button is hidden and its details link opens
        // the return.
        assertFalse(visible(row, R.id.tv_return));
        row.findViewById(R.id.tv_lookReturnDetails).performClick();
        // The row's context is the MyOrderActivity that was just opened, so the details intent is
        // read from it.
        ReturnGoodsDetailsActivity details = open(ReturnGoodsDetailsActivity.class, next((Activity) row.getContext()));
        RecyclerView proofs = details.findViewById(R.id.rv_show_img_list);
        waitFor(() -> proofs.getAdapter().getItemCount() == 2);
        assertEquals("240.00", text(details.getWindow().getDecorView(), R.id.tv_top_return_price));
        settle();
        proofs.findViewHolderForAdapterPosition(0).itemView.performClick();
        for (String path : next(details).getStringArrayListExtra("listdata")) {
            assertTrue(path, path.matches("/upload/photo/\\d+\\.jpg")); // the uploaded name keeps the photo's extension
        }
    }

    @Test
    public void seeAndCancelAReturn() throws Exception {
        MyOrderActivity screen = doneOrders();
        // Order ND240609009 already has a return in progress.
        doneRow(screen, "ND240609009").findViewById(R.id.tv_lookReturnDetails).performClick();
        ReturnGoodsDetailsActivity details = open(ReturnGoodsDetailsActivity.class, next(screen));
        View v = details.getWindow().getDecorView();
        waitFor(() -> text(v, R.id.tv_statusStrName).equals("退货处理中"));
        settle();
        assertEquals("1", text(v, R.id.tv_goodsAcount));
        assertTrue(shows(v.findViewById(R.id.rv_returngood_list), "圆锥滚子轴承 30208"));
        assertEquals("36.00", text(v, R.id.tv_top_return_price));
        assertEquals("商品质量问题", text(v, R.id.tv_reason));
        assertEquals("轴承有异响", text(v, R.id.tv_reasonDoc));

        RecyclerView proofs = details.findViewById(R.id.rv_show_img_list);
        assertEquals(2, proofs.getAdapter().getItemCount());
        // Tapping the second proof opens the image browser at position 1 with both image paths.
        proofs.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent browse = next(details);
        assertEquals(ImageBrowseActivity.class.getName(), browse.getComponent().getClassName());
        assertEquals(1, browse.getIntExtra("position", -1));
        assertEquals(2, browse.getStringArrayListExtra("listdata").size());

        details.findViewById(R.id.tv_cancelReturn).performClick();
        settle();
        // confirm accepts the dialog; the toast and the screen finishing are waited for together.
        confirm();
        waitFor(() -> ShadowToast.showedToast("退货申请已取消") && details.isFinishing());
        View row = doneRow(doneOrders(), "ND240609009");
        // After the cancel, the return button shows again and both return links are hidden.
        assertTrue(visible(row, R.id.tv_return));
        assertFalse(visible(row, R.id.tv_lookReturnDetails));
        assertFalse(visible(row, R.id.tv_cancelReturn));
    }

    @Test
    public void returnCountsStayWithinWhatWasBought() throws Exception {
        ReturnGoodsActivity apply = returnScreen("ND240612012", 1);
        View bearing = row(apply.findViewById(R.id.rv_returngood_list), "深沟球轴承 6205");
        // A decrease tap shows the enter-a-count toast, and the goods count reads 0.
        bearing.findViewById(R.id.btnDecrease).performClick();
        assertTrue(ShadowToast.showedToast("请输入退货数量"));
        assertEquals("0", text(apply.getWindow().getDecorView(), R.id.tv_goodsAcount));
        // Tapping the amount opens an input dialog; 9 goes over the returnable count, so a toast
        // is shown and the row, fetched again, reads 6.
        bearing.findViewById(R.id.etamout).performClick();
        settle();
        ((EditText) window(R.id.tv_content)).setText("9");
        window(R.id.btn_ok).performClick();
        settle();
        assertTrue(ShadowToast.showedToast("退货数量不能大于可退数量"));
        assertEquals("6", text(row(apply.findViewById(R.id.rv_returngood_list), "深沟球轴承 6205"), R.id.etamout));

        // no photo yet: the screen refuses to submit
        apply.findViewById(R.id.rl_sumit).performClick();
        assertTrue(ShadowToast.showedToast("请上传凭证图片"));
        assertFalse(apply.isFinishing());
    }
}
