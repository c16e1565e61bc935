/*
 * Shows the signed-in user's saved addresses in a pull-to-refresh list and reloads them from the
 * server whenever they may have changed. initNet is the single loading path. It is called on
 * create, on a pull, on a RefreshAddress event, and when the add-address screen returns request 18
 * with result 200. Its callback stops the refresh indicator and shows either the empty-state view
 * or the list fed to the adapter. The activity registers with EventBus in onCreate and unregisters
 * in onDestroy, so events only reach it while it exists.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.event.RefreshAddress;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.AddressAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.response.AddressReponse;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.ManagerAddressAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LayoutAnimationUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ManageraddressActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView rvAddressList;
    @BindView(R.id.tv_show_null)
    TextView tvShowNull;
    @BindView(R.id.ll_show_null)
    LinearLayout llShowNull;
    /**
     * Created once in onCreate. Each successful load hands it the whole response through setResult
     * instead of making a new adapter.
     */
    private ManagerAddressAdapter managerAddressAdapter;
    @BindView(R.id.rl_add_address)
    RelativeLayout rlAddAddress;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manageraddress);
        ButterKnife.bind(this);
        // Needed so refresh(RefreshAddress) receives posted events. The matching unregister in
        // onDestroy stops the bus from keeping a reference to the finished activity.
        EventBus.getDefault().register(this);
        // Only pull-down refresh is enabled, because every load fetches the full list in one
        // request.
        smartRefreshLayout.setEnableLoadMore(false);
        managerAddressAdapter = new ManagerAddressAdapter(this);
        rvAddressList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The RecyclerView's own size does not depend on how many addresses the adapter holds.
        rvAddressList.setHasFixedSize(true);
        rvAddressList.setAdapter(managerAddressAdapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initNet();
            }
        });
        // The first load runs without a pull gesture. The callback still calls finishRefresh,
        // which ends a pull refresh if one has started in the meantime.
        initNet();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Applied in onResume so the colour and offset are restored each time the screen returns
        // to the front. The root's top margin equals the status bar height, so a 72px bar pushes
        // the content down 72px.
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot, 0, statusBarHeight, 0, 0);
    }

    private void initNet() {
        AddressAction addressAction = new AddressAction();
        // Requires a logged-in user, because getCurrentUser() is dereferenced directly.
        addressAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        HttpManager.getInstance().doActionPost(ManageraddressActivity.this, addressAction, new GCallBack<AddressReponse>() {
            @Override
            public void onError(ActionException e) {
                super.onError(e);
                // On failure only the indicator stops, flagged as unsuccessful. The list or empty
                // view keeps whatever it showed before.
                smartRefreshLayout.finishRefresh(false);
            }

            @Override
            public void onResult(AddressReponse addressReponse) {
                smartRefreshLayout.finishRefresh(true);
                // An empty string form of the response is treated like an empty list and shows the
                // empty state.
                if (TextUtils.isEmpty(addressReponse.toString())) {
                    llShowNull.setVisibility(View.VISIBLE);
                    rvAddressList.setVisibility(View.GONE);
                    return;
                }
                // A null or zero-size list shows the empty state. Otherwise the list becomes
                // visible and the adapter receives the full response.
                if (addressReponse.getAddressList() == null || addressReponse.getAddressList().size() == 0) {
                    llShowNull.setVisibility(View.VISIBLE);
                    rvAddressList.setVisibility(View.GONE);
                } else {
                    llShowNull.setVisibility(View.GONE);
                    rvAddressList.setVisibility(View.VISIBLE);
                    managerAddressAdapter.setResult(addressReponse);
                    // Replays the entrance animation on every successful load, not only the first.
                    LayoutAnimationUtils.runLayoutAnimation(rvAddressList);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void refresh(RefreshAddress refreshAddress) {
        initNet();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 18: add-address request, 200: success result
        if (requestCode == 18 && 200 == resultCode) {
            // Reloads only when both codes match, so a cancelled or differently coded return makes
            // no network call.
            initNet();
        }
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.rl_add_address)
    public void rlAddAddress(View view) {
        Intent addAdd = new Intent();
        // Passed as the string "0", not a boolean. Request code 18 is what onActivityResult checks
        // for.
        addAdd.putExtra("isEdit", "0");
        addAdd.setClass(ManageraddressActivity.this, AddAdressActivity.class);
        startActivityForResult(addAdd, 18);
    }

    @OnClick(R.id.iv_back)
    public void iv_back(View view) {
        finish();
    }

}
