/*
 * Holds the profile fields returned when the profile is opened for editing or after it is changed:
 * account name, first name and mobile number. Each is a string that stays null if absent.
 */
package com.dravanex.ndbestoffer.ndcis.http.response;

/**
 * 个人资料（customer.html?doAction=editProfile / modifyProfile）的返回。
 */
public class UserInfoActivityReponer {

    private String userName;
    private String firstName;
    private String mobilephone;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }
}
