/*
 * Coupon selection screen: onCreate binds views, builds a three-column grid adapter and posts a
 * request whose callback fills the adapter with coupons and loads a background image. Selections
 * go through APPManager, where an item tap updates that position's state and the Ok button asks
 * the adapter to refresh every item. Logged-out users are sent to LoginActivity instead. Which of
 * the Ok and No buttons is visible depends on the sum of the six coupon values in APPManager's
 * config, checked at start and after each item tap.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.GenNewsSalesAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.response.GenNewsSalesReponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.SelectCouponsAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;

public class SelectCouponsActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.rv_newestSalesCoupons_list)
    RecyclerView recyclerview;
    @BindView(R.id.iv_btn_ok)
    ImageView ivBtnOk;
    @BindView(R.id.iv_btn_no)
    ImageView ivBtnNo;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    /**
     * Created in initView; the item listener and the network callback both use it, so initView
     * must run before either.
     */
    SelectCouponsAdapter selectCouponsAdapter;
    @BindView(R.id.sv_scroll)
    ScrollView svScroll;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_coupons);
        ButterKnife.bind(this);
        initView();
        initnet();
        ivBtnOk.setOnClickListener(this);

        selectCouponsAdapter.setListener(new SelectCouponsAdapter.ItemClickListener() {
            @Override
            public void ItemClickListener(int position) {
                if(APPManager.getInstance().isLogin()){
                    // update(position) changes the shared config first, so the redraw and the
                    // button check below both read the new values.
                    APPManager.getInstance().update(position);
                    selectCouponsAdapter.notifyDataSetChanged();
                    // Same test as in initView: a sum of exactly 12 shows No and hides Ok. For
                    // example, 2+2+2+2+2+2 = 12 shows No, while 2+2+2+2+2+1 = 11 shows Ok.
                    if (APPManager.getInstance().getConfig().getCoup1()+
                APPManager.getInstance().getConfig().getCoup2()+
                APPManager.getInstance().getConfig().getCoup3()+
                APPManager.getInstance().getConfig().getCoup4()+
                APPManager.getInstance().getConfig().getCoup5()+
                APPManager.getInstance().getConfig().getCoup6()==12){
                        ivBtnNo.setVisibility(View.VISIBLE);
                        ivBtnOk.setVisibility(View.GONE);
                    }else {
                        ivBtnNo.setVisibility(View.GONE);
                        ivBtnOk.setVisibility(View.VISIBLE);
                    }
                }else {
                    SystemUtil.Toast(SelectCouponsActivity.this,getResources().getString(R.string.tologin));
                    // Request code 15 marks this login, keeping it distinct from the 20 used by
                    // the Ok button.
                    startActivityForResult(new Intent(SelectCouponsActivity.this,LoginActivity.class).putExtra("goodsdetailsflag", "SelectCoupons"),15);
                }
            }
        });
    }

    private void initView() {
        selectCouponsAdapter =new SelectCouponsAdapter(this);
        // Items are laid out three per row.
        recyclerview.setLayoutManager(new GridLayoutManager(this,3));
        recyclerview.setAdapter(selectCouponsAdapter);
        recyclerview.setNestedScrollingEnabled(false);
        if (APPManager.getInstance().getConfig().getCoup1()+
                APPManager.getInstance().getConfig().getCoup2()+
                APPManager.getInstance().getConfig().getCoup3()+
                APPManager.getInstance().getConfig().getCoup4()+
                APPManager.getInstance().getConfig().getCoup5()+
                APPManager.getInstance().getConfig().getCoup6()==12){
            ivBtnNo.setVisibility(View.VISIBLE);
            ivBtnOk.setVisibility(View.GONE);
        }else {
            ivBtnNo.setVisibility(View.GONE);
            ivBtnOk.setVisibility(View.VISIBLE);
        }
        ivBack.setOnClickListener(this);
    }

    private void initnet() {
        GenNewsSalesAction action =new GenNewsSalesAction();
        // onResult runs after onCreate has returned, and the Ok/No state set in initView is not
        // rechecked here.
        HttpManager.getInstance().doActionPost(this, action, new GCallBack<GenNewsSalesReponse>() {
            @Override
            public void onResult(GenNewsSalesReponse mResponse) {
                try {
                    // The coupon list is set before the background lookup, so the list still shows
                    // if the background list is empty and get(0) throws.
                    selectCouponsAdapter.setResult(mResponse.getNewestSalesCoupons());
                    String mediaUrl = mResponse.getNewestSalesDetailBg().get(0).getMediaUrl();
                    RequestOptions options =new RequestOptions();
                    // The same placeholder is used while loading and on failure; the image is
                    // cached on disk in all forms, and fade-in is skipped.
                    options.placeholder(R.mipmap.news_big_bg_place);
                    options.error(R.mipmap.news_big_bg_place);
                    options.diskCacheStrategy(DiskCacheStrategy.ALL);
                    options.dontAnimate();
                    options.skipMemoryCache(false);
                    Glide.with(SelectCouponsActivity.this).load(mediaUrl).apply(options).into(ivBg);
                }catch ( Exception e ){
                    // incomplete response: keep the current list and background
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_btn_ok:
                if(APPManager.getInstance().isLogin()){
                    // Here the buttons are swapped directly instead of recomputing the coupon sum.
                    ivBtnOk.setVisibility(View.GONE);
                    ivBtnNo.setVisibility(View.VISIBLE);
                    selectCouponsAdapter.setAllRefresh();
                }else {
                    startActivityForResult(new Intent(this,LoginActivity.class),20);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        int statusHeight = StatusBarUtil.getStatusBarHeight(this);
        // Sets llRoot's top margin to the status bar height each time the screen resumes.
        StatusBarUtil.setMargins(llRoot,0,statusHeight,0,0);
    }
}
