/*
 * Hosts a one-to-one chat screen built on the Hyphenate IM client. onCreate first reads a stored
 * login-error state and, if it matches one of three known failure strings, starts a fresh IM
 * login. It then reads the peer id and optional product details from the launching intent and, for
 * chats opened from a goods page, sends a product message first. Finally it adds a
 * MyEaseChatFragment to the mainline container with the peer id as an argument. A failed re-login
 * shows a non-cancellable dialog whose button closes the activity, and both back controls hide the
 * keyboard before finishing.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.event.RefreshEMMsg;
import com.dravanex.ndbestoffer.ndcis.huanxin.HuanXinHelper;
import com.dravanex.ndbestoffer.ndcis.ui.dialog.ShowExitHXDialog;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.im.MyEaseChatFragment;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LogUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SoftKeyInputHidWidget;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SpUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

public class ChatActivity extends BaseActivity {
    @BindView(R.id.mainline)
    LinearLayout mainline;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_root)
    Toolbar llRoot;
    @BindView(R.id.title)
    TextView title;
    /**
     * Peer account id from the intent's "userId" extra; it is used as the message receiver, the
     * toolbar title and the fragment argument.
     */
    private String toChatUsername;
    private Boolean isGoodsCome =false;
    private String productId;
    private String productName;
    private String ndUserNameKey;
    /**
     * Last login error text stored in SpUtils under "HXErrorState"; it defaults to an empty
     * string, which matches no branch in HXState.
     */
    private String HXErrorState;
    private  EaseChatFragment chatFragment;
    private String goodsPic;
    /**
     * Set true only by the login success callback, and false by the error and progress callbacks.
     */
    private boolean isLoginHXSuccess=false;

    /**
     * Bound by ButterKnife to the return_icon view; the keyboard is hidden before finishing so it
     * does not stay open over the previous screen.
     */
    @OnClick(R.id.return_icon)
    public void return_icon(View view){
        SoftKeyInputHidWidget.hiddenSoftInputFromWindow(this);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        SoftKeyInputHidWidget.assistActivity(this);


         // HXState only starts a login; onCreate goes on to build the chat without checking the
         // outcome.
         HXErrorState = SpUtils.getString(mContext, "HXErrorState", "");
        HXState(HXErrorState);
        // 注意这里要使用EaseChatFragment或EaseChatFragment的子类fragment,使用EaseChatFragment
        chatFragment = new MyEaseChatFragment();
        //聊天页的Titlebar隐藏了，用自己项目中的title
    chatFragment.hideTitleBar();

        // The current user's name from APPManager is attached as an attribute to the product
        // message below.
        ndUserNameKey = APPManager.getInstance().getCurrentUser().getUserName();
        toChatUsername = getIntent().getExtras().getString("userId");
        isGoodsCome = getIntent().getBooleanExtra("isGoodsCome",false);
        productId = getIntent().getExtras().getString("productId");
        goodsPic = getIntent().getExtras().getString("goodsPic");
        productName = getIntent().getExtras().getString("productName");
        // When isGoodsCome is true, one text message is sent before the chat fragment is shown.
        // Its body is the product name, and it carries houseInfoExtType=true plus the user key,
        // product name, id and picture as attributes.
        if(isGoodsCome){
            EMMessage message = EMMessage.createTxtSendMessage(productName, toChatUsername);
            message.setAttribute("houseInfoExtType", true);
            message.setAttribute("ndUserNameKey", ndUserNameKey);
            message.setAttribute("productName",productName);
            message.setAttribute("productId", productId);
            message.setAttribute("goodsPic", goodsPic);
            EMClient.getInstance().chatManager().sendMessage(message);
        }


//   获取到到自定义label（title）的TextView，进一步自定义
        title.setText(toChatUsername);

//type要设为单聊类型
        Bundle args = new Bundle();
        args.putInt("chatType", 1);

        args.putString("userId", toChatUsername);



        // Arguments are set before the transaction adds the fragment, as Android requires them
        // before the fragment is attached.
        chatFragment.setArguments(args);

        // commit only schedules the add, so the fragment is attached after onCreate returns, not
        // on this line.
        getSupportFragmentManager().beginTransaction().add(R.id.mainline,chatFragment).show(chatFragment).commit();

    }

    /**
     * Same behaviour as return_icon, for the ll_back area of the toolbar.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        SoftKeyInputHidWidget.hiddenSoftInputFromWindow(this);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the status bar colour and the toolbar's top margin are
        // reapplied each time. The margin equals the status bar height; for example, a 24 px bar
        // gives llRoot a 24 px top margin so it sits below the bar.
        StatusBarUtil.setStatusBarColor(this, R.color.register_blue);
        int statusHeight = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot, 0, statusHeight, 0, 0);
    }

    /**
     * Only an exact match with one of the three stored strings triggers a login; every other
     * value, including the empty default, does nothing.
     */
    private void HXState(String stateStr){
        if (stateStr.equals("登录失败")){
            LogUtils.e("huanxin","登录失败");
            toLoginHX();

        }else if (stateStr.equals("帐号已经被移除")){
            LogUtils.e("huanxin","帐号已经被移除");
            toLoginHX();
        }else if (stateStr.equals("帐号在其他设备登录")){
            LogUtils.e("huanxin","帐号在其他设备登录");
            toLoginHX();
        }
    }
    private  void  toLoginHX(){
        // Credentials come from the SpUtils keys IMAccount and IMPsd, both defaulting to empty
        // strings; IMAccount is final because the anonymous listener captures it.
        final String IMAccount = SpUtils.getString(mContext, "IMAccount", "");
        String IMPsd = SpUtils.getString(mContext, "IMPsd", "");
        LogUtils.e("huanxin","IMAccount="+IMAccount);
        HuanXinHelper.getInstance().EmClient_login(IMAccount,IMPsd, new HuanXinHelper.EmReceiverListener() {
            @Override
            public void getSuccess() {
                // On success, groups and conversations are loaded into the client, then a
                // RefreshEMMsg carrying the account is posted on EventBus for its subscribers.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();

                EventBus.getDefault().post(new RefreshEMMsg(IMAccount));
                LogUtils.e("huanxin","登录环信成功");
                isLoginHXSuccess=true;

            }

            @Override
            public void getError(int code, String error) {

                LogUtils.e("huanxin","getError登录环信失败"+code+"----"+error);
                isLoginHXSuccess=false;
                // The error path opens the exit dialog, whose button ends this chat screen.
                showDialog();
            }

            @Override
            public void onProgress(int progress, String status) {
                // Progress updates are logged with the failure text and also clear the success
                // flag.
                LogUtils.e("huanxin","onProgress登录环信失败"+progress+"----"+status);
                isLoginHXSuccess=false;
            }
        });
    }
    private void showDialog(){
        ShowExitHXDialog showExitHXDialog = new ShowExitHXDialog(mContext);
        showExitHXDialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        // The dialog cannot be dismissed with the back key; the listener set above finishes the
        // activity.
        showExitHXDialog.setCancelable(false);
        showExitHXDialog.show();
    }
}
