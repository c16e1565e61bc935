/*
 * Runs the app's main tabbed screen: five fragments sit in a NoScrollViewPager, and a radio group
 * of badge buttons mirrors the current page. Tab clicks, activity results, new intents and
 * EventBus events all move the pager by index and record the chosen button in lastId, which
 * goToLogin re-checks when it sends the user to log in instead. onCreate binds the views, builds
 * the pager and its listener, then asks the server whether a newer version exists. Each onResume
 * refreshes the cart badge, posts an event that refreshes the message badge, and schedules a
 * notification-permission check five seconds later, which onPause cancels. The static
 * mMainActivity points at the live instance from onCreate until that same instance is destroyed.
 */
package com.dravanex.ndbestoffer.ndcis;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.dravanex.ndbestoffer.ndcis.adapter.MainViewPagerAdapter;
import com.dravanex.ndbestoffer.ndcis.broadcast.BroadcastAction;
import com.dravanex.ndbestoffer.ndcis.event.CartNum;
import com.dravanex.ndbestoffer.ndcis.event.GoToSourMsg;
import com.dravanex.ndbestoffer.ndcis.event.GoodsToMain;
import com.dravanex.ndbestoffer.ndcis.event.MyListViewmsg;
import com.dravanex.ndbestoffer.ndcis.event.RefreshCarFragment;
import com.dravanex.ndbestoffer.ndcis.event.RefreshEMMsg;
import com.dravanex.ndbestoffer.ndcis.event.RefreshMinefragmentMsg;
import com.dravanex.ndbestoffer.ndcis.event.RefreshSour;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.ChangeAppAction;
import com.dravanex.ndbestoffer.ndcis.http.action.UpdataAppAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.UpdataAppResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.UserInfo;
import com.dravanex.ndbestoffer.ndcis.huanxin.HuanXinHelper;
import com.dravanex.ndbestoffer.ndcis.ui.activity.BaseActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.NdcisDeliveryActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.NdcisLoginAndRegisterActivity;
import com.dravanex.ndbestoffer.ndcis.ui.changappdb.ChangeAppInfo;
import com.dravanex.ndbestoffer.ndcis.ui.changappdb.MySQLieOpenHeler;
import com.dravanex.ndbestoffer.ndcis.ui.dialog.ShowExitActivityDialog;
import com.dravanex.ndbestoffer.ndcis.ui.dialog.ShowOtherLoginDialog;
import com.dravanex.ndbestoffer.ndcis.ui.dialog.ShowUpdateAppDialog;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.CarFragment;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.HomepageFragment;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.MessageFragment;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.MineFragment;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.SourcesquareFragment;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SpUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.TelephonyManagerUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.VsersionUtils;
import com.dravanex.ndbestoffer.ndcis.ui.view.NoScrollViewPager;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    @BindView(R.id.ll_root)
    RelativeLayout llRoot;
    private int currentPosition = 1;
    @BindView(R.id.mainRadioGroup)
    RadioGroup mainRadioGroup;
    @BindView(R.id.radiobutton_home)
    BGABadgeRadioButton radiobuttonHome;
    @BindView(R.id.radiobutton_squar)
    BGABadgeRadioButton radiobuttonSquar;
    @BindView(R.id.radiobutton_msg)
    BGABadgeRadioButton radiobuttonMsg;
    @BindView(R.id.radiobutton_cart)
    BGABadgeRadioButton radiobuttonCart;
    @BindView(R.id.radiobutton_mine)
    BGABadgeRadioButton radiobuttonMine;
    @BindView(R.id.activity_main_view_pager)
    NoScrollViewPager vViewPagerMain;

    private HomepageFragment mHomepageFragment;
    private SourcesquareFragment mSourcesquareFragment;
    private MessageFragment mMessageFragment;
    private CarFragment mCarFragment;
    private MineFragment mMineFragment;
    /**
     * Button id of the tab that navigation last settled on; goToLogin re-checks it so the radio
     * group falls back to that tab when a login screen opens instead of the page that was tapped.
     */
    private int lastId;

    /**
     * Order must match the fragment order in initViewPager, because onPageSelected uses the page
     * position as an index here: position 2 checks radiobutton_msg.
     */
    private int[] tabIds = new int[]{R.id.radiobutton_home, R.id.radiobutton_squar,
            R.id.radiobutton_msg,R.id.radiobutton_cart, R.id.radiobutton_mine};
    /**
     * Time in milliseconds of the back press that last showed the exit toast; it starts at 0, so
     * the first back press always shows the toast.
     */
    private long mExitTime;
    private String localVersionName;
    private MySQLieOpenHeler dbOpenHelper;
    /**
     * Rows read by changeAppLogin are appended here; nothing clears the list, so each call adds
     * the table's rows again.
     */
    private List<ChangeAppInfo> list = new ArrayList<>();
    private String username, password, encryptionPwd, deviceId, goodsflag;
    private BroadcastAction.actionTag actionTag_2 = BroadcastAction.actionTag.defaultLogin;
    private ShowExitActivityDialog mShowExitDialog = null;
    /**
     * Created along with the activity on the main thread, so its delayed runnables run on the main
     * thread; onPause removes everything posted to it.
     */
    private final Handler mNotifyHandler = new Handler();
    @BindView(R.id.radiobutton_msg2)
    ImageView radiobuttonMsg2;
    @BindView(R.id.txt_bt)
    TextView txtBt;
    /**
     * Static handle to the running main screen; onDestroy clears it only if it still points at the
     * instance being destroyed.
     */
    public static MainActivity mMainActivity;
    @SuppressLint("ResourceAsColor")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Translucent status bar on API 19 and later, so the layout can draw beneath it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }


        setContentView(R.layout.activity_main);
        // Registration comes before ButterKnife.bind, while the subscribers below use bound views,
        // so an event must not reach them before the next line runs.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        mMainActivity=this;
        // The pager must have its adapter before the listener is added and before any code calls
        // setCurrentItem.
        initViewPager();
        initOnPageChangeListener();
        updataApp();
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.setScenarioType(mContext, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
        // Its subscriber in this class refreshes the message tab badge when the event carries a
        // non-null name.
        EventBus.getDefault().post(new RefreshEMMsg(""));
        MobclickAgent.onPageStart("MainActivity");
        // The check runs five seconds after each resume; leaving the screen sooner cancels it in
        // onPause, and every later resume schedules it again.
        mNotifyHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isOpenNotification();
            }
        }, 5000);
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A null extras bundle or a missing actionTag leaves the screen as it is; only logOut and
        // accountException reset it to the home tab.
        if (intent.getExtras() != null) {
            BroadcastAction.actionTag actionTag = (BroadcastAction.actionTag) intent.getExtras().get("actionTag");
            if (actionTag == null) {
                return;
            }
            switch (actionTag) {
                case logOut:
                    // smoothScroll is false, so the switch is immediate; onPageSelected then
                    // checks the matching radio button.
                    vViewPagerMain.setCurrentItem(0, false);
                    lastId = R.id.radiobutton_home;
                    break;

                case accountException:
                    vViewPagerMain.setCurrentItem(0, false);
                    lastId = R.id.radiobutton_home;
                    break;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainActivity");
        mNotifyHandler.removeCallbacksAndMessages(null);
    }
    /**
     * Sends the update request; when VsersionUtils.compare returns "<" for the local and server
     * versions, a non-cancelable dialog offers the server's update URL.
     */
    private void updataApp() {
        localVersionName = VsersionUtils.packageName(mContext);
        UpdataAppAction action = new UpdataAppAction();
        HttpManager.getInstance().doActionPost(this, action, new GCallBack<UpdataAppResponse>() {
            @Override
            public void onResult(UpdataAppResponse response) {
                // Only a non-empty server version string leads to a comparison, so a response
                // without one shows nothing.
                if (!TextUtils.isEmpty(response.toString())) {
                    String vesion = response.getVesion();
                    final String updateUrl = response.getUpdateUrl();
                    String title = response.getTitle();
                    if (!TextUtils.isEmpty(vesion)) {
                        String compare = VsersionUtils.compare(localVersionName, vesion);
                        if (compare.equals("<")) {
                            ShowUpdateAppDialog showUpdateAppDialog = new ShowUpdateAppDialog(MainActivity.this, title, vesion);
                            showUpdateAppDialog.setClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The URL is opened with ACTION_VIEW, so the system picks the
                                    // app that handles it; an empty URL makes the button do
                                    // nothing.
                                    if (!TextUtils.isEmpty(updateUrl)) {
                                        Uri uri = Uri.parse(updateUrl);
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        startActivity(intent);
                                    }
                                }
                            });
                            showUpdateAppDialog.setCancelable(false);
                            showUpdateAppDialog.show();


                        }
                    }
                }
            }

            @Override
            public void onError(ActionException code) {
                if (code.getCode().equals("1")) {
                    code.getExceptionMessage();
                }
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches need result code 1100. Request 10 lands on the messages page (index 2) and
        // request 11, which goToLogin sends, lands on the mine page (index 4). Both then post a
        // refresh for the mine fragment.
        if (requestCode == 10 && resultCode == 1100) {
            vViewPagerMain.setCurrentItem(2, false);
            lastId = R.id.radiobutton_msg;
            EventBus.getDefault().post(new RefreshMinefragmentMsg());
        }else if (requestCode == 11 && resultCode == 1100) {
            vViewPagerMain.setCurrentItem(4, false);
            lastId = R.id.radiobutton_mine;
            EventBus.getDefault().post(new RefreshMinefragmentMsg());
        }
    }

    private void initViewPager() {
        // Fragments are kept in fields so that later code, such as the mine tab's click, can call
        // them directly.
        List<Fragment> fragmentList = new ArrayList<>();
        mHomepageFragment = new HomepageFragment();
        mSourcesquareFragment = new SourcesquareFragment();
        mMessageFragment = new MessageFragment();
        mCarFragment = new CarFragment();
        mMineFragment = new MineFragment();
        fragmentList.add(mHomepageFragment);
        fragmentList.add(mSourcesquareFragment);
        fragmentList.add(mMessageFragment);
        fragmentList.add(mCarFragment);
        fragmentList.add(mMineFragment);
        vViewPagerMain.setAdapter(new MainViewPagerAdapter(getSupportFragmentManager(), fragmentList));
        // A limit of 5 is more than the four off-screen pages, so no fragment is torn down when
        // tabs change and the kept fields stay attached.
        vViewPagerMain.setOffscreenPageLimit(5);

    }

    private void initOnPageChangeListener() {
        vViewPagerMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageSelected(int position) {
                // Called for every page change, whether from a tab click or from setCurrentItem in
                // code, so the radio group always follows the pager.
                currentPosition = position;
                mainRadioGroup.check(tabIds[position]);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Home, square and cart switch straight to their page and become lastId. Cart also posts
     * RefreshCarFragment so that page reloads. Mine needs a login: when logged in it opens page 4
     * and makes the fragment fetch its data; otherwise it opens login with request 11, and
     * onActivityResult moves to the mine page after a successful login.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.radiobutton_home:
                vViewPagerMain.setCurrentItem(0, false);
                lastId = id;
                break;

            case R.id.radiobutton_squar:
                vViewPagerMain.setCurrentItem(1, false);
                lastId = id;
                break;

            case R.id.radiobutton_cart:
                vViewPagerMain.setCurrentItem(3, false);
                lastId = id;
                EventBus.getDefault().post(new RefreshCarFragment());
                break;

            case R.id.radiobutton_mine:
                if (APPManager.getInstance().isLogin()) {
                    vViewPagerMain.setCurrentItem(4, false);
                    mMineFragment.getDataForNet();
                } else {
                    goToLogin(11);
                }

                break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Double press to exit. Example: a press at 10000 ms with mExitTime 0 differs by more than
        // 2000, so it toasts and stores 10000; a press at 11500 differs by 1500, so it shuts down
        // the chat helper and analytics, finishes and ends the process.
        if (event.KEYCODE_BACK == keyCode) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                SystemUtil.Toast(this, getResources().getString(R.string.textView_main_exit));
                mExitTime = System.currentTimeMillis();
            } else {
                HuanXinHelper.getInstance().onDestory();
                MobclickAgent.onKillProcess(this); // 释放友盟的占用
                finish();
                System.exit(0);
            }
            // Back is always consumed here, so the default finish-on-back never runs.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Login opens for a result, so onActivityResult sees requstCode. Re-checking lastId undoes the
     * radio check that the tapped button just made.
     */
    private void goToLogin(int requstCode) {
        startActivityForResult(new Intent(this, NdcisLoginAndRegisterActivity.class).putExtra("actionTag", BroadcastAction.actionTag.defaultLogin), requstCode);
        mainRadioGroup.check(lastId);
    }

    /**
     * Reads every row of the changeVersion table from changeVersion.db and keeps username,
     * password and encrypted password from the first row, taken by column position 1 to 3. The
     * device id is fetched even when the database yields nothing.
     */
    private void changeAppLogin() {
        if (dbOpenHelper == null) {
            dbOpenHelper = new MySQLieOpenHeler(this, "changeVersion.db", null, 1);
        }
        SQLiteDatabase dbReader = dbOpenHelper.getReadableDatabase();
        if (dbReader != null) {
            Cursor cursor = dbReader.query("changeVersion", null, null, null, null, null, null);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    ChangeAppInfo changeAppInfo = new ChangeAppInfo();
                    changeAppInfo.setUsername(cursor.getString(1));
                    changeAppInfo.setPassword(cursor.getString(2));
                    changeAppInfo.setEncryptionPwd(cursor.getString(3));
                    list.add(changeAppInfo);
                }
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        username = list.get(0).getUsername();
                        password = list.get(0).getPassword();
                        encryptionPwd = list.get(0).getEncryptionPwd();

                    }
                }
            }
        }
        deviceId = TelephonyManagerUtils.getDeviceId(this);
    }


    /**
     * The request is sent only when all four values are non-empty; the first empty one is logged
     * and stops the call. On success the returned user info goes to setSuccessData.
     */
    private void toLogin() {
        Log.i("KZMY", "数据库获取username=" + username);
        Log.i("KZMY", "deviceId=" + deviceId);

        if (TextUtils.isEmpty(username)) {
            Log.i("KZMY", "username为空");
            return;
        } else if (TextUtils.isEmpty(password)) {
            Log.i("KZMY", "password为空");
            return;
        } else if (TextUtils.isEmpty(encryptionPwd)) {
            Log.i("KZMY", "encryptionPwd为空");
            return;
        } else if (TextUtils.isEmpty(deviceId)) {
            Log.i("KZMY", "deviceId为空");
            return;
        }
        ChangeAppAction changeAppAction = new ChangeAppAction();
        changeAppAction.setUsername(username);
        changeAppAction.setPassword(password);
        changeAppAction.setEncryptionPwd(encryptionPwd);
        changeAppAction.setDeviceId(deviceId);
        HttpManager.getInstance().doActionPost(this, changeAppAction, new GCallBack<UserInfo>() {
            @Override
            public void onResult(UserInfo userInfo) {
                Log.i("KZMY", "切换登录OK");
                setSuccessData(userInfo);
            }

            @Override
            public void onError(ActionException code) {
                // Only error code "1" shows its message; every other code is ignored.
                if (code.getCode().equals("1")) {
                    String exceptionMessage = code.getExceptionMessage();
                    if (exceptionMessage != null) {
                        Toast.makeText(mContext, exceptionMessage, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
    /**
     * Stores the login in APPManager and saves the login name, then picks the result code from
     * goodsflag. GOODSDETAILFLAG gives 1200, GOODSCOMMAND gives 1300, and commandsreply,
     * PurchaseConsultingActivity and GOODSDETAILFLAGRBCollect give 1400. SelectCoupons sets no
     * result, and any other value, including null, gives 1100.
     */
    private void setSuccessData(UserInfo stringBaseResult) {
        APPManager.getInstance().login(stringBaseResult);

        APPManager.getInstance().getConfig().setLoginName(stringBaseResult.getUserName());
        APPManager.getInstance().upDateConfig();
        MobclickAgent.onProfileSignIn("ll_login");
        Intent intentOne = new Intent();
        intentOne.putExtra("actionTag", actionTag_2);
        if (goodsflag != null && goodsflag.equals("GOODSDETAILFLAG")) {
            setResult(1200, intentOne);
        } else if (goodsflag != null && goodsflag.equals("GOODSCOMMAND")) {
            setResult(1300, intentOne);
        } else if (goodsflag != null && goodsflag.equals("commandsreply")) {
            setResult(1400, intentOne);
        }else if (goodsflag != null && goodsflag.equals("PurchaseConsultingActivity")) {
            setResult(1400, intentOne);
        }else if (goodsflag != null && goodsflag.equals("GOODSDETAILFLAGRBCollect")) {
            setResult(1400, intentOne);
        } else {
            if (goodsflag != null && goodsflag.equals("SelectCoupons")) {

            } else {
                setResult(1100, intentOne);

            }
        }
    }
    @Override
    protected void onDestroy() {
        // Unregistering matches the register in onCreate, so EventBus holds no reference to a
        // destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        MobclickAgent.onKillProcess(this); // 释放友盟的占用
        // The identity check keeps a newer MainActivity's reference from being cleared when an
        // older instance is destroyed later.
        if (mMainActivity == this) {
            mMainActivity = null;
        }
    }
    private void isOpenNotification() {
        // Cancelling the last prompt keeps repeated resumes from stacking several dialogs.
        if (null != mShowExitDialog && mShowExitDialog.isShowing()) {
            mShowExitDialog.cancel();
        }
        boolean isCloseNotifcation = SpUtils.getBoolean(mContext, "isCloseNotifcation", false);
        boolean enabled = isEnableV26(mContext);
        // The prompt appears only when the user has not chosen to stop reminders and notifications
        // are reported disabled.
        if (isCloseNotifcation || enabled) {

        } else {
            clearChear();
        }

    }
    /**
     * Uses reflection to get NotificationManager's hidden service object, then calls
     * areNotificationsEnabledForPackage with this package name and uid. Any exception, such as a
     * missing method, is swallowed and the result is true, so the prompt is then never shown.
     */
    public static boolean isEnableV26(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = applicationInfo.uid;
        try {
            NotificationManager mNotificationManager = (NotificationManager) context
                    .getSystemService(NOTIFICATION_SERVICE);
            Method m = mNotificationManager.getClass().getDeclaredMethod("getService");
            m.setAccessible(true);
            Object s = m.invoke(mNotificationManager);
            m = s.getClass().getDeclaredMethod("areNotificationsEnabledForPackage", String.class, Integer.TYPE);
            m.setAccessible(true);
            return (boolean) m.invoke(s, pkg, uid);
        } catch (Exception e) {
        }
        return true;
    }
    /**
     * The first listener opens the system notification settings. The second saves
     * isCloseNotifcation so that isOpenNotification stops prompting.
     */
    private void clearChear() {
        mShowExitDialog = new ShowExitActivityDialog(mContext, "是否开启消息通知", "不再提示", "开启");
        mShowExitDialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestNotificationPermission();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //不再提示，存boolean
                SpUtils.setBoolean(mContext, "isCloseNotifcation", true);
            }
        });
        mShowExitDialog.show();
    }

    /**
     * Chooses the settings screen by API level. API 26 and up passes the package in the official
     * extra. API 21 to 25 uses the same action with app_package and app_uid extras. Older versions
     * open the app details page. NEW_TASK is set before starting it.
     */
    protected void requestNotificationPermission() {
        Intent localIntent = new Intent();
        // 直接跳转到应用通知设置的代码
        if (Build.VERSION.SDK_INT >= 26) {
            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            localIntent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
        } else if (Build.VERSION.SDK_INT >= 21) {
            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            localIntent.putExtra("app_package", getPackageName());
            localIntent.putExtra("app_uid", getApplicationInfo().uid);
        } else {
            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        }
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(localIntent);
    }
    /**
     * When confirmed, it signs out of analytics and APPManager, clears the stored UserName, and
     * logs out of the chat client. The chat logout result is ignored, so the home tab is shown
     * whether or not that logout succeeds.
     */
    private void exitLoginDoalog() {
        ShowOtherLoginDialog showOtherLoginDialog = new ShowOtherLoginDialog(mContext, "确定");
        showOtherLoginDialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onProfileSignOff();
                APPManager.getInstance().logOut();
                SpUtils.setString(MainActivity.this, "UserName", "");
                EMClient.getInstance().logout(true, new EMCallBack() {

                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onProgress(int progress, String status) {

                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                });

                vViewPagerMain.setCurrentItem(0, false);
                lastId = R.id.radiobutton_home;
            }
        });
        showOtherLoginDialog.show();
    }
    /**
     * Events from other screens that ask for the source square all move to page 1 and record its
     * button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MyListViewmsg(MyListViewmsg msg) {
        if (msg != null) {
            vViewPagerMain.setCurrentItem(1, false);
            lastId = R.id.radiobutton_squar;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshSour(RefreshSour msg) {
        if (msg != null) {
            vViewPagerMain.setCurrentItem(1, false);
            lastId = R.id.radiobutton_squar;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GoToSourMsg(GoToSourMsg msg) {
        if (msg != null) {
            vViewPagerMain.setCurrentItem(1, false);
            lastId = R.id.radiobutton_squar;
        }
    }
    /**
     * Moves to the cart page and asks it to reload, the same as tapping the cart tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GoodsToMain(GoodsToMain msg) {
        if (msg != null) {
            vViewPagerMain.setCurrentItem(3, false);
            lastId = R.id.radiobutton_cart;
            EventBus.getDefault().post(new RefreshCarFragment());
        }
    }
    /**
     * Re-reads the cart count from config and updates the cart badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CartNum(CartNum msg) {
        if (msg != null) {
            initData();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshEMMsg(RefreshEMMsg msg) {
        // Counts unread messages in the conversation named ndservier. A positive count shows a
        // badge only while logged in, and zero hides it. A positive count while logged out leaves
        // the badge as it was.
        if (msg != null&&msg.getUsername()!=null) {
            int notReadMsg = HuanXinHelper.getInstance().getNotReadMsg("ndservier");
            if (notReadMsg>0){
                if (APPManager.getInstance().isLogin()){
                    radiobuttonMsg.showTextBadge(notReadMsg+"");
                }
            }else {
                radiobuttonMsg.hiddenBadge();
            }

        }else {
            Toast.makeText(mMainActivity, "环信环信环信环信环信环信", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * The icon and the text do the same thing: they open NdcisDeliveryActivity when logged in, and
     * otherwise open login with request 11, so a successful login then lands on the mine page.
     */
    @OnClick({R.id.radiobutton_msg2, R.id.txt_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.radiobutton_msg2:
            case R.id.txt_bt:
                if (APPManager.getInstance().isLogin()) {
                    mContext.startActivity(new Intent(mContext,NdcisDeliveryActivity.class));
                } else {
                    goToLogin(11);
                }
                break;
        }
    }
    /**
     * The badge shows the stored cart count as text: 3 shows "3", and 0 or less hides it.
     */
    private void initData() {
        int cartNum = APPManager.getInstance().getConfig().getCartNum();
        if (cartNum > 0) {
            radiobuttonCart.showTextBadge(cartNum + "");
        } else {
            radiobuttonCart.hiddenBadge();
        }
    }
    /**
     * Settings.System.canWrite exists only from API 23; when the app may not write system
     * settings, this opens the system screen for granting that permission for this package.
     */
    private void CheckPermission() {
        if (!Settings.System.canWrite(mContext)) {
            Uri uri = Uri.parse("package:" + getPackageName());
            startActivity(new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS, uri));
        }
    }



}
