/*
 * Starts the app's screens from any Context. Most helpers return silently when the Context or a
 * needed argument is null; otherwise they build an explicit Intent with string extras and call
 * startActivity. The call helper works differently: it first asks the server for a hotline number
 * through HttpManager, and it shows a dialog only once the callback returns.
 */
package com.dravanex.ndbestoffer.ndcis.ui.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.CallPhoneNumberAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.CallPhoneNumberReponer;
import com.dravanex.ndbestoffer.ndcis.ui.activity.ChatActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.CommndsReplyActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.FavorityAcitity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.GoodsDetailActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.MyMsgActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.MyOrderActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.NDSearchActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.OrderpaymentActivity;
import com.dravanex.ndbestoffer.ndcis.ui.dialog.ShowCallDialog;

public class IntentUtils {
    // 去评论页面!
    public static void getoReply(Context mContext, String productviewstart, String productviewname_msg,
                                 String productviewname, String productname, String goodsdetailid, String productuserfulcode,
                                 String productReviewId, String productviewimg, String producttime) {


        // The Context and all nine strings must be non-null. If any one is null the method returns
        // silently, no screen opens and the user sees no message.
        if(mContext!=null&&productviewstart!=null&&productviewname_msg!=null&&productviewname!=null&&productname!=null
                &&goodsdetailid!=null&&productuserfulcode!=null&&productReviewId!=null&&productviewimg!=null&&producttime!=null){
            // Each extra is stored under a key spelled the same as its parameter, e.g.
            // goodsdetailid goes under "goodsdetailid".
            mContext.startActivity(new Intent(mContext, CommndsReplyActivity.class).putExtra("productviewimg", productviewimg).putExtra("productviewstart", productviewstart)
                    .putExtra("productviewname_msg", productviewname_msg).putExtra("productviewname", productviewname).putExtra("productname", productname)
                    .putExtra("goodsdetailid", goodsdetailid).putExtra("productuserfulcode", productuserfulcode)
                    .putExtra("producttime", producttime).putExtra("productReviewId", productReviewId));
        }

    }

    // 去个人中心消息页面!
    public static void goToMsg(Context mContext) {
        if(mContext==null)return;
        mContext.startActivity(new Intent(mContext, MyMsgActivity.class));
    }

    // 去往收藏页面
    public static void goToFav(Context mContext) {
        if(mContext==null)return;
        mContext.startActivity(new Intent(mContext, FavorityAcitity.class));
    }

    // 点击与客服联系量!
    public static void goToChat(Context mContext) {
        if(mContext==null)return;
        Intent i = new Intent(mContext,ChatActivity.class);
        // The chat screen always gets the fixed user id "ndservier" and isGoodsCome false, whoever
        // calls this.
        i.putExtra("userId", "ndservier");
        i.putExtra("isGoodsCome", false);
        mContext.startActivity(i);
    }

    /**
     * The hotline is fetched asynchronously, so nothing appears until the POST returns. mContext
     * is used later inside both callbacks, so it must still be usable when the response arrives.
     * It is not null-checked here.
     */
    public static void shoeCallDialog(Context mContext){

        final CallPhoneNumberAction callPhoneNumberAction=new CallPhoneNumberAction();
        HttpManager.getInstance().doActionPost(null, callPhoneNumberAction, new GCallBack<CallPhoneNumberReponer>() {
            @Override
            public void onResult(CallPhoneNumberReponer reponer) {
                // Continues only when the response's toString() is non-empty and getHotLine()
                // returns a number. Otherwise the result is dropped without any message.
                if (!TextUtils.isEmpty(reponer.toString())){
                    final String phoneNumber=reponer.getHotLine();
                    if (phoneNumber!=null){
                        // The dialog shows the number with cancel and call labels taken from
                        // string resources. Only the first listener of setClickListener is
                        // supplied; null is passed as the second.
                        ShowCallDialog mCallDialog = new ShowCallDialog(mContext,phoneNumber,mContext.getResources().getString(R.string.dialog_mine_setting_cancel),mContext.getResources().getString(R.string.dialog_mine_setting_call));
                        mCallDialog.setClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // ACTION_CALL dials at once without asking again, and needs the
                                // CALL_PHONE permission granted at run time. Without that
                                // permission the dialer opens with the number instead.
                                Intent intent=new Intent();
                                intent.setAction(ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE)
                                        == PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
                                // A hotline of 123456 becomes the URI tel:123456.
                                Uri uri=Uri.parse("tel:"+phoneNumber);
                                intent.setData(uri);
                                mContext.startActivity(intent);
                            }
                        },null);

                        mCallDialog.show();
                    }

                }
            }

            @Override
            public void onError(ActionException e) {
                // Only error code "1" gives feedback, and only when the exception carries a
                // message; every other code is ignored. getCode() is dereferenced, so it must not
                // be null.
                if (e.getCode().equals("1")){
                    if (e.getExceptionMessage()!=null) Toast.makeText(mContext,e.getExceptionMessage(),Toast.LENGTH_SHORT).show();
                }
            }
        });



    }

    public static void loginout(Context mContext){

    }
    //跳转到我的订单
    public static void goToOrder(Context mContext){
        if(mContext==null)return;
        mContext.startActivity(new Intent(mContext,MyOrderActivity.class));
    }

    // 去结算页面，带订单号
    public static void goToPay(Context mContext, String orderpay, String payType) {

        // A null context, order number or pay type aborts without a message.
        if(mContext==null||orderpay==null||payType==null)return;
        Intent mIntent = new Intent();
        mIntent.putExtra("orderpay", orderpay);
        mIntent.putExtra("payType", payType);
        mIntent.setClass(mContext, OrderpaymentActivity.class);
        mContext.startActivity(mIntent);
    }

    // 去商品详情
    public static void goToGoodsDetails(Context mContext, String goodsdetailid) {
        if(goodsdetailid==null||mContext==null)return;
        // Appending "" leaves the id unchanged, since it is already a non-null String.
        mContext.startActivity(new Intent(mContext, GoodsDetailActivity.class).putExtra("goodsdetailid", goodsdetailid + ""));
    }

    // 跳转到搜索界面
    public static void goToSearch(Context mContext) {
        if(mContext==null)return;
        mContext.startActivity(new Intent(mContext, NDSearchActivity.class));
    }
}
