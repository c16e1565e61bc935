/*
 * Lists the current user's saved consignee addresses and reloads the list whenever it may have
 * changed. onCreateView binds the views through ButterKnife, registers with EventBus, sets up the
 * adapter and pull-to-refresh, then fetches. initNet runs again on every onResume, on
 * pull-to-refresh, on a RefreshAddress event, on refreshData once the view exists, and on one
 * specific activity result. Each fetch either fills the adapter or shows the empty placeholder.
 * onDestroyView unregisters and unbinds, which clears the bound fields, so the response callbacks
 * check them for null first.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment.ndcisaddress;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.event.RefreshAddress;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.AddressAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.response.AddressReponse;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.ui.activity.NdcisAddConsigneerAddressActivity;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.NdcisConsigneeManagerAddressAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LayoutAnimationUtils;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import one.kzm.com.library.util.AppFramentUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description: NDCIS收货人的管理地址
 */

public class NdcisConsigneeFragment extends Fragment  {
    private NdcisConsigneeManagerAddressAdapter managerAddressAdapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.headview)
    ClassicsHeader headview;
    @BindView(R.id.tv_show_null)
    TextView tvShowNull;
    @BindView(R.id.ll_show_null)
    LinearLayout llShowNull;
    @BindView(R.id.recyclerview)
    RecyclerView rvAddressList;
    @BindView(R.id.rootlayout)
    RootLayout rootlayout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_add_address_name)
    TextView tv_add_address_name;
    @BindView(R.id.rl_add_address)
    RelativeLayout rlAddAddress;
    private Unbinder unbinder;
    private int isWho=0;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_ndcis_consignor_address, container, false);
        // Has to come before any use of the @BindView fields below. The returned Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, inflate);
        // Pairs with the unregister in onDestroyView, so RefreshAddress events reach this fragment
        // only while its view exists.
        EventBus.getDefault().register(this);
        managerAddressAdapter=new NdcisConsigneeManagerAddressAdapter(getActivity(),"0");
        rvAddressList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvAddressList.setHasFixedSize(true);
        rvAddressList.setAdapter(managerAddressAdapter);
        if(smartRefreshLayout!=null){
            smartRefreshLayout.setEnableLoadMore(false);
            smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    initNet();
                }
            });
        }
        initNet();
        return inflate;
    }

    /**
     * Only logs the given type; it changes no state.
     */
    public void setButtonTitle(int isType) {
        AppFramentUtil.logCatUtil.i("type","isWho="+isType);
    }

    @Override
    public void onResume() {
        super.onResume();
        initNet();
    }

    private void initNet() {
        final AddressAction addressAction=new AddressAction();
        addressAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        HttpManager.getInstance().doActionPost(getActivity(), addressAction, new GCallBack<AddressReponse>() {
            @Override
            public void onError(ActionException e) {
                // super.onError keeps GCallBack's default error handling, and the refresh
                // animation then ends as failed.
                super.onError(e);
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh(false);
                }
            }

            @Override
            public void onResult(AddressReponse response) {
                // The view has already been destroyed and unbind nulled this field, so the
                // response is dropped.
                if(rvAddressList==null){
                    return;
                }
                if(smartRefreshLayout!=null){
                    smartRefreshLayout.finishRefresh(true);
                }
                // A response whose string form is empty counts as having no data and shows the
                // placeholder.
                if(TextUtils.isEmpty(response.toString())){
                    rvAddressList.setVisibility(View.GONE);
                    llShowNull.setVisibility(View.VISIBLE);
                }else{
                    // A null or empty address list also shows the placeholder. Otherwise the list
                    // goes to the adapter and the layout animation replays.
                    if(response.getAddressList()==null || response.getAddressList().size()==0){
                        rvAddressList.setVisibility(View.GONE);
                        llShowNull.setVisibility(View.VISIBLE);
                    }else{
                        llShowNull.setVisibility(View.GONE);
                        rvAddressList.setVisibility(View.VISIBLE);
                        managerAddressAdapter.setData(response.getAddressList());
                        LayoutAnimationUtils.runLayoutAnimation(rvAddressList);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the request code is 18 and the result code is 200; any other result is
        // ignored.
        if(requestCode == 18 && 200 ==resultCode){
            initNet();
        }
    }

    private void rlAddAddress() {
        // Opens the add screen with isEdit set to "0" using plain startActivity. The list reloads
        // through onResume when the user comes back.
        Intent intent=new Intent();
        intent.putExtra("isEdit","0");
        intent.setClass(getActivity(), NdcisAddConsigneerAddressActivity.class);
        startActivity(intent);
    }
    public void refreshData(){
        // NdcisAddressActivity calls this while creating the tabs, before this view exists; the
        // list then loads in onCreateView
        if (getView() != null) {
            initNet();
        }
    }

    @Subscribe
    public void refresh(RefreshAddress refreshAddress){
        initNet();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters before unbinding, which nulls the views that initNet's callbacks touch.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }


    @OnClick(R.id.rl_add_address)
    public void onViewClicked() {
        rlAddAddress();
    }
}
