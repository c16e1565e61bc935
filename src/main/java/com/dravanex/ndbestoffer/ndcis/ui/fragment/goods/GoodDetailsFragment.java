/*
 * Hosts two tabs for one product inside framelayout: a description child (L) and an attributes
 * child (R). onCreateView binds the views, marks tab 1 as active and calls init, which posts a
 * ProdcutAction through HttpManager. When the response arrives, init builds both children, places
 * L and records it in mContent. switchContent hides mContent and then either adds or shows the
 * target, so each child keeps its state after it is first shown. Until the response arrives, both
 * child fields are null.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment.goods;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.event.GoodsMsg;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.ProdcutAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.response.ProdcutResponse;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodDetailsFragment extends Fragment {


    Unbinder unbinder;
    @BindView(R.id.detailtile1)
    TextView detailtile1;
    @BindView(R.id.detailtile2)
    TextView detailtile2;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.ll_detailtile1)
    LinearLayout llDetailtile1;
    @BindView(R.id.ll_detailtile2)
    LinearLayout llDetailtile2;
    private View view;
    @OnClick(R.id.detailtile1)
    public void detailtile1(View view) {
        switchContent(goodDetailsChildFragmentL);
    }
    @OnClick(R.id.detailtile2)
    public void detailtile2(View view) {
        switchContent(goodDetailsChildFragmentR);
    }
    private String productId;
    private GoodDetailsChildFragmentL goodDetailsChildFragmentL;
    private GoodDetailsChildFragmentR goodDetailsChildFragmentR;
    private FragmentTransaction ft;
    private Fragment mContent;

    public static GoodDetailsFragment newInstance(String productid) {

        Bundle args = new Bundle();
        GoodDetailsFragment fragment = new GoodDetailsFragment();
        args.putString("goodsdetailid", productid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        productId = getArguments().getString("goodsdetailid");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.goodsdetailsview, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // #238efa marks the active tab and #adadad the inactive one.
        detailtile2.setTextColor(Color.parseColor("#adadad"));
        detailtile1.setTextColor(Color.parseColor("#238efa"));
        init(productId);
        // Replaces the listener ButterKnife.bind installed on detailtile1, so clicks on this text
        // run this handler, which recolours both tabs, instead of the bound detailtile1 method.
        detailtile1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailtile1.setTextColor(Color.parseColor("#238efa"));
                detailtile2.setTextColor(Color.parseColor("#adadad"));
                switchContent(goodDetailsChildFragmentL);
            }
        });
        // Likewise replaces the bound listener on detailtile2.
        detailtile2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailtile1.setTextColor(Color.parseColor("#adadad"));
                detailtile2.setTextColor(Color.parseColor("#238efa"));
                switchContent(goodDetailsChildFragmentR);
            }

        });
        return view;
    }


    /**
     * Every call sends a new request, and each response builds a fresh pair of children.
     */
    private void init(String productId) {

        ProdcutAction prodcutAction = new ProdcutAction();
        prodcutAction.setProductId(productId);
        LogUtils.e("productid",this.productId+"");
        HttpManager.getInstance().doActionPost(getActivity(), prodcutAction, new GCallBack<ProdcutResponse>() {
            @Override
            public void onResult(ProdcutResponse response) {
                // Skips a null response or one whose toString is empty, leaving the container as
                // it was.
                if(response!=null&&!TextUtils.isEmpty(response.toString())){
                try{
                    goodDetailsChildFragmentL = GoodDetailsChildFragmentL.newInstance(response.getProductDescription());
                    goodDetailsChildFragmentR = GoodDetailsChildFragmentR.newInstance(response);
                    ft = getChildFragmentManager().beginTransaction();
                    // Only L is placed now, replacing any earlier children, and recorded as the
                    // shown child. R is added on its first switch.
                    ft.replace(R.id.framelayout, goodDetailsChildFragmentL);
                    ft.show(goodDetailsChildFragmentL);
                    mContent = goodDetailsChildFragmentL;
                    // commit is asynchronous, so the child is attached on a later pass of the main
                    // loop. Any exception raised while building or committing is caught below and
                    // dropped.
                    ft.commit();
                }catch (Exception e){

                }
                }

            }
        });


    }

    /**
     * When both mContent and to are null, which happens before the response arrives, the
     * comparison is false and nothing happens. After init: the first switch to R hides L, adds R
     * and records R; switching back finds L already added, so it hides R and shows L.
     */
    public void switchContent(Fragment to) {
        if (mContent != to) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (!to.isAdded()) {  // 先判断是否被add过
                transaction.hide(mContent).add(R.id.framelayout, to).commit(); // 隐藏当前的fragment，add下一个到容器中
            } else {
                transaction.hide(mContent).show(to).commit(); // 隐藏当前的fragment，显示下一个
            }
            mContent = to;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Both cleanups run after the base class's onDestroyView, unbinding the views first and
        // then leaving EventBus.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EventMsg(GoodsMsg msg) {
    }

    /**
     * Repeats the request. The replace in init removes every child in framelayout, including a
     * hidden R, and makes the new L current, but it leaves the tab colours as they are.
     */
    public void reload() {
        init(productId);
    }

    /**
     * The row containers use #999999 for the inactive tab on the first path and #adadad on the
     * second.
     */
    @OnClick({R.id.ll_detailtile1, R.id.ll_detailtile2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_detailtile1:
                detailtile1.setTextColor(Color.parseColor("#238efa"));
                detailtile2.setTextColor(Color.parseColor("#999999"));
                switchContent(goodDetailsChildFragmentL);
                break;
            case R.id.ll_detailtile2:
                detailtile1.setTextColor(Color.parseColor("#adadad"));
                detailtile2.setTextColor(Color.parseColor("#238efa"));
                switchContent(goodDetailsChildFragmentR);
                break;
        }
    }
}
