/*
 * Shows the signed-in user's name, membership level and shop points, with a list of point history
 * entries below. Both are loaded from the server on every resume and on pull-to-refresh. Some
 * views are bound by ButterKnife and others are looked up with findViewById, and both must be done
 * before initListener and onResume use them. getDataForNet sends two independent requests. Only
 * the point-list request ends the refresh animation, with success or failure, and it switches
 * between the list with its header and an empty-state layout.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.MineFragmentAction;
import com.dravanex.ndbestoffer.ndcis.http.action.PointListAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.MineFragmentrReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.PointListReponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.PointListActivityAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LayoutAnimationUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class PointListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These fields are filled by hand in initViews, not bound, so they stay null until that method
     * runs.
     */
    private ImageView iv_back;
    private TextView tv_userName;
    private TextView tv_membershipName;
    private TextView tv_shopPoint;
    private LinearLayout ll_point_list_title;
    private LinearLayout ll_show_null;
    private RecyclerView rv_point_list;
    private PointListActivityAdapter mPointListActivityAdapter;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.ll_back)
    LinearLayout llBack;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_list);
        // Binding must come before initViews, which already calls smartRefreshLayout.
        ButterKnife.bind(this);
        initViews();
        initListener();
    }

    private void initViews() {
        iv_back = findViewById(R.id.iv_back);
        tv_userName = findViewById(R.id.tv_userName);
        tv_membershipName = findViewById(R.id.tv_membershipName);
        tv_shopPoint = findViewById(R.id.tv_shopPoint);
        ll_point_list_title = findViewById(R.id.ll_point_list_title);
        ll_show_null = findViewById(R.id.ll_show_null);
        rv_point_list = findViewById(R.id.rv_point_list);

        // Load-more is off, so the history comes in one piece and only pull-down reloads it.
        smartRefreshLayout.setEnableLoadMore(false);
        mPointListActivityAdapter = new PointListActivityAdapter(this);

        rv_point_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_point_list.setAdapter(mPointListActivityAdapter);
    }

    private void initListener() {
        iv_back.setOnClickListener(this);
        // Pull-down reloads both the profile header and the point history, not only the list.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDataForNet();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Moves rlRoot down by the status bar's height so the content starts below it.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(rlRoot, 0, statusBarHeight, 0, 0);
        // Fetching here rather than in onCreate means that coming back from another screen reloads
        // the points.
        getDataForNet();
    }

    @Override
    public void onClick(View v) {
        // Only iv_back is registered with this listener; any other id falls through and does
        // nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void getUserInfoDataForNet() {
        MineFragmentAction mineFitnessAction = new MineFragmentAction();
        mineFitnessAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        HttpManager.getInstance().doActionPost(null, mineFitnessAction, new GCallBack<MineFragmentrReponse>() {
            @Override
            public void onResult(MineFragmentrReponse response) {
                // Each text is set only when its value is present, so a missing user name or
                // membership keeps what was shown before.
                if (!TextUtils.isEmpty(response.toString())) {
                    if (response.getBaseInfo() != null) {
                        if (response.getBaseInfo().getUserName() != null) {
                            tv_userName.setText(response.getBaseInfo().getUserName());
                        }
                        if (response.getBaseInfo().getMembershipName() != null) {
                            tv_membershipName.setText(response.getBaseInfo().getMembershipName());
                        }
                        // Shop points are read from getDetalInfo, but only inside the check for
                        // baseInfo, so they are skipped when baseInfo is null.
                        if (response.getDetalInfo() != null) {
                            tv_shopPoint.setText(response.getDetalInfo().getShopPoint());
                        }
                    }
                }
            }

            @Override
            public void onError(ActionException exception) {
                // Only errors with code "1" that carry a message reach the user as a toast; all
                // other failures pass silently.
                if (exception.getCode().equals("1")) {
                    if (exception.getExceptionMessage() != null) {
                        Toast.makeText(mContext, exception.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void getPointListDataForNet() {
        PointListAction pointListAction = new PointListAction();
        pointListAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        HttpManager.getInstance().doActionPost(mContext, pointListAction, new GCallBack<PointListReponse>() {
            @Override
            public void onResult(PointListReponse response) {
                // Ends the refresh animation as a success before the data is checked, so an empty
                // history still counts as a successful refresh.
                smartRefreshLayout.finishRefresh(true);
                if (!TextUtils.isEmpty(response.toString())) {
                    // A null or empty history hides the list and its title row and shows the
                    // empty-state layout; for example, zero entries leaves only ll_show_null
                    // visible.
                    if (response.getShopPointHistorys() != null && response.getShopPointHistorys().size() != 0) {
                        rv_point_list.setVisibility(View.VISIBLE);
                        ll_point_list_title.setVisibility(View.VISIBLE);
                        ll_show_null.setVisibility(View.GONE);
                        mPointListActivityAdapter.setData(response.getShopPointHistorys());
                        //设置RecyclerView加载动画
                        LayoutAnimationUtils.runLayoutAnimation(rv_point_list);
                    } else {
                        rv_point_list.setVisibility(View.GONE);
                        ll_point_list_title.setVisibility(View.GONE);
                        ll_show_null.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(ActionException exception) {
                // A failed point-list request ends the animation as a failure; errors from the
                // user info request never touch the refresh state.
                smartRefreshLayout.finishRefresh(false);
                if (exception.getCode().equals("1")) {
                    if (exception.getExceptionMessage() != null) {
                        Toast.makeText(mContext, exception.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        // Closes the page the same way as iv_back, but through ButterKnife's binding instead of
        // the onClick switch.
        finish();
    }

    //网络请求数据
    private void getDataForNet() {
        //请求个人信息
        getUserInfoDataForNet();
        //请求积分历史
        getPointListDataForNet();
    }
}
