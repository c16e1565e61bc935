/*
 * Covers logging in, registering and resetting the password across NdcisLoginAndRegisterActivity,
 * LoginActivity, SMSLoginActivity, RegistActivity and ForgetPwdActivity against the test server.
 * Each screen is built from the intent its caller started and driven with the type and click
 * helpers. Its result code and intent are then handed back to the caller with receiveResult, the
 * way Android returns results. SMS codes are read from the server's smsCodes map for the phone
 * typed on screen. The After hook resets buyer 1001's password to "buyer123" because the reset
 * test changes it and the other tests log in with it.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.AppTestBase;
import com.dravanex.ndbestoffer.ndcis.MainActivity;
import com.dravanex.ndbestoffer.ndcis.MainTabsTest;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.dialog.ShowRegisterAgreementDialog;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.MineFragment;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 2-7: logging in, registering and resetting the password. */
public class LoginTest extends AppTestBase {

    @After
    public void restoreBuyer() {
        server.state.users.get("1001").addProperty("password", "buyer123");
    }

    @Test
    public void passwordLoginFromTheMineTabStoresTheUserSavesThePushTokenAndShowsTheMinePage() throws Exception {
        // The controller is kept so the main activity can be paused while the login screen runs
        // and resumed once the result is delivered.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        MainTabsTest.tap(main, R.id.radiobutton_mine);
        // As a guest, tapping the mine tab starts the login screen for a result instead of showing
        // the page.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        controller.pause();
        NdcisLoginAndRegisterActivity login = Robolectric.buildActivity(NdcisLoginAndRegisterActivity.class, started.intent).setup().get();
        type(login, R.id.et_userName, "buyer01");
        // "buyer12" is one character short of the real password, so this login must be refused and
        // no user stored.
        type(login, R.id.et_password, "buyer12");
        click(login, R.id.ll_login);
        toast("用户名或密码错误");
        assertFalse(APPManager.getInstance().isLogin());

        type(login, R.id.et_password, "buyer123");
        click(login, R.id.ll_login);
        waitFor(login::isFinishing);
        // A plain password login finishes with result code 1100, the same code LoginActivity
        // returns when there is no flag.
        assertEquals(1100, shadowOf(login).getResultCode());
        assertEquals("1001", APPManager.getInstance().getCurrentUser().getUserId());
        // The session the app stored maps to user 1001 on the server.
        assertEquals("1001", server.state.sessions.get(APPManager.getInstance().getConfig().getUserSession()));
        String token = SpUtils.getString(main, "PushToken", null);
        // The push token saved on the device is sent to the server as the user's deviceId, which
        // may arrive after the login screen has finished.
        waitFor(() -> server.state.users.get("1001").has("deviceId"));
        assertEquals(token, server.state.users.get("1001").get("deviceId").getAsString());

        shadowOf(main).receiveResult(started.intent, 1100, shadowOf(login).getResultIntent());
        controller.resume();
        // After the result and resume, the main pager shows page 4, the mine page.
        assertEquals(4, ((ViewPager) main.findViewById(R.id.activity_main_view_pager)).getCurrentItem());
        MineFragment mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The last MineFragment among the attached fragments is kept.
            mine = f instanceof MineFragment ? (MineFragment) f : mine;
        }
        TextView name = mine.getView().findViewById(R.id.tv_userName);
        waitFor(() -> "buyer01".equals(name.getText().toString()));
    }

    @Test
    public void quickRegisterAfterTheAgreementLogsTheNewUserIn() throws Exception {
        // opened as the equipment market opens it
        NdcisLoginAndRegisterActivity a = Robolectric.buildActivity(NdcisLoginAndRegisterActivity.class,
                new Intent().putExtra("goodsdetailsflag", "GOODSDETAILFLAGRBCollect")).setup().get();
        // The select-type button opens the registration agreement dialog; accepting it turns the
        // login button into a register button.
        click(a, R.id.iv_select_type);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement instanceof ShowRegisterAgreementDialog);
        agreement.findViewById(R.id.btn_ok).performClick();
        type(a, R.id.et_userName, "shop2024");
        type(a, R.id.et_password, "abc123");
        click(a, R.id.ll_login);
        waitFor(a::isFinishing);
        assertTrue(ShadowToast.showedToast("注册成功"));
        // The "GOODSDETAILFLAGRBCollect" flag makes registration finish with code 1400, the same
        // code a login returns for that flag.
        assertEquals(1400, shadowOf(a).getResultCode());
        assertEquals("shop2024", APPManager.getInstance().getCurrentUser().getUserName());
    }

    @Test
    public void registrationRefusals() throws Exception {
        // cancelling the agreement goes back to login
        NdcisLoginAndRegisterActivity a = Robolectric.buildActivity(NdcisLoginAndRegisterActivity.class).setup().get();
        click(a, R.id.iv_select_type);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        // Cancelling the agreement leaves the screen titled for login.
        assertEquals("登录", ((TextView) a.findViewById(R.id.tv_show_login_or_register)).getText().toString());
        // a name already taken
        click(a, R.id.iv_select_type);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        type(a, R.id.et_userName, "buyer01");
        type(a, R.id.et_password, "x1");
        click(a, R.id.ll_login);
        toast("该用户名已被注册");
        // A taken name is refused with a toast, and the screen stays open so the user can change
        // it.
        assertFalse(a.isFinishing());
        // a phone already registered gets no registration code
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        type(regist, R.id.et_phone, "13800138000");
        click(regist, R.id.bt_captcha);
        toast("该手机号已注册");
        assertFalse(server.state.smsCodes.containsKey("13800138000"));
    }

    @Test
    public void loginActivityResultFollowsTheFlagAndLogsIntoChat() throws Exception {
        // Parallel arrays: flags[i] must finish with codes[i]. For example, "SelectCoupons" yields
        // RESULT_CANCELED and a missing flag yields 1100. The flag doubles as the assertion
        // message.
        String[] flags = {"GOODSDETAILFLAG", "GOODSCOMMAND", "commandsreply", "PurchaseConsultingActivity",
                "GOODSDETAILFLAGRBCollect", "SelectCoupons", null};
        int[] codes = {1200, 1300, 1400, 1400, 1400, Activity.RESULT_CANCELED, 1100};
        for (int i = 0; i < flags.length; i++) {
            Intent intent = new Intent().putExtra("goodsdetailsflag", flags[i]);
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
            type(login, R.id.et_userName, "buyer01");
            type(login, R.id.et_password, "buyer123");
            click(login, R.id.ll_login);
            waitFor(login::isFinishing);
            assertEquals(flags[i], codes[i], shadowOf(login).getResultCode());
        }
        // the chat login succeeded
        waitFor(() -> "".equals(SpUtils.getString(RuntimeEnvironment.getApplication(), "HXErrorState", null)));
    }

    @Test
    public void smsLoginRefusesAWrongCodeAndLogsInWithTheRightOne() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_sms_login);
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        // The SMS login screen is opened with request code 8000.
        assertEquals(8000, started.requestCode);
        SMSLoginActivity sms = Robolectric.buildActivity(SMSLoginActivity.class, started.intent).setup().get();
        type(sms, R.id.et_phone, "13800138000");
        click(sms, R.id.bt_captcha);
        String code = smsCode(sms);
        // The chosen code always differs from the real one, so the refusal is certain.
        type(sms, R.id.et_captcha, code.equals("000000") ? "111111" : "000000");
        click(sms, R.id.ll_to_login);
        toast("验证码错误");
        assertFalse(sms.isFinishing());

        type(sms, R.id.et_captcha, code);
        click(sms, R.id.ll_to_login);
        waitFor(sms::isFinishing);
        assertEquals(200, shadowOf(sms).getResultCode());
        assertEquals("buyer01", APPManager.getInstance().getCurrentUser().getUserName());
        // The SMS screen finishes with 200; on receiving it, the login screen finishes too and
        // passes 1100 to its own caller.
        shadowOf(login).receiveResult(started.intent, 200, null);
        assertTrue(login.isFinishing());
        assertEquals(1100, shadowOf(login).getResultCode());
    }

    @Test
    public void registerWithAnSmsCodeThenLogInWithWhatComesBack() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_toRegistered);
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class, started.intent).setup().get();
        click(regist, R.id.tv_protocol);
        Intent toProtocol = shadowOf(regist).getNextStartedActivity();
        ContractActivity protocol = Robolectric.buildActivity(ContractActivity.class, toProtocol).setup().get();
        TextView text = protocol.findViewById(R.id.tv_show_protocol);
        // The agreement text loads asynchronously, so the check waits until it contains the
        // agreement title.
        waitFor(() -> text.getText().toString().contains("用户注册协议"));

        type(regist, R.id.et_phone, "13900139000");
        click(regist, R.id.bt_captcha);
        type(regist, R.id.et_captcha, smsCode(regist));
        type(regist, R.id.et_psd, "pw9000");
        type(regist, R.id.et_re_psd, "pw9000");
        click(regist, R.id.ll_to_register);
        waitFor(regist::isFinishing);
        assertEquals(200, shadowOf(regist).getResultCode());

        // The registration result intent fills the login name with the new phone. No password is
        // typed before the login tap that follows.
        shadowOf(login).receiveResult(started.intent, 200, shadowOf(regist).getResultIntent());
        assertEquals("13900139000", ((EditText) login.findViewById(R.id.et_userName)).getText().toString());
        click(login, R.id.ll_login);
        waitFor(login::isFinishing);
        assertEquals("13900139000", APPManager.getInstance().getCurrentUser().getUserName());
    }

    @Test
    public void forgottenPasswordIsResetAndOnlyTheNewOneLogsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_forget);
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class, started.intent).setup().get();
        type(forget, R.id.et_phone, "13800138000");
        click(forget, R.id.bt_captcha);
        type(forget, R.id.et_captcha, smsCode(forget));
        type(forget, R.id.et_psd, "newpass1");
        type(forget, R.id.et_re_psd, "newpass1");
        click(forget, R.id.ll_submit);
        waitFor(forget::isFinishing);

        // The reset screen's own result code and intent are forwarded unchanged, and the login tap
        // then needs no typing.
        shadowOf(login).receiveResult(started.intent, shadowOf(forget).getResultCode(), shadowOf(forget).getResultIntent());
        click(login, R.id.ll_login);
        waitFor(login::isFinishing);
        assertEquals("buyer01", APPManager.getInstance().getCurrentUser().getUserName());

        // A fresh screen with the old password must be refused, so only "newpass1" now works.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(again, R.id.et_userName, "buyer01");
        type(again, R.id.et_password, "buyer123");
        click(again, R.id.ll_login);
        toast("用户名或密码错误");
        assertFalse(again.isFinishing());
    }

    /**
     * Sets the text directly, so no key events or IME run.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** a tap; the looper runs first, as ButterKnife takes one click a frame */
    static void click(Activity a, int id) {
        // The looper is idled before the tap so that a click throttled after a previous one goes
        // through.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    static void toast(String text) throws Exception {
        waitFor(() -> ShadowToast.showedToast(text));
    }

    /** the code the SMS brings to the phone typed on the screen; the server's reply carries none */
    static String smsCode(Activity a) throws Exception {
        String phone = ((EditText) a.findViewById(R.id.et_phone)).getText().toString();
        // The server stores the code only after handling the request, so the helper waits for the
        // phone's entry.
        waitFor(() -> server.state.smsCodes.containsKey(phone));
        return server.state.smsCodes.get(phone);
    }
}
