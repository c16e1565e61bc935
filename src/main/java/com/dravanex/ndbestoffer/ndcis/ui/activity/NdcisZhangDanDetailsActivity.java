/*
 * Shows a shipper's bill details for the waybill number passed in the Intent. The header fields
 * come from the response's basic info, and the detail entries fill a list whose size is shown as a
 * count. The same request runs on every onResume and on every pull-to-refresh, and load-more is
 * switched off. The refresh spinner is ended as a success in onResult or as a failure in onError.
 * The pay area opens the payment flow with the waybill number.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.FaHuaZhangDanOrderDetailsAction;
import com.dravanex.ndbestoffer.ndcis.http.bean.TestZhangdanListBean;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.FaHuaZhangDanOrderDetailsReponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.NdcisZhangDanListAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.IntentUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LayoutAnimationUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StringUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:    发货人-账单详情
 */

public class NdcisZhangDanDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_freightBillsName)
    TextView tvFreightBillsName;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_paymentDay)
    TextView tvPaymentDay;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pay_state)
    TextView tvPayState;
    @BindView(R.id.tv_createTime)
    TextView tvCreateTime;
    @BindView(R.id.tv_zhangdan_total)
    TextView tvZhangdanTotal;
    @BindView(R.id.rv_zhangdan_list)
    RecyclerView rvZhangdanList;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Created in onCreate through setZhangDanListAdapter, which runs before onResume's request can
     * call setData on it.
     */
    private NdcisZhangDanListAdapter mNdcisZhangDanListAdapter;
    @BindView(R.id.rl_to_pay)
    RelativeLayout rlToPay;

    List<TestZhangdanListBean> mZhangdanListData = new ArrayList<>();
    /**
     * 运单号
     */
    private String freightBillsName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ndcis_zhang_dan_details);
        ButterKnife.bind(this);

        // Load-more is turned off here and again in initListener, so only pull-to-refresh is
        // active.
        smartRefreshLayout.setEnableLoadMore(false);
        // Null if the extra is missing, and passed as-is both as the request's order number and to
        // the payment flow.
        freightBillsName = getIntent().getStringExtra("freightBillsName");

        // The adapter must be set up before the listener and before onResume starts the first
        // request.
        setZhangDanListAdapter();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume means the details reload whenever the user comes back, for
        // example from the payment screen.
        getDataFromNet();
    }

    @OnClick({R.id.iv_back, R.id.ll_back, R.id.rl_to_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_to_pay://去支付

                // Opens payment with this bill's waybill number and the fixed value "2".
                IntentUtils.goToPay(mContext, freightBillsName, "2");


                break;
        }
    }

    private void initListener() {
        smartRefreshLayout.setEnableLoadMore(false);
        // Pulling down reruns the same request used on resume.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getDataFromNet();
            }
        });
    }


    /**
     * 获取账单详情
     */
    private void getDataFromNet() {
        FaHuaZhangDanOrderDetailsAction ap = new FaHuaZhangDanOrderDetailsAction();
        ap.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        // The order number sent is the waybill number read from the Intent.
        ap.setOrderNo(freightBillsName);
        HttpManager.getInstance().doActionPost(this, ap, new GCallBack<FaHuaZhangDanOrderDetailsReponse>() {
            @Override
            public void onResult(FaHuaZhangDanOrderDetailsReponse reponse) {
                // Ends the refresh as successful before any checks, so the spinner stops even when
                // the response is null.
                smartRefreshLayout.finishRefresh(true);
                if (reponse != null) {

                    // Header fields are only written when basic info is present, and otherwise
                    // they keep their earlier text.
                    if (reponse.getBasiInfo()!=null){
                        // 账期时间
                        tvPaymentDay.setText(reponse.getBasiInfo().getPaymentDay());

                        tvUserName.setText(reponse.getBasiInfo().getUsername());
                        // 账单金额
                        tvPrice.setText(StringUtils.twoPointString(reponse.getBasiInfo().getBillPrice()));
                        // 账单状态
                        tvPayState.setText(reponse.getBasiInfo().getStatusDesc());
                        // 运单号
                        tvFreightBillsName.setText(reponse.getBasiInfo().getFreightBillsName());
                        // 创建时间
                        tvCreateTime.setText(reponse.getBasiInfo().getCreateTime());

                    }
                    if (reponse.getDetailInfo() != null) {

                        // Shows the number of detail entries as text; three entries show "3" and
                        // an empty list shows "0".
                        if (reponse.getDetailInfo().size() != 0) {
                            tvZhangdanTotal.setText(reponse.getDetailInfo().size() + "");
                        } else {
                            tvZhangdanTotal.setText(0 + "");
                        }

                        // Replaces the adapter's data with the detail list, while a null detail
                        // list leaves the previous rows in place.
                        mNdcisZhangDanListAdapter.setData(reponse.getDetailInfo());
                    }


                }
            }
            @Override
            public void onError(ActionException e) {
                // Ends the refresh as failed so the layout shows a failed state.
                smartRefreshLayout.finishRefresh(false);
                // A toast appears only for error code "1" with a non-null message, and any other
                // error ends silently apart from the refresh state.
                if (e.getCode().equals("1") && e.getExceptionMessage() != null) {
                    SystemUtil.Toast(mContext,e.getExceptionMessage());
                }
            }
        });
    }


    /**
     * 获取账单列表数据
     */
    private void getZhangdanListData() {
        // Builds five entries with the same fixed values into mZhangdanListData, while the adapter
        // shown here gets its rows from the response.
        TestZhangdanListBean b1 = new TestZhangdanListBean("000000000000", "小明", "2018-01-25", "251.56");
        TestZhangdanListBean b2 = new TestZhangdanListBean("000000000000", "小明", "2018-01-25", "251.56");
        TestZhangdanListBean b3 = new TestZhangdanListBean("000000000000", "小明", "2018-01-25", "251.56");
        TestZhangdanListBean b4 = new TestZhangdanListBean("000000000000", "小明", "2018-01-25", "251.56");
        TestZhangdanListBean b5 = new TestZhangdanListBean("000000000000", "小明", "2018-01-25", "251.56");
        mZhangdanListData.add(b1);
        mZhangdanListData.add(b2);
        mZhangdanListData.add(b3);
        mZhangdanListData.add(b4);
        mZhangdanListData.add(b5);


    }

    private void setZhangDanListAdapter() {
        mNdcisZhangDanListAdapter = new NdcisZhangDanListAdapter(this);
        rvZhangdanList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvZhangdanList.setAdapter(mNdcisZhangDanListAdapter);
        // Runs the entry animation once at setup, before any request has filled the adapter.
        LayoutAnimationUtils.runLayoutAnimation(rvZhangdanList);
    }
}
