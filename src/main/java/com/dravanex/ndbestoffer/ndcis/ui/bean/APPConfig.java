/*
 * Holds app-wide session and user state as a plain mutable bean: a token, login flag, session
 * string, device, app version, config version, cart count, current user, login name and six
 * integer counters. Each value is read and written through getters and setters that store whatever
 * they are given, with no validation and no synchronization. Only getCurrentUser does extra work,
 * creating a user object on demand.
 */
package com.dravanex.ndbestoffer.ndcis.ui.bean;

import com.dravanex.ndbestoffer.ndcis.http.response.UserInfo;

public class APPConfig {
    /**
     * Starts as true and changes only through setFirst; getFirst reports it.
     */
    private boolean first = true;
    /**
     * token, login, userSession, device, appVersion and configVersion are public fields and also
     * have accessors, so code may change them either way with the same effect.
     */
    public String token;
    public boolean login = false;
    public String userSession;
    public String device;
    public String appVersion;
    public int configVersion;
    /**
     * Defaults to 0 until setCartNum is called.
     */
    private int cartNum;
    private UserInfo currentUser;
    private String loginName;
    /**
     * All six counters default to 0 until their setters are called.
     */
    private int coup1,coup2,coup3,coup4,coup5,coup6;

    public int getCoup1() {
        return coup1;
    }

    public void setCoup1(int coup1) {
        this.coup1 = coup1;
    }

    public int getCoup2() {
        return coup2;
    }

    public void setCoup2(int coup2) {
        this.coup2 = coup2;
    }

    public int getCoup3() {
        return coup3;
    }

    public void setCoup3(int coup3) {
        this.coup3 = coup3;
    }

    public int getCoup4() {
        return coup4;
    }

    public void setCoup4(int coup4) {
        this.coup4 = coup4;
    }

    public int getCoup5() {
        return coup5;
    }

    public void setCoup5(int coup5) {
        this.coup5 = coup5;
    }

    public int getCoup6() {
        return coup6;
    }

    public void setCoup6(int coup6) {
        this.coup6 = coup6;
    }

    public int getCartNum() {
        return cartNum;
    }

    public String getUserSession() {
        return userSession;
    }

    public void setUserSession(String userSession) {
        this.userSession = userSession;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public boolean getFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public int getConfigVersion() {
        return configVersion;
    }

    public void setConfigVersion(int configVersion) {
        this.configVersion = configVersion;
    }

    public UserInfo getCurrentUser() {
        // Lazily creates an empty UserInfo on the first read, so this getter never returns null.
        // After setCurrentUser(null), the next read creates a fresh empty one.
        if (null == currentUser) {
            currentUser = new UserInfo();
        }
        return currentUser;
    }

    public void setCartNum(int cartNum) {
        this.cartNum = cartNum;
    }

    public void setCurrentUser(UserInfo currentUser) {
        this.currentUser = currentUser;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

}
