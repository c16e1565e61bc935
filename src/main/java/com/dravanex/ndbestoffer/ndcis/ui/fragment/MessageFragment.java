package com.dravanex.ndbestoffer.ndcis.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.broadcast.BroadcastAction;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.GetNoReadMsgAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.GetNoReadMsgReponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.NdcisLoginAndRegisterActivity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.IntentUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 消息标签：显示未读消息数，点击进入我的消息（未登录先去登录）；下拉刷新重新获取未读数。
 */
public class MessageFragment extends Fragment {
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.headview)
    ClassicsHeader headview;
    @BindView(R.id.ll_titleBar_one)
    LinearLayout llTitleBarOne;
    Unbinder unbinder;
    private LinearLayout llMyMsg;
    private TextView tvNoReadMsg;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        unbinder = ButterKnife.bind(this, view);
        llMyMsg = (LinearLayout) view.findViewById(R.id.ll_my_msg);
        tvNoReadMsg = (TextView) view.findViewById(R.id.tv_noReadMsg);
        // 标题栏让出状态栏的高度
        StatusBarUtil.setMargins(llTitleBarOne, 0, StatusBarUtil.getStatusBarHeight(getActivity()), 0, 0);
        llMyMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (APPManager.getInstance().isLogin()) {
                    IntentUtils.goToMsg(getActivity());
                } else {
                    startActivity(new Intent(getActivity(), NdcisLoginAndRegisterActivity.class)
                            .putExtra("actionTag", BroadcastAction.actionTag.defaultLogin));
                }
            }
        });
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getNoReadMsg();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        getNoReadMsg();
    }

    /**
     * 未读消息数，未登录时不请求
     */
    private void getNoReadMsg() {
        if (!APPManager.getInstance().isLogin()) {
            tvNoReadMsg.setText("");
            smartRefreshLayout.finishRefresh(true);
            return;
        }
        GetNoReadMsgAction action = new GetNoReadMsgAction();
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        HttpManager.getInstance().doActionPost(null, action, new GCallBack<GetNoReadMsgReponse>() {
            @Override
            public void onResult(GetNoReadMsgReponse reponse) {
                if (tvNoReadMsg == null) {
                    return;
                }
                smartRefreshLayout.finishRefresh(true);
                if (reponse != null && reponse.getNoReadMsg() > 0) {
                    tvNoReadMsg.setText(reponse.getNoReadMsg() >= 100 ? "99+" : reponse.getNoReadMsg() + "");
                } else {
                    tvNoReadMsg.setText("");
                }
            }

            @Override
            public void onError(ActionException e) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh(false);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        llMyMsg = null;
        tvNoReadMsg = null;
    }
}
