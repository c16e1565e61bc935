/*
 * Robolectric tests that walk the settings screens against the data in server.state. They cover
 * the Mine tab leading to SettingActivity and its entries, changing a password by the old one or
 * by an SMS code, editing the profile, logging out, and the About screen. The open helper taps an
 * entry, checks which activity the tap started and returns that intent, which a test then builds
 * into the next screen. Tests here write to buyer 1001's server record, so restoreBuyer resets it
 * after each one.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.AppTestBase;
import com.dravanex.ndbestoffer.ndcis.MainActivity;
import com.dravanex.ndbestoffer.ndcis.MainTabsTest;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.broadcast.BroadcastAction;
import com.dravanex.ndbestoffer.ndcis.http.response.UserInfo;
import com.dravanex.ndbestoffer.ndcis.ui.dialog.ShowCallDialog;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.MineFragment;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.dravanex.ndbestoffer.ndcis.ui.activity.LoginTest.click;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.LoginTest.smsCode;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.LoginTest.toast;
import static com.dravanex.ndbestoffer.ndcis.ui.activity.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 8-12: settings, passwords, profile, log out and about. */
public class SettingTest extends AppTestBase {

    /**
     * Runs after every test, passed or failed, and resets the three fields the tests here change:
     * the password test sets pw-1, and the profile test sets a new mobile and a first name.
     */
    @After
    public void restoreBuyer() {
        JsonObject buyer = server.state.users.get("1001");
        buyer.addProperty("password", "buyer123");
        buyer.addProperty("mobile", "13800138000");
        buyer.remove("firstName");
    }

    @Test
    public void settingsFromTheMinePageOpenProfileMarketsSecurityAndAbout() throws Exception {
        loginAsBuyer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainTabsTest.tap(main, R.id.radiobutton_mine);
        View mine = mineFragment(main).getView();
        // The user name shows up only after loading, so the test waits for it before tapping
        // settings; the settings intent must then carry that same name under userNameKey.
        waitFor(() -> "buyer01".equals(((TextView) mine.findViewById(R.id.tv_userName)).getText().toString()));
        mine.findViewById(R.id.iv_setting).performClick();
        Intent toSetting = shadowOf(main).getNextStartedActivity();
        assertEquals("buyer01", toSetting.getStringExtra("userNameKey"));
        // Building SettingActivity from the captured intent passes it the real extras; while
        // logged in, its logout entry is visible.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, toSetting).setup().get();
        assertEquals(View.VISIBLE, setting.findViewById(R.id.tv_logout).getVisibility());

        // Each entry is checked by the intent it starts; the info and market screens are then
        // built to confirm each title bar shows its own string resource.
        Intent toInfo = open(setting, R.id.ll_user_info, UserInfoActivity.class);
        Activity info = Robolectric.buildActivity(UserInfoActivity.class, toInfo).setup().get();
        assertEquals(info.getString(R.string.view_mine_setting_userInfo), text(info, R.id.tv_title_content));
        Activity market = Robolectric.buildActivity(MarketActivity.class, open(setting, R.id.ll_market, MarketActivity.class)).setup().get();
        assertEquals(market.getString(R.string.view_mine_setting_market), text(market, R.id.tv_title_content));
        // Only the security entry's extra and About's target are checked, without building those
        // screens.
        assertEquals("buyer01", open(setting, R.id.ll_security, SelectChangePwdActivity.class).getStringExtra("userNameKey"));
        open(setting, R.id.ll_about, AboutActivity.class);
    }

