/*
 * Simulates push notifications by broadcasting XG feedback intents of the clicked type to the
 * app's own package, each carrying a JSON custom content. The tests then read which activity the
 * receiver started. The helpers click and deliver clear earlier starts first, so a null result
 * means that broadcast opened nothing. One test registers the device and waits until the server
 * stores the saved token and device type for user 1001.
 */
package com.dravanex.ndbestoffer.ndcis.receiver;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dravanex.ndbestoffer.ndcis.AppTestBase;
import com.dravanex.ndbestoffer.ndcis.ui.activity.AdviceActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.BuyConsultActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.GoodsDetailActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.MyMsgActivity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SpUtils;
import com.google.gson.JsonObject;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Push notifications: the XG stand-in delivers them to TXXGPushReceiver as broadcasts. */
public class PushTest extends AppTestBase {

    @Test
    public void clickingANotificationOpensTheScreenItsTypeNames() {
        // Types 1 and 3 open nothing while logged out, so the buyer logs in first.
        loginAsBuyer();
        // Type 5 opens goods detail, with dataId passed as the "goodsdetailid" extra.
        Intent product = click("5", "p101");
        assertEquals(GoodsDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("p101", product.getStringExtra("goodsdetailid"));
        // Type 1 opens my messages, 3 opens advice and 4 opens buy consult.
        assertEquals(MyMsgActivity.class.getName(), click("1", "0").getComponent().getClassName());
        assertEquals(AdviceActivity.class.getName(), click("3", "0").getComponent().getClassName());
        assertEquals(BuyConsultActivity.class.getName(), click("4", "0").getComponent().getClassName());
    }

    @Test
    public void theDeviceTokenIsSavedForTheUserAfterRegistration() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The stored push user name is the seeded buyer whose user id is 1001, so registration
        // ties the token to that server user.
        SpUtils.setString(app, "PushUserName", "buyer01");
        // The callbacks do nothing because the result is read from the server's state.
        XGPushManager.registerPush(app, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object token, int flag) {
            }

            @Override
            public void onFail(Object token, int errorCode, String msg) {
            }
        });
        // Waits until the server has a deviceId for user 1001, which must equal the locally saved
        // PushToken, with device type "3".
        waitFor(() -> server.state.users.get("1001").has("deviceId"));
        assertEquals(SpUtils.getString(app, "PushToken", null), server.state.users.get("1001").get("deviceId").getAsString());
        assertEquals("3", server.state.users.get("1001").get("deviceType").getAsString());
    }

    @Test
    public void userScreensNeedALoginAndABadPayloadOpensNothing() {
        APPManager.getInstance().logOut();
        // Logged out, the user screens open nothing, while the product screen of type 5 still
        // opens.
        assertNull(click("1", "0"));
        assertNull(click("3", "0"));
        assertEquals(GoodsDetailActivity.class.getName(), click("5", "p102").getComponent().getClassName());
        loginAsBuyer();
        // An unknown type, a payload that is not JSON, and JSON without dataId each open nothing
        // even when logged in.
        assertNull(click("6", "0"));
        assertNull(deliver("not json"));
        assertNull(deliver("{\"type\":\"1\"}"));
    }

    /** The user taps a notification whose custom content names the type and the data id. */
    private static Intent click(String type, String dataId) {
        JsonObject content = new JsonObject();
        content.addProperty("type", type);
        content.addProperty("dataId", dataId);
        return deliver(content.toString());
    }

    private static Intent deliver(String customContent) {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing earlier starts makes the returned intent belong to this broadcast only.
        shadowOf(app).clearNextStartedActivities();
        app.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_FEEDBACK).setPackage(app.getPackageName())
                .putExtra(XGPushBaseReceiver.EXTRA_TYPE, XGPushBaseReceiver.TYPE_CLICKED)
                .putExtra(XGPushBaseReceiver.EXTRA_TITLE, "通知")
                .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, customContent));
        // Running the main looper delivers the broadcast to the receiver before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }
}
