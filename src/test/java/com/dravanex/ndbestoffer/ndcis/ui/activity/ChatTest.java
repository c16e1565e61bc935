/*
 * Drives the customer-service chat under Robolectric. Each test logs in or out through the
 * inherited helpers, builds ReturnGoodsActivity, MainActivity or ChatActivity with the extras the
 * app passes, and reads the message list through row(). Messages go through the EMClient chat
 * manager, so the list, the main screen's badge and the chat-login state saved in SpUtils all
 * reflect earlier steps. click and started come from MessagesTest, and started yields the Intent a
 * screen launched for a given class.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.AppTestBase;
import com.dravanex.ndbestoffer.ndcis.MainActivity;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.dialog.ShowExitHXDialog;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SpUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.widget.chatrow.EaseChatKZMRow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import static com.dravanex.ndbestoffer.ndcis.ui.activity.MessagesTest.click;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.MessagesTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The customer-service chat (ChatActivity with MyEaseChatFragment) through the chat stand-in. */
public class ChatTest extends AppTestBase {

    @Test
    public void serviceButtonOfTheReturnScreenOpensTheChatWhereTypedTextIsSent() throws Exception {
        // The return screen is opened for order SO1 so that its service button is there to tap.
        loginAsBuyer();
        ReturnGoodsActivity returns = Robolectric.buildActivity(ReturnGoodsActivity.class,
                new Intent().putExtra("orderNo", "SO1")).setup().get();
        click(returns.findViewById(R.id.tv_service));
        // The service button starts ChatActivity with userId ndservier, and the same Intent is
        // replayed to build the chat.
        Intent toChat = started(returns, ChatActivity.class);
        assertEquals("ndservier", toChat.getStringExtra("userId"));

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, toChat).setup().get();
        assertEquals("ndservier", ((TextView) chat.findViewById(R.id.title)).getText().toString());
        ((EditText) chat.findViewById(R.id.ease_input)).setText("请问退货多久到账？");
        // Sending appends a row at the end of the list and empties the input, as the asserts after
        // it check.
        chat.findViewById(R.id.ease_send).performClick();
        ListView list = chat.findViewById(R.id.ease_message_list);
        // row rebuilds the adapter's last view, which for a plain text message is a TextView.
        TextView last = (TextView) row(list, list.getAdapter().getCount() - 1);
        assertEquals("请问退货多久到账？", last.getText().toString());
        assertEquals("", ((TextView) chat.findViewById(R.id.ease_input)).getText().toString());
    }

    @Test
    public void aMessageCarryingAProductShowsAsAProductCard() {
        loginAsBuyer();
        // as the product page opens the chat
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent()
                .putExtra("userId", "ndservier").putExtra("isGoodsCome", true).putExtra("productId", "p101")
                .putExtra("productName", "液压齿轮泵 CBN-E306").putExtra("goodsPic", "")).setup().get();
        // Opening with isGoodsCome and the product extras makes the chat put a product card into
        // the list before anything is typed.
        ListView list = chat.findViewById(R.id.ease_message_list);
        View card = row(list, list.getAdapter().getCount() - 1);
        assertTrue(card instanceof EaseChatKZMRow);
        assertEquals("液压齿轮泵 CBN-E306", ((TextView) card.findViewById(R.id.tv_info)).getText().toString());
        // The card also shows the sender's name, buyer01, taken from the logged-in user.
        assertEquals("buyer01", ((TextView) card.findViewById(R.id.ndUserName)).getText().toString());

        // a plain message after it is a text row
        ((EditText) chat.findViewById(R.id.ease_input)).setText("这款有现货吗？");
        chat.findViewById(R.id.ease_send).performClick();
        assertFalse(row(list, list.getAdapter().getCount() - 1) instanceof EaseChatKZMRow);
    }

    @Test
    public void theMainScreensBadgeCountsUnreadServiceMessagesUntilTheChatIsOpened() throws Exception {
        loginAsBuyer();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        BGABadgeRadioButton badge = main.get().findViewById(R.id.radiobutton_msg);
        assertFalse(badge.isShowBadge());

        // A message from ndservier arrives through the chat manager while the main screen is in
        // front.
        EMClient.getInstance().chatManager().receiveMessage("您好，退款已处理。", "ndservier");
        // The badge is recounted only on resume, so pause and resume are needed before it shows 1.
        main.pause().resume();
        assertTrue(badge.isShowBadge());
        assertEquals("1", badge.getBadgeViewHelper().getBadgeText());

        // Main is paused while the chat is open, as it would be behind it. Opening the chat reads
        // the message, so the badge hides when main resumes.
        main.pause();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("userId", "ndservier")).setup().get();
        ListView list = chat.findViewById(R.id.ease_message_list);
        assertEquals("您好，退款已处理。", ((TextView) row(list, list.getAdapter().getCount() - 1)).getText().toString());
        main.resume();
        assertFalse(badge.isShowBadge());
    }

    @Test
    public void aChatLoginThatFailedBeforeIsRedoneWhenTheChatOpens() {
        loginAsBuyer();
        Context app = RuntimeEnvironment.getApplication();
        // A saved failure state, together with a saved account and password, is what makes
        // ChatActivity log in again on open.
        SpUtils.setString(app, "HXErrorState", "登录失败");
        SpUtils.setString(app, "IMAccount", "buyer01");
        SpUtils.setString(app, "IMPsd", "buyer123");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("userId", "ndservier")).setup().get();
        // Idling the main looper lets the re-login finish. On success the failure state is cleared
        // to an empty string, no exit dialog appears and the chat stays open.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", SpUtils.getString(app, "HXErrorState", null));
        assertFalse(ShadowDialog.getLatestDialog() instanceof ShowExitHXDialog);
        assertFalse(chat.isFinishing());

        // a login that fails again leaves only the way out
        SpUtils.setString(app, "HXErrorState", "帐号在其他设备登录");
        // An empty password makes the second re-login fail, so the exit dialog appears and its OK
        // button finishes the chat.
        SpUtils.setString(app, "IMPsd", "");
        ChatActivity failed = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("userId", "ndservier")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertTrue(failed.isFinishing());
    }

    @Test
    public void theServiceChatNeedsALogin() {
        // Logging out first makes the service button refuse with a toast and start LoginActivity
        // instead of the chat.
        APPManager.getInstance().logOut();
        ReturnGoodsActivity returns = Robolectric.buildActivity(ReturnGoodsActivity.class,
                new Intent().putExtra("orderNo", "SO1")).setup().get();
        click(returns.findViewById(R.id.tv_service));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        started(returns, LoginActivity.class);
    }

    /**
     * Builds the row view at a position straight from the adapter, with no view to recycle, so its
     * content reflects the adapter's data at the moment of the call.
     */
    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }
}