    @Test
    public void changePasswordWithTheOldOneAndByPhoneCode() throws Exception {
        loginAsBuyer();
        SelectChangePwdActivity select = Robolectric.buildActivity(SelectChangePwdActivity.class,
                new Intent().putExtra("userNameKey", "buyer01")).setup().get();
        Activity security = Robolectric.buildActivity(SecuritySettingActivity.class,
                open(select, R.id.ll_old_pwd_verify, SecuritySettingActivity.class)).setup().get();
        // A wrong old password with a matching new pair must be refused with a toast; the retry
        // changes only the old-password field.
        type(security, R.id.et_imput_old_password, "nope");
        type(security, R.id.et_imput_new_password, "pw-1");
        type(security, R.id.et_re_imput_new_password, "pw-1");
        click(security, R.id.tv_save);
        toast("原密码错误");
        type(security, R.id.et_imput_old_password, "buyer123");
        click(security, R.id.tv_save);
        // The screen finishes once the save is accepted, so isFinishing marks the end of the
        // request before the stored password is read.
        waitFor(security::isFinishing);
        assertEquals("pw-1", server.state.users.get("1001").get("password").getAsString());

        // by phone: a user whose name is the phone number
        JsonObject phoneUser = new JsonObject();
        // Builds user 2001 whose user name and mobile are the same digits, so the phone route can
        // be checked to show that number in its phone field.
        for (String[] kv : new String[][]{{"userId", "2001"}, {"userName", "13700137000"}, {"password", "old7"}, {"mobile", "13700137000"}}) {
            phoneUser.addProperty(kv[0], kv[1]);
        }
        server.state.users.put("2001", phoneUser);
        UserInfo user = new UserInfo();
        user.setUserId("2001");
        // Logging in through APPManager with only the user id makes 2001 the current user without
        // going through the login screen.
        APPManager.getInstance().login(user);
        select = Robolectric.buildActivity(SelectChangePwdActivity.class,
                new Intent().putExtra("userNameKey", "13700137000")).setup().get();
        Intent toPhone = open(select, R.id.ll_phone_verify, ForgetPwdActivity.class);
        // An isPhoneValidation of 1 puts ForgetPwdActivity in the logged-in mode checked below:
        // the phone field is already filled and disabled.
        assertEquals(1, toPhone.getIntExtra("isPhoneValidation", 0));
        Activity phone = Robolectric.buildActivity(ForgetPwdActivity.class, toPhone).setup().get();
        assertEquals("13700137000", text(phone, R.id.et_phone));
        assertFalse(phone.findViewById(R.id.et_phone).isEnabled());
        click(phone, R.id.bt_captcha);
        // The captcha button must be clicked first, because smsCode reads the code issued for that
        // request.
        type(phone, R.id.et_captcha, smsCode(phone));
        type(phone, R.id.et_psd, "new7");
        type(phone, R.id.et_re_psd, "new7");
        click(phone, R.id.ll_submit);
        waitFor(phone::isFinishing);
        assertTrue(ShadowToast.showedToast(phone.getString(R.string.toast_forgetPwd_reSetPwdSuccess)));
        // Reads phoneUser itself, the same object put into the server map, so the check relies on
        // the server changing the stored record in place.
        assertEquals("new7", phoneUser.get("password").getAsString());
    }

    @Test
    public void profileChangesShowOnTheNextVisit() throws Exception {
        loginAsBuyer();
        Intent intent = new Intent().putExtra("userNameKey", "buyer01").putExtra("membershipNameKey", "普通会员");
        Activity info = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        // The mobile comes from the server, so its arrival shows the form is filled before
        // anything is typed over it.
        waitFor(() -> "13800138000".equals(text(info, R.id.et_mobilephone)));
        assertEquals("buyer01", text(info, R.id.tv_userName));
        // a mobile number that is not one is refused on the screen
        type(info, R.id.et_mobilephone, "12345");
        click(info, R.id.bt_submit_user_info);
        // A five-digit mobile is refused on the screen with no request, so the toast is there
        // right after the click without a wait.
        assertTrue(ShadowToast.showedToast(info.getString(R.string.toast_SMSlogin_phone)));
        type(info, R.id.et_first, "张三");
        type(info, R.id.et_mobilephone, "13911112222");
        click(info, R.id.bt_submit_user_info);
        waitFor(info::isFinishing);

        // The same intent opens a new screen, which must load the saved first name and mobile
        // instead of showing the old values.
        Activity again = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        waitFor(() -> "张三".equals(text(again, R.id.et_first)));
        assertEquals("13911112222", text(again, R.id.et_mobilephone));
    }

