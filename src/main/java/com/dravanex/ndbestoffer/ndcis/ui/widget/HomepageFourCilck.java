/*
 * Builds a home page strip with four badge radio buttons, a link row and a scrolling marquee of
 * notification titles. init binds the views and routes all five clicks to this view's onClick,
 * which dispatches on the view id. The first button posts a GoToSourMsg(1) on the default
 * EventBus. The second and third buttons open their screens only when the user is logged in, and
 * otherwise open the login screen. The fourth button shows a fixed toast, and the link row opens
 * NoticeActivity with an "h5Url" extra. setNotification fills the marquee and starts it flipping.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.gongwen.marqueen.SimpleMF;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.broadcast.BroadcastAction;
import com.dravanex.ndbestoffer.ndcis.event.GoToSourMsg;
import com.dravanex.ndbestoffer.ndcis.http.response.HomepageResponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.NdcisLoginAndRegisterActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.NoticeActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.PurchasAcitity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.StatisticalActivity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomepageFourCilck extends LinearLayout implements View.OnClickListener {

    private Context context;
    private View view;
    @BindView(R.id.BGAOne)
    BGABadgeRadioButton BGAOne;
    @BindView(R.id.BGATwo)
    BGABadgeRadioButton BGATwo;
    @BindView(R.id.BGAThree)
    BGABadgeRadioButton BGAThree;
    @BindView(R.id.BGAFour)
    BGABadgeRadioButton BGAFour;
    @BindView(R.id.mainRadioGroup)
    RadioGroup mainRadioGroup;
    @BindView(R.id.tv_notification)
    SimpleMarqueeView marqueeView;
    @BindView(R.id.ll_to_h5)
    LinearLayout llToH5;

    public HomepageFourCilck(Context context) {
        this(context, null);
    }

    public HomepageFourCilck(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomepageFourCilck(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        view = LayoutInflater.from(context).inflate(R.layout.homepagefourclick, this);
        ButterKnife.bind(this, view);
        BGAOne.setOnClickListener(this);
        BGATwo.setOnClickListener(this);
        BGAThree.setOnClickListener(this);
        BGAFour.setOnClickListener(this);
        llToH5.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // A fresh Intent is made on every click; only the cases that start an activity fill it in.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.BGAOne:
                // No login check here; the message goes to whichever subscribers are registered on
                // the default bus.
                EventBus.getDefault().post(new GoToSourMsg(1));
                break;
            case R.id.BGATwo:
                // When logged out, the login screen opens and return skips the target screen, so
                // the user must tap again after logging in.
                if (!APPManager.getInstance().isLogin()) {
                    goToLogin(11);
                    return;
                }
                intent.setClass(context, PurchasAcitity.class);
                context.startActivity(intent);
                break;
            case R.id.BGAThree:
                if (!APPManager.getInstance().isLogin()) {
                    goToLogin(11);
                    return;
                }
                intent.setClass(context, StatisticalActivity.class);
                context.startActivity(intent);
                break;
            case R.id.BGAFour:
                // Shows a fixed toast only; no screen is opened.
                SystemUtil.Toast(context, "暂未开通，敬请期待");
                break;
            case R.id.ll_to_h5:
                // The address is passed to NoticeActivity under the "h5Url" key.
                String url = "https://www.baidu.com/";
                intent.putExtra("h5Url", url);
                intent.setClass(context, NoticeActivity.class);
                context.startActivity(intent);
                break;
        }
    }

    /**
     * Opens NdcisLoginAndRegisterActivity with the actionTag extra set to defaultLogin.
     */
    private void goToLogin(int requestCode) {
        context.startActivity(new Intent(context, NdcisLoginAndRegisterActivity.class)
                .putExtra("actionTag", BroadcastAction.actionTag.defaultLogin));
    }

    public void setNotification(List<HomepageResponse.IndexNewsBean> indexNews) {

        List<String> notification = new ArrayList<>();
        // Only size() > 0 decides whether the marquee is updated, so an empty list leaves any
        // earlier marquee content running.
        if (!TextUtils.isEmpty(indexNews.toString()) && indexNews.size() > 0) {
            for (int i = 0; i < indexNews.size(); i++) {
                notification.add(indexNews.get(i).getContentTitle());
            }
            // Each call builds a new factory from the titles, kept in list order, replaces the
            // marquee's factory and starts flipping.
            SimpleMF simpleMF = new SimpleMF<String>(context);
            simpleMF.setData(notification);
            marqueeView.setMarqueeFactory(simpleMF);
            marqueeView.startFlipping();
        }
    }

}
