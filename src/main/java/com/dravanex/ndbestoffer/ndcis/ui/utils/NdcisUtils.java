/*
 * Validates phone and address input and copies text to the clipboard. The validators stop at the
 * first failing check, show one toast through SystemUtil saying what is missing or wrong, and
 * return false, so a call shows at most one message.
 */
package com.dravanex.ndbestoffer.ndcis.ui.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import one.kzm.com.library.util.AppFramentUtil;

public class NdcisUtils {




    /**
     * Returns true only when the number is non-empty and SystemUtil.isPhone accepts it. The boxed
     * result is never null.
     */
    public static Boolean isPhone(Context context,String phoneStr){
        AppFramentUtil.logCatUtil.i("getPhoneStr", "" + "getPhoneStr=" + phoneStr);
        Boolean isPhone=null;
        // TextUtils.isEmpty already returns true for null, so a null number takes this branch.
        if(TextUtils
                .isEmpty(phoneStr) || phoneStr==null){
            SystemUtil.Toast(context,"请输入电话号码");
            isPhone=false;
            return isPhone;
        }else {
            isPhone=true;
        }
        if (!SystemUtil
                .isPhone(phoneStr)) {
            SystemUtil.Toast(context,"输入的电话号码有误");
            isPhone=false;
            return isPhone;
        }else{
            isPhone=true;
        }
        return isPhone;
    }


    /**
     *  点击复制单号
     */
    public static Boolean copyNumber(Context context,String goodNumber){
        // Returns false without touching the clipboard when the context is null or the text is
        // null or empty.
        if(context==null || TextUtils.isEmpty(goodNumber))return false;
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", goodNumber);
        // Replaces whatever the primary clip held with plain text labelled "Label".
        cm.setPrimaryClip(clipData);
        return true;
    }

    /**
     *  判定地址输入栏是否填全
     */
    public static Boolean isInputAllInfo(Context context,String userName,String phoneNumber,String checkedAreaAddress, String detailAddress){
        Boolean isAll=false;
        if (TextUtils
                .isEmpty(userName)) {
            SystemUtil.Toast(context,"请输入姓名");
            isAll=false;
            return isAll;
        } else {
            isAll=true;
        }

        if (TextUtils
                .isEmpty(phoneNumber)) {
            SystemUtil.Toast(context,"请输入电话号码");
            isAll=false;
            return isAll;
        } else {
            isAll=true;
        }

        // This is reached only with a non-empty number, so SystemUtil.isPhone never receives null
        // or "" from this method.
        if (!SystemUtil
                .isPhone(phoneNumber)) {
            SystemUtil.Toast(context,"输入的电话号码有误");
            isAll=false;
            return isAll;
        } else {
            isAll=true;
        }

        if (TextUtils
                .isEmpty(checkedAreaAddress)) {
            SystemUtil.Toast(context,"请选择地址");
            isAll=false;
            return isAll;
        } else {
            isAll=true;
        }

        if (TextUtils
                .isEmpty(detailAddress)) {
            SystemUtil.Toast(context,"请输入详细地址");
            isAll=false;
            return isAll;
        } else {
            isAll=true;
        }

        return isAll;
    }



}