    @Test
    public void logOutEndsTheSessionAndChatAndTheMineTabAsksForLoginAgain() throws Exception {
        // Logs in through the real login screen, not loginAsBuyer, so a server session exists and
        // its id is kept in the app config for the logout checks.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_userName, "buyer01");
        type(login, R.id.et_password, "buyer123");
        click(login, R.id.ll_login);
        waitFor(login::isFinishing);
        String sid = APPManager.getInstance().getConfig().getUserSession();
        assertTrue(server.state.sessions.containsKey(sid));
        // A chat message gives logout a conversation to clear; after logout that conversation must
        // be empty.
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("在吗", "ndservier"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainTabsTest.tap(controller.get(), R.id.radiobutton_mine);
        ViewPager pager = controller.get().findViewById(R.id.activity_main_view_pager);
        // Page 4 is where the Mine tab puts the pager; logout must bring it back to page 0.
        assertEquals(4, pager.getCurrentItem());

        // Built without the userNameKey extra, since only the logout button is used here.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.tv_logout);
        waitFor(setting::isFinishing);
        assertFalse(server.state.sessions.containsKey(sid));
        assertFalse(APPManager.getInstance().isLogin());
        waitFor(() -> EMClient.getInstance().chatManager().getConversation("ndservier").getAllMessages().isEmpty());
        Intent back = shadowOf(setting).getNextStartedActivity();
        // The logout intent is handed to the live MainActivity through newIntent; that delivery
        // resets the pager, and tapping Mine afterwards must start the login screen for a result.
        assertEquals(BroadcastAction.actionTag.logOut, back.getSerializableExtra("actionTag"));
        controller.newIntent(back);
        assertEquals(0, pager.getCurrentItem());
        MainTabsTest.tap(controller.get(), R.id.radiobutton_mine);
        assertEquals(NdcisLoginAndRegisterActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aboutShowsTheVersionTheLegalTextsAndCallsTheHotLine() {
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("V1.0", text(about, R.id.tv_version));
        // Resource ids are kept as strings so each id sits in one row with the protocol it must
        // pass; they are parsed back before open.
        String[][] texts = {{"" + R.id.ll_look_agreement, "agreement"}, {"" + R.id.ll_look_privacy, "privacy"}};
        for (String[] t : texts) {
            Intent intent = open(about, Integer.parseInt(t[0]), RegisterContractActivity.class);
            assertEquals(t[1], intent.getStringExtra("protocol"));
            WebView page = Robolectric.buildActivity(RegisterContractActivity.class, intent).setup().get().findViewById(R.id.wb_view);
            // The page is matched by its ending, so only the content page and its doAction value
            // are checked, whatever the host.
            assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/contentH5.html?doAction=" + t[1]));
        }
        click(about, R.id.ll_call);
        ShowCallDialog call = (ShowCallDialog) ShadowDialog.getLatestDialog();
        assertEquals("400-820-1688", ((TextView) call.findViewById(R.id.tv_content)).getText().toString());
        call.findViewById(R.id.btn_ok).performClick();
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction()); // no call permission: the dialer, with the number
        assertEquals("tel:400-820-1688", dial.getDataString());
        // Once CALL_PHONE is granted on the application, the same OK button places the call
        // directly instead of opening the dialer.
        shadowOf(about.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        call.findViewById(R.id.btn_ok).performClick();
        assertEquals(Intent.ACTION_CALL, shadowOf(about).getNextStartedActivity().getAction());
    }

    /** taps the entry and returns the screen it starts */
    private static Intent open(Activity from, int id, Class<?> screen) {
        click(from, id);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns the first MineFragment among the main screen's fragments, or null when none is
     * attached. It is package-private so other tests in this package can use it.
     */
    static MineFragment mineFragment(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        return null;
    }
}
