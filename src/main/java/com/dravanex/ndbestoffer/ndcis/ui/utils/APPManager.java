/*
 * Process-wide singleton holding one APPConfig, read from SpUtils as JSON when the instance is
 * built and written back whole on each save. init must run first with a context: it stores the
 * application context and builds a fresh instance. If getInstance runs before init, it lazily
 * builds an instance with no context, and its saves are skipped until init replaces it. The
 * mutators are synchronized on the instance and each ends with upDateConfig; the getters read the
 * live config without locking.
 */
package com.dravanex.ndbestoffer.ndcis.ui.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dravanex.ndbestoffer.ndcis.http.response.UserInfo;
import com.dravanex.ndbestoffer.ndcis.ui.bean.APPConfig;
import com.google.gson.Gson;

/**
 * 全局配置与登录状态。APPConfig（登录、当前用户、session、首次启动、优惠券领取状态……）以 Gson JSON
 * 存在 SpUtils 的 "APPConfig" 键下，重启后由 init 读回。
 * 直接改 getConfig() 的字段后要调用 upDateConfig() 才会保存；本类自己的修改方法会立即保存。
 */
public class APPManager {
    private static final String KEY_CONFIG = "APPConfig";
    /** 优惠券已领取 */
    private static final int COUP_GOT = 2;

    /**
     * volatile so the double-checked locking in getInstance sees a fully built instance.
     */
    private static volatile APPManager instance;
    /**
     * Static and set only by init; both load and upDateConfig skip storage while it is null.
     */
    private static Context appContext;

    private final Gson gson = new Gson();
    private APPConfig config;

    private APPManager() {
        config = load();
    }

    /**
     * 在 Application.onCreate 中调用：记住应用 Context，并从存储读回配置。
     */
    public static void init(Context context) {
        // The application context is kept so no Activity is held statically; the given context is
        // used only if it has none.
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        synchronized (APPManager.class) {
            // Always replaces any instance made by an earlier getInstance call, so a config object
            // obtained before init is no longer the one that gets saved.
            instance = new APPManager();
        }
    }

    /**
     * init 之前调用时配置只在内存中，不能保存。
     */
    public static APPManager getInstance() {
        if (instance == null) {
            synchronized (APPManager.class) {
                if (instance == null) {
                    instance = new APPManager();
                }
            }
        }
        return instance;
    }

    private APPConfig load() {
        if (appContext != null) {
            // A missing key yields null, which falls through to a fresh APPConfig.
            String json = SpUtils.getString(appContext, KEY_CONFIG, null);
            if (!TextUtils.isEmpty(json)) {
                APPConfig saved = gson.fromJson(json, APPConfig.class);
                if (saved != null) {
                    return saved;
                }
            }
        }
        // Used when there is no context, no stored JSON, or the parse returns null.
        return new APPConfig();
    }

    public APPConfig getConfig() {
        // Returns the live object, not a copy: changes are seen at once but persist only after
        // upDateConfig.
        return config;
    }

    /**
     * 当前用户，未登录时是一个空的 UserInfo，不会为 null。
     */
    public UserInfo getCurrentUser() {
        return config.getCurrentUser();
    }

    public boolean isLogin() {
        return config.isLogin();
    }

    public boolean isFirst() {
        return config.getFirst();
    }

    /**
     * 保存当前配置。
     */
    public synchronized void upDateConfig() {
        if (appContext != null) {
            // Each save rewrites the full JSON under one key; with no context the call silently
            // does nothing.
            SpUtils.setString(appContext, KEY_CONFIG, gson.toJson(config));
        }
    }

    public synchronized void login(UserInfo userInfo) {
        config.setCurrentUser(userInfo);
        config.setLogin(true);
        upDateConfig();
    }

    /**
     * 退出登录：清掉用户和 session，登录名保留。
     */
    public synchronized void logOut() {
        config.setLogin(false);
        config.setCurrentUser(null);
        config.setUserSession(null);
        upDateConfig();
    }

    /**
     * 由 OkHttp 的 CookieJar 在网络线程调用；TokenHeaderInterceptor 通过 getConfig().getUserSession() 读回。
     */
    public synchronized void setSession(String session) {
        config.setUserSession(session);
        upDateConfig();
    }

    public synchronized void setCartNum(int cartNum) {
        config.setCartNum(cartNum);
        upDateConfig();
    }

    /**
     * 领取第 position 行（0~5 对应 coup1~coup6）的优惠券，其它位置不处理。
     */
    public synchronized void update(int position) {
        // Position maps to coupon number minus one: for example, 3 sets coup4 to 2 and saves. Any
        // other position returns before saving.
        switch (position) {
            case 0:
                config.setCoup1(COUP_GOT);
                break;
            case 1:
                config.setCoup2(COUP_GOT);
                break;
            case 2:
                config.setCoup3(COUP_GOT);
                break;
            case 3:
                config.setCoup4(COUP_GOT);
                break;
            case 4:
                config.setCoup5(COUP_GOT);
                break;
            case 5:
                config.setCoup6(COUP_GOT);
                break;
            default:
                return;
        }
        upDateConfig();
    }

    /**
     * 一键领取：六张优惠券全部置为已领取（和为 12）。
     */
    public synchronized void getACoup() {
        config.setCoup1(COUP_GOT);
        config.setCoup2(COUP_GOT);
        config.setCoup3(COUP_GOT);
        config.setCoup4(COUP_GOT);
        config.setCoup5(COUP_GOT);
        config.setCoup6(COUP_GOT);
        upDateConfig();
    }
}
