/*
 * Lets the signed-in user choose market categories and save the choice to the server. onResume
 * fetches the category list, stores it in mMainMarketBean and gives it to the adapter. Taps
 * reported by the adapter toggle isSelected on the bean at that position. submitMarketSelect joins
 * the selected category ids with commas, posts them, and on success shows a toast and closes.
 * Views are reached two ways: ButterKnife fields wired by the generated binding, and findViewById
 * lookups in initViews whose clicks go to onClick.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.GetMarketAction;
import com.dravanex.ndbestoffer.ndcis.http.action.SetMarketAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.MarketActivityReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.SuccessReponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.MarketActivityAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.EmptyUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LayoutAnimationUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class MarketActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iv_back;
    private RecyclerView rv_mark_list;
    private LinearLayout llTips;
    private TextView bt_submit;
    private MarketActivityAdapter mMarketActivityAdapter;
    /**
     * Starts empty, so a submit before any data arrives returns without a request. A non-empty
     * response replaces it with the fetched list.
     */
    private List<MarketActivityReponse.MainMarketBean> mMainMarketBean = new ArrayList<>();
    private ImageView iv_close_tips;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.rl_exit)
    RelativeLayout rlExit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market);
        // Must come before initViews, which writes to the bound tvTitleContent.
        ButterKnife.bind(this);
        initViews();
        initListener();
    }


    private void initViews() {
        tvTitleContent.setText(getResources().getString(R.string.view_mine_setting_market));
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_close_tips = (ImageView) findViewById(R.id.iv_close_tips);
        llTips = (LinearLayout) findViewById(R.id.ll_tips);
        bt_submit = (TextView) findViewById(R.id.bt_submit);
        rv_mark_list = (RecyclerView) findViewById(R.id.rv_mark_list);
        mMarketActivityAdapter = new MarketActivityAdapter(this);
        rv_mark_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_mark_list.setAdapter(mMarketActivityAdapter);
        // The adapter reports a tapped position. The matching bean is toggled, then every row is
        // redrawn so the changed state shows.
        mMarketActivityAdapter.setListener(new MarketActivityAdapter.MarketActivityAdapterListener() {
            @Override
            public void getPosition(int position) {
                updateMarketCheck(position);
                mMarketActivityAdapter.notifyDataSetChanged();
            }
        });

    }

    private void initListener() {
        iv_back.setOnClickListener(this);
        iv_close_tips.setOnClickListener(this);
        bt_submit.setOnClickListener(this);
        llTips.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot, 0, statusBarHeight, 0, 0);
        // Runs on every resume, so coming back to the screen refetches the list and replaces any
        // toggles that were not submitted.
        getDataFromNet();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_submit:
                submitMarketSelect();
                break;
            case R.id.iv_close_tips:
                // Tapping either the close icon or the tip area hides the tip.
                llTips.setVisibility(View.GONE);
                break;
            case R.id.ll_tips:
                llTips.setVisibility(View.GONE);
                break;
        }
    }

    private void submitMarketSelect() {
        // Nothing loaded means nothing is sent, and no toast is shown.
        if (mMainMarketBean.size() == 0) {
            return;
        }
        StringBuffer mSelectTags = new StringBuffer();
        for (MarketActivityReponse.MainMarketBean mainMarketBean : mMainMarketBean) {
            if (mainMarketBean.isSelected()) {
                mSelectTags.append(mainMarketBean.getCategoryId());//得到选中的分类的分类id
                // A comma follows every selected id, including the last one.
                mSelectTags.append(",");
            }
        }
        // Empty text means no bean was selected. The user gets a prompt instead of a request.
        if (EmptyUtils.isEmpty(mSelectTags.toString())) {
            Toast.makeText(mContext, getResources().getString(R.string.textView_ndclassify_selectMarket), Toast.LENGTH_SHORT).show();
            return;
        }
        // Drops the trailing comma, so selected ids 3 and 7 turn "3,7," into "3,7".
        mSelectTags.deleteCharAt(mSelectTags.length() - 1);
        SetMarketAction setMarketAction = new SetMarketAction();
        setMarketAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        setMarketAction.setVarCategorys(mSelectTags.toString());
        HttpManager.getInstance().doActionPost(MarketActivity.this, setMarketAction, new GCallBack<SuccessReponse>() {
            @Override
            public void onResult(SuccessReponse successReponse) {
                Toast.makeText(mContext, getResources().getString(R.string.toast_mine_setting_market), Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onError(ActionException actionException) {
                // Only errors with code "1" and a non-null message are shown. Any other failure
                // gives no feedback.
                if (actionException.getCode().equals("1")) {
                    if (actionException.getExceptionMessage() != null) {
                        Toast.makeText(mContext, actionException.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void updateMarketCheck(int position) {
        // Only the bean at position flips state, so several categories can be selected at once. A
        // position outside the list changes nothing.
        for (int i = 0; i < mMainMarketBean.size(); i++) {
            MarketActivityReponse.MainMarketBean mainMarketBean = mMainMarketBean.get(i);
            if (i == position) {
                //点击当前Item，更新其isSelected状态
                if (mainMarketBean.isSelected()) {
                    mainMarketBean.setSelected(false);
                } else {
                    mainMarketBean.setSelected(true);
                }
            }
        }
    }

    private void getDataFromNet() {
        GetMarketAction getMarketAction = new GetMarketAction();
        getMarketAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        HttpManager.getInstance().doActionPost(MarketActivity.this, getMarketAction, new GCallBack<MarketActivityReponse>() {
            @Override
            public void onResult(MarketActivityReponse marketActivityReponse) {
                // An empty category list leaves the current data and adapter unchanged.
                if (marketActivityReponse == null || marketActivityReponse.getMainMarket().size() <= 0) {
                    return;
                }
                // The activity's list is reassigned to the response list, and selection state is
                // read from it when submitting.
                mMainMarketBean = marketActivityReponse.getMainMarket();
                mMarketActivityAdapter.setData(mMainMarketBean);
                LayoutAnimationUtils.runLayoutAnimation(rv_mark_list);
            }

            @Override
            public void onError(ActionException actionException) {
                if (actionException.getCode().equals("1")) {
                    if (actionException.getExceptionMessage() != null) {
                        Toast.makeText(mContext, actionException.getExceptionMessage(), Toast.LENGTH_SHORT).show();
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
     * The rl_exit control submits the selection, just as bt_submit does, rather than simply
     * closing.
     */
    @OnClick(R.id.rl_exit)
    public void onExitlicked(){
        submitMarketSelect();
    }
}
