/*
 * Shows the user's addresses in a pull-to-refresh list backed by AddressAdpater, marking the
 * address id saved locally under "addressId" as selected. The list is fetched from the server on
 * every onResume and again when the add-address screen reports success. A fetch that returns a
 * null or empty list shows the empty-state layout instead of the list. The screen also opens the
 * add-address and address-management screens.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravanex.ndbestoffer.ndcis.NDCConstant;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.AddressAction;
import com.dravanex.ndbestoffer.ndcis.http.action.SelectSaveAddressAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.response.AddressReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.SelectSaveAddressReponse;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.AddressAdpater;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LayoutAnimationUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SpUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Lists the user's addresses. Picking one saves it on the server, then returns result code 200
 * with the addressId and the address (NDCConstant.ORDER_TO_ADDRESS_RESULTMSG) and closes.
 */
public class SelectAddressActivity extends BaseActivity {

    @BindView(R.id.rl_add_address)
    RelativeLayout rlAddAddress;
    @BindView(R.id.rv_address_list)
    AFRecyclerView rvAddressList;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_show_null)
    LinearLayout llShowNull;
    @BindView(R.id.tv_show_null)
    TextView tvShowNull;
    @BindView(R.id.manageraddress)
    TextView manageraddress;

    private AddressAdpater addressAdpater;
    /**
     * This is loaded from SpUtils in onCreate; when it is empty, no row is marked as selected.
     */
    private String addressId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);
        ButterKnife.bind(this);



        addressAdpater = new AddressAdpater(this);
        addressId = SpUtils.getString(this, "addressId", addressId);
        if (!TextUtils.isEmpty(addressId)) {
            addressAdpater.setIsSelected(addressId);
        }
        rvAddressList.setAdapter(addressAdpater);
        rvAddressList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvAddressList.setHasFixedSize(true);

        addressAdpater.setListener(new AddressAdpater.onIClickListener() {
            @Override
            public void getItemSelct(String addressId, AddressReponse.AddressListBean items) {
                // The save request uses the tapped item's own id and the current user's id, while
                // the result intent below carries the addressId argument that the adapter passes
                // in.
                SelectSaveAddressAction selectSaveAddressAction = new SelectSaveAddressAction();
                selectSaveAddressAction.setAddressId(items.getAddressId());
                selectSaveAddressAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                HttpManager.getInstance().doActionPost(SelectAddressActivity.this, selectSaveAddressAction, new GCallBack<SelectSaveAddressReponse>() {
                    @Override
                    public void onResult(SelectSaveAddressReponse selectSaveAddressReponse) {
                        Intent intent = new Intent();
                        intent.putExtra("addressId", addressId);
                        intent.putExtra(NDCConstant.ORDER_TO_ADDRESS_RESULTMSG, items);
                        // The result is set only inside onResult, so the caller receives nothing
                        // until the server confirms the save.
                        setResult(200, intent);
                        finish();
                    }
                });

            }
        });
        // Load-more is turned off; pulling down reruns initNet, whose callbacks end the refresh
        // animation.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initNet();
            }
        });
        /**
         * 管理地址
         */
        manageraddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen is opened without asking for a result; changes made there appear
                // here because onResume reloads the list on return.
                startActivity(new Intent(SelectAddressActivity.this,ManageraddressActivity.class));
            }
        });

    }

    @OnClick({R.id.ll_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        int height = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot, 0, height, 0, 0);
        // Because this runs on each resume, the list loads on first display right after onCreate
        // and again whenever the screen returns to the front.
        initNet();
    }

    @OnClick(R.id.rl_add_address)
    public void rlAddAddress(View view) {
        Intent intent = new Intent();
        // isEdit is passed as the string "0", and request code 18 is matched in onActivityResult.
        intent.putExtra("isEdit", "0");
        intent.setClass(SelectAddressActivity.this, AddAdressActivity.class);
        startActivityForResult(intent, 18);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 18 with result 200 triggers a reload, so backing out of the add screen,
        // which gives a different result code, changes nothing here.
        if (requestCode == 18 && 200 == resultCode) {
            initNet();
        }
    }

    /**
     * This fetches the current user's addresses, and both callbacks end the pull-to-refresh
     * animation: false on error, true on success.
     */
    private void initNet() {
        AddressAction action = new AddressAction();
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        HttpManager.getInstance().doActionPost(SelectAddressActivity.this, action, new GCallBack<AddressReponse>() {
            @Override
            public void onError(ActionException e) {
                // super.onError keeps GCallBack's own error handling before the refresh is marked
                // as failed.
                super.onError(e);
                smartRefreshLayout.finishRefresh(false);
            }

            @Override
            public void onResult(AddressReponse reponse) {
                smartRefreshLayout.finishRefresh(true);
                // Null and empty lists both take the else branch: a list of 0 entries hides the
                // RecyclerView and shows ll_show_null, while 3 entries go to the adapter and
                // replay the layout animation.
                if (!(reponse.getAddressList() == null || reponse.getAddressList().size() == 0)) {
                    llShowNull.setVisibility(View.GONE);
                    rvAddressList.setVisibility(View.VISIBLE);
                    addressAdpater.setResult(reponse);
                    LayoutAnimationUtils.runLayoutAnimation(rvAddressList);
                } else {
                    rvAddressList.setVisibility(View.GONE);
                    llShowNull.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The iv_back icon and the ll_back row both close the screen without setting a result.
     */
    @OnClick(R.id.iv_back)
    public void iv_back(View view){
        finish();
    }
}
