/*
 * Shows a logistics record list in an AFRecyclerView, filled from four locally built records with
 * the same fixed values instead of from a request. onCreate binds views, fills the data list and
 * then creates the adapter and hands it that list. onResume recolors the status bar and pushes the
 * root down by its height. Both the back arrow and the back area finish the activity.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.bean.TestWuLiuRecordListBean;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.NdcisWuLiuChaXuAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class NdcisWuLiuChaXuActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.afrecyclerviw)
    AFRecyclerView afrecyclerviw;
    @BindView(R.id.ll_show_null)
    LinearLayout llShowNull;
    private NdcisWuLiuChaXuAdapter mNdcisWuLiuChaXuAdapter;
    /**
     * Must be filled before initView so the adapter receives the records when setData is called.
     */
    private List<TestWuLiuRecordListBean> mTestWuLiuRecordListBeanData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ndcis_wu_liu_cha_xu);
        ButterKnife.bind(this);

        // This order matters: the data is built first, then initView passes it to the new adapter.
        getWuLiuRecordListData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this, R.color.register_blue);
        int sx = StatusBarUtil.getStatusBarHeight(this);
        // Offsets the root by the status-bar height on each resume.
        StatusBarUtil.setMargins(llRoot, 0, sx, 0, 0);
    }

    /**
     * 获取每一条物流记录的数据
     */
    private void getWuLiuRecordListData() {
        TestWuLiuRecordListBean record1 = new TestWuLiuRecordListBean("天天快递", "10654654654", "广州市", "北京市");
        TestWuLiuRecordListBean record2 = new TestWuLiuRecordListBean("天天快递", "10654654654", "广州市", "北京市");
        TestWuLiuRecordListBean record3 = new TestWuLiuRecordListBean("天天快递", "10654654654", "广州市", "北京市");
        TestWuLiuRecordListBean record4 = new TestWuLiuRecordListBean("天天快递", "10654654654", "广州市", "北京市");
        // Appends to the field's fresh list once per onCreate, so the screen always shows four
        // rows.
        mTestWuLiuRecordListBeanData.add(record1);
        mTestWuLiuRecordListBeanData.add(record2);
        mTestWuLiuRecordListBeanData.add(record3);
        mTestWuLiuRecordListBeanData.add(record4);
    }

    private void initView() {
        mNdcisWuLiuChaXuAdapter = new NdcisWuLiuChaXuAdapter(this);
        afrecyclerviw.setLayoutManager(new LinearLayoutManager(this));
        // Fixed size tells the RecyclerView that adapter changes do not alter its own dimensions,
        // so it can skip a full relayout.
        afrecyclerviw.setHasFixedSize(true);
        mNdcisWuLiuChaXuAdapter.setData(mTestWuLiuRecordListBeanData);
        afrecyclerviw.setAdapter(mNdcisWuLiuChaXuAdapter);
    }

    /**
     * Both ids share one handler, and either one closes the screen.
     */
    @OnClick({R.id.iv_back, R.id.ll_back})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
