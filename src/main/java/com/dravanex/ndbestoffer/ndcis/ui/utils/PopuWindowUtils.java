/*
 * Shows an anchored "more" drop-down in three variants, each built from the same item_more layout
 * with message, favourites and order rows. Each row click first reports the tapped view's id to
 * the caller's ItemListener, then dismisses the popup, then navigates. Rows that need a login
 * check APPManager: with no login they toast the tologin string and open LoginActivity instead of
 * going through IntentUtils. The second variant hides the order row. The third adds a cart badge
 * and makes its middle row open the hotline call dialog with no login check. The listener and the
 * three row views are not null-checked.
 */
package com.dravanex.ndbestoffer.ndcis.ui.utils;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.activity.LoginActivity;
import com.dravanex.ndbestoffer.ndcis.ui.widget.CommonPopupWindow;

public class PopuWindowUtils {


    /**
     * All three rows (messages, favourites, orders) require a login before navigating.
     */
    public static void setPopuWindow(final Context context, View view, final ItemListener listener) {

        View contentView = View.inflate(context, R.layout.item_more, null);

        final CommonPopupWindow mCommonPopupWindow = new CommonPopupWindow
                .Builder(context)
                .setBackGroundLevel(1.0f)
                .setView(contentView)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                        .WRAP_CONTENT)
                .setViewOnclickListener(null)
                .create();
        // Shown offset 0 horizontally and 10 vertically from the anchor view.
        mCommonPopupWindow.showAsDropDown(view, 0, 10);
        mCommonPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);


        /** 订单 */
        LinearLayout orderline = (LinearLayout) contentView.findViewById(R.id.orderline);
        // The rows are looked up in contentView, the same inflated view handed to the builder, so
        // the listeners attach to the rows actually on screen.
        LinearLayout sortline = (LinearLayout) contentView.findViewById(R.id.sortline);
        LinearLayout msgline = (LinearLayout) contentView.findViewById(R.id.msgline);

        msgline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The id is reported before the dismiss and before the login check, so the caller
                // is notified even when the user is sent to log in instead.
                listener.getId(v.getId());
                mCommonPopupWindow.dismiss();

                // The message screen opens only for a logged-in user; anyone else gets the toast
                // and the login screen.
                if(!(APPManager.getInstance().isLogin()) ){
                    SystemUtil.Toast(context,context.getResources().getString(R.string.tologin));
                    context.startActivity(new Intent(context,LoginActivity.class));
                }else {
                    IntentUtils.goToMsg(context);// 个人消息中心
                }

            }
        });

        sortline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.getId(v.getId());
                mCommonPopupWindow.dismiss();

                if(!(APPManager.getInstance().isLogin()) ){
                    SystemUtil.Toast(context,context.getResources().getString(R.string.tologin));
                    context.startActivity(new Intent(context,LoginActivity.class));
                }else {
                    IntentUtils.goToFav(context);//收藏
                }

            }
        });

        orderline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.getId(v.getId());
                mCommonPopupWindow.dismiss();
                if(APPManager.getInstance().isLogin()){
                    IntentUtils.goToOrder(context);
                }else{
                    SystemUtil.Toast(context,context.getResources().getString(R.string.tologin));
                    context.startActivity(new Intent(context,LoginActivity.class));
                }
            }
        });
    }

    /**
     * Same popup and offsets as setPopuWindow, but the order row is hidden. Messages and
     * favourites are still gated on login.
     */
    public static void setPopuWindow2(final Context mContext, View view, final ItemListener listener) {

        View contentView = View.inflate(mContext, R.layout.item_more, null);
        final CommonPopupWindow mCommonPopupWindow = new CommonPopupWindow
                .Builder(mContext)
                .setBackGroundLevel(1.0f)
                .setView(contentView)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                        .WRAP_CONTENT)
                .setViewOnclickListener(null)
                .create();
        mCommonPopupWindow.showAsDropDown(view, 0, 10);
        mCommonPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        LinearLayout orderline = (LinearLayout) contentView.findViewById(R.id.orderline);
        LinearLayout sortline = (LinearLayout) contentView.findViewById(R.id.sortline);
        LinearLayout msgline = (LinearLayout) contentView.findViewById(R.id.msgline);
        // GONE removes the order row from the layout, so it takes no space. Its listener below is
        // still attached but cannot be tapped while the row is hidden.
        orderline.setVisibility(View.GONE);

        msgline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.getId(v.getId());
                mCommonPopupWindow.dismiss();

                if(!(APPManager.getInstance().isLogin()) ){
                    SystemUtil.Toast(mContext,mContext.getResources().getString(R.string.tologin));
                    mContext.startActivity(new Intent(mContext,LoginActivity.class));
                }else {
                    IntentUtils.goToMsg(mContext);// 个人消息中心
                }

            }
        });

        sortline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.getId(v.getId());
                mCommonPopupWindow.dismiss();

                if(APPManager.getInstance().isLogin()){
                    IntentUtils.goToFav(mContext);
                }else{
                    SystemUtil.Toast(mContext,mContext.getResources().getString(R.string.tologin));
                    mContext.startActivity(new Intent(mContext,LoginActivity.class));
                }

            }
        });

        orderline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.getId(v.getId());
                mCommonPopupWindow.dismiss();
                if(APPManager.getInstance().isLogin()){
                    IntentUtils.goToOrder(mContext);
                }else{
                    SystemUtil.Toast(mContext,mContext.getResources().getString(R.string.tologin));
                    mContext.startActivity(new Intent(mContext,LoginActivity.class));
                }
            }
        });

    }


    /**
     * Adds a cart count badge. The middle row asks for the hotline call dialog instead of opening
     * favourites.
     */
    public static void setPopuWindow3(final Context context, int commodityCodeCount, View view, final ItemListener listener) {

        View contentView = View.inflate(context, R.layout.item_more, null);

        final CommonPopupWindow mCommonPopupWindow = new CommonPopupWindow
                .Builder(context)
                .setBackGroundLevel(1.0f)
                .setView(contentView)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                        .WRAP_CONTENT)
                .setViewOnclickListener(null)
                .create();
        // Unlike the other two variants, this one drops directly below the anchor with no vertical
        // offset.
        mCommonPopupWindow.showAsDropDown(view, 0, 0);
        mCommonPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);



        // The badge button comes from the same item_more layout, so that layout must contain
        // radiobutton_cart.
        BGABadgeRadioButton btn = (BGABadgeRadioButton) contentView.findViewById(R.id.radiobutton_cart);

        LinearLayout orderline = (LinearLayout) contentView.findViewById(R.id.orderline);
        LinearLayout sortline = (LinearLayout) contentView.findViewById(R.id.sortline);
        LinearLayout msgline = (LinearLayout) contentView.findViewById(R.id.msgline);


        // A count of zero or less leaves the button without a badge, and 100 or more is capped at
        // "99+". Examples: 42 shows "42", and 150 shows "99+".
        if(commodityCodeCount>0) {
            if(commodityCodeCount>=100){
                btn.showTextBadge("99+");
            }else{
                btn.showTextBadge(commodityCodeCount+"");
            }
        }

        msgline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.getId(v.getId());
                mCommonPopupWindow.dismiss();

                if(!(APPManager.getInstance().isLogin()) ){
                    SystemUtil.Toast(context,context.getResources().getString(R.string.tologin));
                    context.startActivity(new Intent(context,LoginActivity.class));
                }else {
                    IntentUtils.goToMsg(context);// 个人消息中心
                }
            }
        });

        sortline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.getId(v.getId());
                mCommonPopupWindow.dismiss();

                // No login check here: every user gets the call request, and the dialog appears
                // only once the hotline response returns.
                IntentUtils.shoeCallDialog(context);


            }
        });

        orderline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.getId(v.getId());
                mCommonPopupWindow.dismiss();
                // Orders still require a login in this variant, as do messages.
                if(APPManager.getInstance().isLogin()){
                    IntentUtils.goToOrder(context);
                }else{
                    SystemUtil.Toast(context,context.getResources().getString(R.string.tologin));
                    context.startActivity(new Intent(context,LoginActivity.class));
                }
            }
        });
    }

    /**
     * Item点击回调接口
     */
    public interface ItemListener {
        /**
         * Receives the id of the tapped row view (R.id.msgline, R.id.sortline or R.id.orderline)
         * before the popup is dismissed.
         */
        void getId(int id);
    }
}
