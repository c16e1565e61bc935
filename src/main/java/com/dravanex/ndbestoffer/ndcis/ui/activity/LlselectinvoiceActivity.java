/*
 * Lets the user pick a packaging option for an order and saves that choice on the server. onResume
 * fetches the packaging list, puts a local "no packaging" entry with id "0" at its head, and
 * passes the list to LlselectinvoiceAdapter. The adapter's listener records each tapped id in
 * wrapId. Tapping rl_button runs setPacking, which falls back to the id passed in as "wrapId" when
 * nothing was tapped and posts a SetPackingAction. On a response the screen finishes with result
 * code 101 and the returned wrapName.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.PackingListAction;
import com.dravanex.ndbestoffer.ndcis.http.action.SetPackingAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.PackagingListreReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.SetPackingReponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.LlselectinvoiceAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LayoutAnimationUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 包装
 */
public class LlselectinvoiceActivity extends BaseActivity  implements View.OnClickListener {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_root)
    RelativeLayout llRoot;
    private ImageView iv_back;
    private RelativeLayout rl_button;
    private RecyclerView rv_packing;

    private LlselectinvoiceAdapter mLlselectinvoiceAdapter;
    private List<PackagingListreReponse.WrapListBean> data = new ArrayList<>();//最终需要展示的数据加上不使用使用包装的
    private List<PackagingListreReponse.WrapListBean> dataList = new ArrayList<>();//需要展示的数据
    private PackagingListreReponse.WrapListBean mWrapListBean = null;//不使用包装实体类
    /**
     * Null until onCreate reads the extra, and it stays null when the caller leaves that extra
     * out; setPacking then treats it as "0".
     */
    private String wrapIdStr = null;
    /**
     * Set only by the adapter listener or by setPacking's fallback, and once filled it keeps its
     * value for the rest of the activity's life.
     */
    private String wrapId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_llselectinvoice);
        ButterKnife.bind(this);
        initView();
        wrapIdStr = getIntent().getStringExtra("wrapId");//带着列表回来的已经选中的包装id
        // The adapter starts empty, and rows appear only when getPackingList's response arrives
        // after onResume.
        mLlselectinvoiceAdapter = new LlselectinvoiceAdapter(LlselectinvoiceActivity.this);
        rv_packing.setLayoutManager(new LinearLayoutManager(LlselectinvoiceActivity.this,RecyclerView.VERTICAL,false));
        rv_packing.setAdapter(mLlselectinvoiceAdapter);
        mLlselectinvoiceAdapter.setListener(new LlselectinvoiceAdapter.llseListener() {
            @Override
            public void getItem(String wrapItemId) {
                // Empty ids are skipped, so an earlier choice stays in wrapId.
                if (!TextUtils.isEmpty(wrapItemId)){
                    wrapId = wrapItemId;//选中的包装id
                }
            }
        });
    }

    private void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        rl_button = (RelativeLayout) findViewById(R.id.rl_button);
        rv_packing = (RecyclerView) findViewById(R.id.rv_packing);

        iv_back.setOnClickListener(this);
        rl_button.setOnClickListener(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot,0,statusBarHeight,0,0);
        // The list is fetched again on every resume, so returning to this screen reloads it and
        // replays the layout animation.
        getPackingList();//请求列表
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_button:
                setPacking();
                break;
        }
    }

    private void setPacking() {

        if (TextUtils.isEmpty(wrapId)){//默认使用已选中的包装，否则不使用包装
            // If nothing was tapped and the caller passed "5", the result is "5". If nothing was
            // tapped and there is no extra, the result is "0".
            wrapId = TextUtils.isEmpty(wrapIdStr) ? "0" : wrapIdStr;
        }

            SetPackingAction mSetPackingAction = new SetPackingAction();
        mSetPackingAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
            // "0" is the id of the prepended no-packaging row, and it goes to the server as a null
            // wrap id. Any other id is sent unchanged.
            if (wrapId.equals("0")) {
                mSetPackingAction.setWrapId(null);
            } else {
                mSetPackingAction.setWrapId(wrapId);
            }

            HttpManager.getInstance().doActionPost(LlselectinvoiceActivity.this, mSetPackingAction, new GCallBack<SetPackingReponse>() {
                @Override
                public void onResult(SetPackingReponse mSetPackingReponse) {
                    // A response with a non-empty string form counts as success. Result code 101
                    // carries the server's wrap name back to the caller.
                    if (!TextUtils.isEmpty(mSetPackingReponse.toString())){
                        Intent intent = new Intent();
                        intent.putExtra("wrapName",mSetPackingReponse.getWrapName());
                        setResult(101,intent);
                        LlselectinvoiceActivity.this.finish();
                    }
                }

                @Override
                public void onError(ActionException e) {
                    // A toast appears only for code "1" with a non-null message. Other errors
                    // leave the screen open and silent.
                    if (e.getCode().equals("1")) {
                        if (e.getExceptionMessage() != null) {
                            Toast.makeText(mContext, e.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

    }

    private void getPackingList() {
        PackingListAction mPackingListAction = new PackingListAction();

        HttpManager.getInstance().doActionPost(null, mPackingListAction, new GCallBack<PackagingListreReponse>() {
            @Override
            public void onResult(PackagingListreReponse mPackagingListreReponse) {
                // The wrap list must be non-null and non-empty. Otherwise the adapter keeps what
                // it showed before and no animation runs.
                if (! TextUtils.isEmpty(mPackagingListreReponse.toString()) && mPackagingListreReponse!= null
                        && mPackagingListreReponse.getWrapList() != null  &&
                        ! TextUtils.isEmpty(mPackagingListreReponse.getWrapList().toString()) && mPackagingListreReponse.getWrapList().size() != 0) {
                    // data now refers to the list from the response, and the synthetic entry is
                    // inserted into that same list.
                    data = mPackagingListreReponse.getWrapList();
                    // This synthetic row stands for no packaging, with id "0", a localised name
                    // and price "0.0". Because it sits at index 0, it is always the first row.
                    mWrapListBean = new PackagingListreReponse.WrapListBean();
                    mWrapListBean.setWrapId("0");
                    mWrapListBean.setWrapName(getResources().getString(R.string.textView_cart_inputOrder_noUsePackge));
                    mWrapListBean.setDefaultPrice("0.0");
                    data.add(0,mWrapListBean);

                    if (data != null && ! TextUtils.isEmpty(data.toString()) && data.size() > 0) {
                        mLlselectinvoiceAdapter.setData(data);
                    }

                    //Using the layout animation
                    //使用布局动画
                    LayoutAnimationUtils.runLayoutAnimation(rv_packing);

                }
            }

            @Override
            public void onError(ActionException e) {
                if (e.getCode().equals("1")) {
                    if (e.getExceptionMessage() != null) {
                        Toast.makeText(mContext, e.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * 判断列表中是否存在用户已经选中的包装id
     */
    private void setSelected(){
        // Sets checked on each entry whose wrap id equals wrapIdStr, and every match is marked. No
        // entry is ever unchecked. When wrapIdStr is null nothing matches, because
        // String.equals(null) returns false.
        if (dataList != null && dataList.size() > 0){
            for (int i = 0;i< dataList.size();i++){
                if (dataList.get(i).getWrapId().equals(wrapIdStr)){
                    dataList.get(i).setChecked(true);
                }
            }

        }


    }
}
