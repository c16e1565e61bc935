/*
 * Tests the buyer's purchase-requirement screens end to end: PurchasAcitity with its status tabs,
 * RequireActivity for adding and editing, and RequireShowDetailActivity for the detail and
 * replies. Each screen is started through start, which records its controller so that close can
 * pause, stop and destroy it after settle has let late responses land. The helpers find views by
 * walking the UI. fragment and list take a tab's page from the ViewPager adapter, row forces a
 * layout so that a holder exists for a position, and find scans rows by name. post sends form
 * requests straight to the server's buyingLead endpoint to seed or clean data and to read back
 * what the UI saved. click and tab idle the main looper after acting, while network results are
 * polled with waitFor.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.AppTestBase;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.UserInfo;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.widget.HomepageFourCilck;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Purchase requirements: list, add, edit, submit/delete, detail and replies, against the stand-in. */
public class PurchaseRequirementsTest extends AppTestBase {
    /**
     * Holds the controller of every activity that start built, in order; close tears down each one
     * so no screen outlives its test.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void login() {
        loginAsBuyer();
    }

    @After
    public void close() throws Exception {
        // Settling first lets responses still in flight reach screens that are alive, before they
        // are destroyed.
        settle();
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
    }

    // ---- job 1: list by status tab ----

    @Test
    public void listShowsTheRequirementsByStatusTab() throws Exception {
        PurchasAcitity screen = start(PurchasAcitity.class, new Intent().putExtra("noReadMsg", 0));
        // rows leaves out the footer; the all tab (index 0) holds at least six seeded
        // requirements.
        waitFor(() -> rows(list(screen, 0)) >= 6);
        View returned = find(list(screen, 0), "采购包装纸箱");
        assertEquals("审核未通过", text(returned, R.id.tv_status));
        assertEquals("回复(1)", text(returned, R.id.tv_reply));
        // A returned requirement keeps its submit action visible.
        assertEquals(View.VISIBLE, returned.findViewById(R.id.tv_submit).getVisibility());
        assertEquals("已关闭", text(find(list(screen, 0), "采购办公椅"), R.id.tv_status));

        tab(screen, 3); // 审核未通过: only returned requirements
        waitFor(() -> rows(list(screen, 3)) == 2);
        for (int i = 0; i < 2; i++) {
            assertEquals("审核未通过", text(row(list(screen, 3), i), R.id.tv_status));
        }
        tab(screen, 6); // 已完成: none, the empty view shows
        // Tab 6 has no rows, so the fragment's view tagged "emptyView" becomes visible.
        waitFor(() -> shown(fragment(screen, 6), "emptyView"));

        tab(screen, 0); // back to all: the tab is built again and loads again
        waitFor(() -> rows(list(screen, 0)) >= 6);
    }

    @Test
    public void listRulesPagingAndARefusedLoadShowsTheErrorView() throws Exception {
        List<String> added = new ArrayList<>();
        try {
            for (int i = 1; i <= 10; i++) { // 12 drafts or more: two pages of 10
                // Each draft is created over HTTP and its buyingLeadId is read from "result", so
                // the finally block can delete every draft even if an assertion fails.
                String reply = post("addBuyingLead", "userId=1001&buyingLeadName=draft" + i + "&linkPhone=13800138000&description=d");
                added.add(new JsonParser().parse(reply).getAsJsonObject().getAsJsonObject("result").get("buyingLeadId").getAsString());
            }
            PurchasAcitity screen = start(PurchasAcitity.class, new Intent());
            tab(screen, 1);
            RecyclerView drafts = list(screen, 1);
            waitFor(() -> rows(drafts) == 10);
            assertEquals("draft10", text(row(drafts, 0), R.id.tv_buyingLeadName)); // newest first
            // The adapter holds 10 rows plus the footer, so position 10 is the footer; reaching it
            // and then reporting the idle scroll state is what asks for the next page.
            row(drafts, 10); // the user scrolls to the bottom and the list stops there
            drafts.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            waitFor(() -> rows(drafts) > 10); // page 2 appended, none twice
            Set<String> names = new HashSet<>();
            for (int i = 0; i < rows(drafts); i++) {
                // HashSet.add returns false for a name already present, so any row loaded twice
                // fails here.
                assertTrue(names.add(text(row(drafts, i), R.id.tv_buyingLeadName)));
            }
        } finally {
            for (String id : added) {
                // Deletes the drafts through the same endpoint, so later tests see the seeded data
                // unchanged.
                post("delBuyingLead", "userId=1001&buyingLeadId=" + id);
            }
        }

        // a user the server does not know: the refusal shows the error view
        UserInfo stranger = new UserInfo();
        stranger.setUserId("9999");
        // Logs in as user 9999, which the server refuses, so the freshly started list shows the
        // view tagged "errorView" on tab 0.
        APPManager.getInstance().login(stranger);
        PurchasAcitity refused = start(PurchasAcitity.class, new Intent());
        waitFor(() -> shown(fragment(refused, 0), "errorView"));
    }

    @Test
    public void theHomePageOpensTheListOnlyAfterLogin() {
        // A plain Activity hosts the HomepageFourCilck widget, which is built in code, so each
        // started intent is read from that activity's shadow.
        Activity home = start(Activity.class, new Intent());
        HomepageFourCilck row = new HomepageFourCilck(home);
        APPManager.getInstance().logOut();
        // When logged out, the BGATwo tap leads to the login screen; after loginAsBuyer the same
        // tap opens the requirement list.
        click(row.findViewById(R.id.BGATwo));
        assertEquals(NdcisLoginAndRegisterActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        loginAsBuyer();
        click(row.findViewById(R.id.BGATwo));
        assertEquals(PurchasAcitity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- job 2: add with a picture ----

    @Test
    public void addingARequirementWithAPictureSavesADraftTheListShows() throws Exception {
        PurchasAcitity screen = start(PurchasAcitity.class, new Intent());
        waitFor(() -> rows(list(screen, 0)) >= 6);
        click(screen.findViewById(R.id.tv_add));
        // Passing on the intent the list started gives RequireActivity exactly the extras the list
        // sent.
        RequireActivity add = start(RequireActivity.class, shadowOf(screen).getNextStartedActivity());
        assertEquals("发布需求", text(add, R.id.title));
        type(add, R.id.edittitle, "采购铝型材");
        type(add, R.id.editphone, "13912345678");
        type(add, R.id.editdetail, "6063 铝型材 2 吨");
        // The counter shows the characters left out of 100: "6063 铝型材 2 吨" is 12 characters, so it
        // reads 100 − 12 = 88.
        assertEquals("88", text(add, R.id.tv_add)); // of 100 characters
        type(add, R.id.editname, "李四");
        type(add, R.id.editprice, "18000");
        type(add, R.id.editnum, "2");
        ((TextView) add.findViewById(R.id.tv_date)).setText("2027-01-31"); // as the date picker fills it

        // The image goes through the album picker flow; its upload finishes in the background, so
        // the success toast is polled rather than asserted.
        pick(add, image("part.png"));
        waitFor(() -> ShadowToast.showedToast("上传成功"));

        click(add.findViewById(R.id.submit));
        waitFor(add::isFinishing);
        assertTrue(ShadowToast.showedToast("需求发布成功"));
        idle(); // the list hears RequireMsg and reloads
        waitFor(() -> find(list(screen, 0), "采购铝型材") != null);
        assertEquals("未提交", text(find(list(screen, 0), "采购铝型材"), R.id.tv_status));
        // Tapping the row's root starts an activity for result whose "buyleadid" extra is the new
        // requirement's id, which is then used to read the stored record from the server.
        click(find(list(screen, 0), "采购铝型材").findViewById(R.id.root));
        String id = shadowOf(screen).getNextStartedActivityForResult().intent.getStringExtra("buyleadid");
        JsonObject saved = JsonParser.parseString(post("editBuyingLead", "userId=1001&buyingLeadId=" + id))
                .getAsJsonObject().getAsJsonObject("result");
        // The four saved fields are joined with spaces so that one assertion checks them all.
        assertEquals("李四 18000 2 2027-01-31", saved.get("linkMan").getAsString() + " " + saved.get("targetPrice").getAsString()
                + " " + saved.get("quantity").getAsString() + " " + saved.get("endDate").getAsString());
        // The stored imagePath points into the server's upload folder, which shows that the picked
        // picture was uploaded and linked to the record.
        assertTrue(saved.get("imagePath").getAsString().startsWith("/upload/photo/"));
    }

    @Test
    public void theFormIsCheckedBeforeSavingAndARefusalIsShown() throws Exception {
        RequireActivity add = start(RequireActivity.class, new Intent());
        // The checks run in a fixed order (title, phone, phone format, description), so each fix
        // brings up the next message while the form stays open.
        click(add.findViewById(R.id.submit));
        assertTrue(ShadowToast.showedToast("请输入需求标题"));
        type(add, R.id.edittitle, "采购铝型材");
        click(add.findViewById(R.id.submit));
        assertTrue(ShadowToast.showedToast("请输入联系电话"));
        // Five digits fail the phone format check, not the empty check.
        type(add, R.id.editphone, "12345");
        click(add.findViewById(R.id.submit));
        assertTrue(ShadowToast.showedToast("手机号格式不正确"));
        type(add, R.id.editphone, "13912345678");
        click(add.findViewById(R.id.submit));
        assertTrue(ShadowToast.showedToast("请输入需求描述"));
        assertFalse(add.isFinishing());

        // a user the server does not know: its refusal is shown and the form stays
        UserInfo stranger = new UserInfo();
        stranger.setUserId("9999");
        APPManager.getInstance().login(stranger);
        type(add, R.id.editdetail, "6063 铝型材 2 吨");
        // With every field valid, the only refusal left comes from the server for user 9999, and
        // its message is shown as a toast.
        click(add.findViewById(R.id.submit));
        waitFor(() -> ShadowToast.showedToast("请先登录"));
        assertFalse(add.isFinishing());
    }

    // ---- job 3: edit a returned requirement ----

    @Test
    public void editingAReturnedRequirementSavesItAndTheListReloads() throws Exception {
        PurchasAcitity screen = start(PurchasAcitity.class, new Intent());
        tab(screen, 3);
        waitFor(() -> find(list(screen, 3), "采购电缆") != null);
        click(find(list(screen, 3), "采购电缆").findViewById(R.id.root));
        ShadowActivity.IntentForResult toEdit = shadowOf(screen).getNextStartedActivityForResult();
        // The list opens the edit screen for result, with the requirement's id 107 in "buyleadid".
        assertEquals("107", toEdit.intent.getStringExtra("buyleadid"));

        RequireActivity edit = start(RequireActivity.class, toEdit.intent);
        // With an id present the screen shows the detail title and loads the saved fields, which
        // are waited for on the title field.
        assertEquals("需求详情", text(edit, R.id.title));
        waitFor(() -> "采购电缆".equals(text(edit, R.id.edittitle)));
        assertEquals("铜芯电缆 500 米", text(edit, R.id.editdetail));
        type(edit, R.id.edittitle, "采购铜芯电缆");
        type(edit, R.id.editnum, "500");
        // In edit mode the screen saves through tv_save, while the add flow uses submit.
        click(edit.findViewById(R.id.tv_save));
        waitFor(edit::isFinishing);
        // The edit screen finishes with result code 900, and the test later forwards that same
        // code to the list.
        assertEquals(900, shadowOf(edit).getResultCode());
        assertTrue(ShadowToast.showedToast("需求修改成功"));
        RequireActivity again = start(RequireActivity.class, toEdit.intent); // the quantity saved comes back
        waitFor(() -> "500".equals(text(again, R.id.editnum)));

        // Handing the list the request intent with code 900 makes it reload tab 3, where the
        // renamed row then appears with its returned status.
        shadowOf(screen).receiveResult(toEdit.intent, 900, null);
        waitFor(() -> find(list(screen, 3), "采购铜芯电缆") != null);
        assertEquals("审核未通过", text(find(list(screen, 3), "采购铜芯电缆"), R.id.tv_status));
    }

    // ---- job 4: submit for audit, delete ----

    @Test
    public void submittingADraftForAuditAndDeletingOneTheListFollows() throws Exception {
        PurchasAcitity screen = start(PurchasAcitity.class, new Intent());
        tab(screen, 1);
        waitFor(() -> find(list(screen, 1), "采购不锈钢螺丝") != null);
        // Submitting a draft for audit moves it from tab 1 (drafts) to tab 2 (awaiting audit),
        // where its delete action is hidden.
        click(find(list(screen, 1), "采购不锈钢螺丝").findViewById(R.id.tv_submit));
        waitFor(() -> find(list(screen, 1), "采购不锈钢螺丝") == null);
        tab(screen, 2);
        waitFor(() -> find(list(screen, 2), "采购不锈钢螺丝") != null);
        assertEquals("待审核", text(find(list(screen, 2), "采购不锈钢螺丝"), R.id.tv_status));
        assertEquals(View.GONE, find(list(screen, 2), "采购不锈钢螺丝").findViewById(R.id.tv_delete).getVisibility());

        tab(screen, 1);
        waitFor(() -> find(list(screen, 1), "采购工业胶带") != null);
        click(find(list(screen, 1), "采购工业胶带").findViewById(R.id.tv_delete));
        // Deleting asks for confirmation in a dialog, and btn_ok confirms it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        waitFor(() -> find(list(screen, 1), "采购工业胶带") == null);
        tab(screen, 0);
        // rows > 0 makes sure the all tab has loaded before checking that the row is absent; on a
        // list with no rows, find would also return null.
        waitFor(() -> rows(list(screen, 0)) > 0 && find(list(screen, 0), "采购工业胶带") == null);
    }

    // ---- job 5: detail and replies ----

    @Test
    public void detailShowsTheRequirementAndItsRepliesAndAReplyIsAdded() throws Exception {
        PurchasAcitity screen = start(PurchasAcitity.class, new Intent());
        waitFor(() -> find(list(screen, 0), "采购LED灯管") != null);
        // The reply label starts the detail with the "reply" extra, and the detail then opens its
        // pager on page 1, the replies.
        click(find(list(screen, 0), "采购LED灯管").findViewById(R.id.tv_reply));
        Intent toDetail = shadowOf(screen).getNextStartedActivity();
        assertEquals("reply", toDetail.getStringExtra("reply"));
        RequireShowDetailActivity detail = start(RequireShowDetailActivity.class, toDetail);
        ViewPager pages = detail.findViewById(R.id.vp_content);
        assertEquals(1, pages.getCurrentItem());

        // Page 0 holds the requirement's own fields.
        View left = page(detail, 0);
        waitFor(() -> "采购LED灯管".equals(text(left, R.id.et_buyingLeadName)));
        assertEquals("已发布", text(left, R.id.tv_statusStr));
        assertEquals("13800138000", text(left, R.id.et_linkPhone));
        RecyclerView replies = page(detail, 1).findViewById(R.id.afrecyclerviw);
        waitFor(() -> rows(replies) == 2);
        // Reply rows use different view ids (A or B); the reply the buyer adds below appears in a
        // B row under the name buyer01.
        assertEquals("可以供货，每支 18 元", text(row(replies, 0), R.id.tv_A_buyingLeadReplyName));
        assertEquals("请发样品", text(row(replies, 1), R.id.tv_B_buyingLeadReplyName));

        click(page(detail, 1).findViewById(R.id.rl_button));
        // rl_button opens a popup window, whose content is taken from the latest popup the
        // application shadow recorded.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        type(pop, R.id.et_pop_content, "十天内能到货吗");
        // Replies are limited to 200 characters: the 7-character text leaves 200 − 7 = 193.
        assertEquals("193", text(pop, R.id.tv_add));
        click(pop.findViewById(R.id.btn_pop_confirm));
        waitFor(() -> rows(replies) == 3);
        assertEquals("十天内能到货吗", text(row(replies, 2), R.id.tv_B_buyingLeadReplyName));
        assertEquals("buyer01", text(row(replies, 2), R.id.tv_B_fullName));
    }

    @Test
    public void replyRulesLengthEmptyAndAClosedRequirement() throws Exception {
        RequireShowDetailActivity detail = start(RequireShowDetailActivity.class,
                new Intent().putExtra("buyleadid", "104").putExtra("reply", "reply"));
        RecyclerView replies = page(detail, 1).findViewById(R.id.afrecyclerviw);
        waitFor(() -> rows(replies) == 1);
        click(page(detail, 1).findViewById(R.id.rl_button));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Confirming an empty reply only shows a toast.
        click(pop.findViewById(R.id.btn_pop_confirm));
        assertTrue(ShadowToast.showedToast("请输入内容"));
        type(pop, R.id.et_pop_content, "十天内能到货吗");
        ((EditText) pop.findViewById(R.id.et_pop_content)).getText().delete(0, 1); // the first character deleted
        // Deleting the first character leaves 6 characters, so the counter reads 200 − 6 = 194.
        assertEquals("194", text(pop, R.id.tv_add));
        StringBuilder longText = new StringBuilder();
        for (int i = 0; i < 250; i++) {
            longText.append('字');
        }
        // Typing 250 characters leaves 200 in the field and 0 on the counter, so the input is
        // capped at the limit.
        type(pop, R.id.et_pop_content, longText.toString());
        assertEquals(200, text(pop, R.id.et_pop_content).length());
        assertEquals("0", text(pop, R.id.tv_add));

        // closed (已关闭): no more replies
        RequireShowDetailActivity closed = start(RequireShowDetailActivity.class,
                new Intent().putExtra("buyleadid", "106").putExtra("reply", "reply"));
        // Requirement 106 is closed, so rl_button shows a toast instead of the popup.
        RecyclerView closedReplies = page(closed, 1).findViewById(R.id.afrecyclerviw);
        waitFor(() -> rows(closedReplies) == 1);
        click(page(closed, 1).findViewById(R.id.rl_button));
        assertTrue(ShadowToast.showedToast("当前状态不能回复"));
    }

    // ---- helpers ----

    /** the user picks from the album in the bottom sheet; the picker answers with the file */
    private static void pick(RequireActivity screen, File file) {
        // iv_images opens the bottom sheet, btn_pick_photo starts a GET_CONTENT request for
        // result, and the test answers it with RESULT_OK and the file's Uri as data.
        click(screen.findViewById(R.id.iv_images));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pick_photo));
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static File image(String name) throws Exception {
        // An 8×8 blue bitmap written as a PNG at quality 100 into the cache folder; calling it
        // again with the same name overwrites the file.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static String post(String action, String form) throws Exception {
        // The action goes in the doAction query parameter and the fields go in a form-urlencoded
        // body; execute blocks the test thread until the reply arrives, and try-with-resources
        // closes the response.
        Request request = new Request.Builder().url(server.url() + "/app/appServer/buyingLead.html?doAction=" + action)
                .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), form)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    private static View page(RequireShowDetailActivity screen, int index) {
        ViewPager pager = screen.findViewById(R.id.vp_content);
        // Asking the pager's adapter for the item at index gives that page's fragment without
        // swiping to it; its view is null until the page has been created.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, index)).getView();
    }

    private static void type(Object parent, int id, String text) {
        // The parent is either an Activity or a View; any other object fails the cast.
        View v = parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((View) parent).findViewById(id);
        ((TextView) v).setText(text);
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume before it is recorded for
        // teardown.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** replies still on their way arrive while their screens live, as a user waits for them */
    private static void settle() throws Exception {
        // Twenty rounds of a 10 ms sleep followed by idle give background responses about 200 ms
        // of real time to post their results to the main looper and have them run.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            idle();
        }
    }

    private static void tab(PurchasAcitity screen, int index) throws Exception {
        // Settling before the switch lets the loads of the current tab finish first.
        settle();
        TabLayout tabs = screen.findViewById(R.id.tablayout);
        // The tab's own view is clicked, so the same listener a user's tap triggers runs.
        click(tabs.getTabAt(index).view);
    }

    private static Fragment fragment(PurchasAcitity screen, int index) {
        ViewPager pager = screen.findViewById(R.id.viewpager);
        return (Fragment) pager.getAdapter().instantiateItem(pager, index);
    }

    private static RecyclerView list(PurchasAcitity screen, int index) {
        View view = fragment(screen, index).getView();
        // Returns null while the page's view is not created; rows turns that into -1, so waitFor
        // conditions stay false instead of throwing.
        return view == null ? null : (RecyclerView) view.findViewById(R.id.afrecyclerviw);
    }

    /** the rows shown, without the adapter's footer */
    private static int rows(RecyclerView list) {
        // For example, an adapter holding 11 items gives 10 rows.
        return list == null ? -1 : list.getAdapter().getItemCount() - 1;
    }

    private static boolean shown(Fragment f, String tag) {
        // False until the fragment's view exists; the tagged view is searched for only under that
        // view.
        return f.getView() != null && f.getView().findViewWithTag(tag).getVisibility() == View.VISIBLE;
    }

    private static View row(RecyclerView list, int position) {
        // scrollToPosition alone only requests a layout; measuring at an exact 1080×1920 and
        // laying out right away binds the holder for the position, so it can be found. Otherwise
        // null comes back.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** the row of the requirement named so, or null */
    private static View find(RecyclerView list, String name) {
        // Checks each row in order through row, which scrolls to it, and returns the first whose
        // name matches; for a list that is null, rows gives -1 and the loop never runs.
        for (int i = 0; i < rows(list); i++) {
            View row = row(list, i);
            if (name.equals(text(row, R.id.tv_buyingLeadName))) {
                return row;
            }
        }
        return null;
    }

    private static String text(Object parent, int id) {
        View v = parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((View) parent).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    private static void click(View view) {
        // A missing view fails as an assertion rather than as a NullPointerException, and idling
        // afterwards runs what the tap posted.
        assertNotNull(view);
        view.performClick();
        idle();
    }

    private static void idle() {
        // Runs every task queued on the main looper up to now; it does not wait for network
        // replies.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
