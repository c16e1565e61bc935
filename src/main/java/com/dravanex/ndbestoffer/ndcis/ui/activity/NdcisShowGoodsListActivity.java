/*
 * Shows the goods list of an order passed in through the launching Intent, along with a total
 * piece count. onCreate binds views, finds the rest by id and attaches the adapter. onResume
 * offsets the root below the status bar and then reads the Intent extra again. It either fills the
 * list and count or shows the empty layout with a zero count. The back arrow (through onClick) and
 * the back area (through the ButterKnife binding) both close the screen.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.OrdercheckResponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.ShowGoodsListAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LayoutAnimationUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 运单详情,定单查询-商品列表
 */

public class NdcisShowGoodsListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Found by hand in initView rather than bound by ButterKnife, and its clicks go through
     * onClick below.
     */
    private ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    private RecyclerView rv_show_good_list;
    private ShowGoodsListAdapter mShowGoodsListAdapter;
    private LinearLayout ll_show_null;
    private OrdercheckResponse ordercheckResponse;
    /**
     * Starts empty and is replaced in getData by the list object taken from the response.
     */
    private List<OrdercheckResponse.SkuListBean> mSkuListBean = new ArrayList<>();
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_all_kind)
    TextView tvAllKind;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ndcis_show_goods_list);
        // Binding must follow setContentView so the annotated ids exist in the inflated layout.
        ButterKnife.bind(this);
        initView();
        // The adapter must exist before onResume runs getData, which calls setData on it.
        setAdapter();

    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this,R.color.white_back);
        // sx is the status-bar height in pixels, used as the root's top margin; a 72px bar gives a
        // 72px margin.
        int sx = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot,0,sx,0,0);
        // Runs on every resume, so returning to this screen reloads the list and count from the
        // same Intent extra.
        getData();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        rv_show_good_list = (RecyclerView) findViewById(R.id.rv_show_good_list);
        ll_show_null = (LinearLayout) findViewById(R.id.ll_show_null);
        ivBack.setOnClickListener(this);
    }

    /**
     * 设置数据适配器
     */
    private void setAdapter() {
        mShowGoodsListAdapter = new ShowGoodsListAdapter(mContext);
        rv_show_good_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_show_good_list.setAdapter(mShowGoodsListAdapter);
        // The callback body is empty, so positions reported by the adapter have no effect here.
        mShowGoodsListAdapter.setListener(new ShowGoodsListAdapter.ShowGoodsListAdapterListener() {
            @Override
            public void getAdapterPosition(int position) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }

    }

    private void getData() {
        // Null when the extra is absent, in which case nothing on screen is changed.
        ordercheckResponse = (OrdercheckResponse) getIntent().getSerializableExtra("OrdercheckResponse");
        if (ordercheckResponse != null) {
            // A null list and an empty list are treated alike: the list is hidden, the empty
            // layout is shown, and the count reads "共0件".
            if (ordercheckResponse.getSkuList() == null || ordercheckResponse.getSkuList().size() == 0) {
                rv_show_good_list.setVisibility(View.GONE);
                ll_show_null.setVisibility(View.VISIBLE);
                tvAllKind.setText("共0件");
            } else {
                rv_show_good_list.setVisibility(View.VISIBLE);
                ll_show_null.setVisibility(View.GONE);
                mSkuListBean = ordercheckResponse.getSkuList();

                // Only a non-null, non-empty list is counted, handed to the adapter and animated.
                if (mSkuListBean!=null&&!TextUtils.isEmpty(mSkuListBean.toString())){
                    if (mSkuListBean.size()>0){
                        quantity(mSkuListBean);
                        mShowGoodsListAdapter.setData(mSkuListBean);
                        LayoutAnimationUtils.runLayoutAnimation(rv_show_good_list);
                    }else{
                        tvAllKind.setText("共0件");
                    }
                }


            }
        }
    }

    /**
     * 统计商品总件数并显示
     */
    private void quantity(List<OrdercheckResponse.SkuListBean> list) {
        // Any exception while summing is caught, so the count label keeps its previous text.
        try {
            int toal=0;
            // Adds up each item's quantity rather than counting rows; items with quantities 2 and
            // 3 give "共5件".
            for (int i = 0; i < list.size(); i++) {
                 toal= toal+list.get(i).getQuantity();
            }

            tvAllKind.setText("共"+toal+"件");
        } catch (Exception e) {
        }

    }

    /**
     * This back area is wired by the generated ButterKnife binding, while iv_back uses the
     * listener set in initView.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
