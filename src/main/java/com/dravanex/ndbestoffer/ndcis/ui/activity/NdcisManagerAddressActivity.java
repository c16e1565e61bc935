/*
 * Shows the signed-in user's delivery addresses in a pull-to-refresh list and lets the user open
 * the add-address screen. onCreate binds the views, registers with EventBus and reads the launch
 * extras. Each onResume then fetches the list through initAddressData, and setManagerAdapter turns
 * the reply into either a filled list or the empty view. The same fetch also runs on a pull-down
 * and on a RefreshAddress event, while a RefreshLinShiFaHuaAddress event closes the screen.
 * Registration in onCreate is paired with unregistration in onDestroy.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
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
import com.dravanex.ndbestoffer.ndcis.event.RefreshAddress;
import com.dravanex.ndbestoffer.ndcis.event.test.RefreshLinShiFaHuaAddress;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.AddressAction;
import com.dravanex.ndbestoffer.ndcis.http.bean.TestManagerAddressListBean;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.AddressReponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.NdcisConsigneeManagerAddressAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LayoutAnimationUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import one.kzm.com.library.util.AppFramentUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NdcisManagerAddressActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.headview)
    ClassicsHeader headview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_show_null)
    TextView tvShowNull;
    @BindView(R.id.ll_show_null)
    LinearLayout llShowNull;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_add_address)
    RelativeLayout rlAddAddress;
    private NdcisConsigneeManagerAddressAdapter managerAddressAdapter;
    /**
     * Launch extra handed unchanged to each new adapter; it is null when the caller set no such
     * extra.
     */
    private String isMineComeFrom;


    @BindView(R.id.rootlayout)
    RootLayout rootlayout;
    /**
     * Index of the address to mark as checked. onCreate overwrites the -1 with the launch extra,
     * which falls back to 0, so a caller that omits the extra gets the first address checked.
     */
    private int isSelectAdressPosition = -1;//是否选中地址（点击来到管理地址的哪个item，来到这个页面要选中这个）

    List<TestManagerAddressListBean> mManagerAddressListData = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ndcis_manager_address);
        // Registering here and unregistering in onDestroy keeps both subscriber methods receiving
        // events for the whole life of the screen, including while it is in the background.
        EventBus.getDefault().register(this);
        // Must run after setContentView and before any bound field is used, because the next lines
        // call smartRefreshLayout.
        ButterKnife.bind(this);
        // Only pull-down refresh is used, since the address request carries no page position to
        // load more from.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initAddressData();
            }
        });
        isMineComeFrom = getIntent().getStringExtra("isMineComeFrom");
        // Example: an extra of 2 later checks the third address; with no extra the value is 0 and
        // the first address is checked.
        isSelectAdressPosition = getIntent().getIntExtra("isSelectAdressPosition", 0);
        AppFramentUtil.logCatUtil.i("isSelectAdressPosition", "isSelectAdressPosition=" + isSelectAdressPosition);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applied on every resume. The root layout's top margin is set to the status bar height
        // so the content starts below the bar.
        StatusBarUtil.setStatusBarColor(NdcisManagerAddressActivity.this, R.color.white_back);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot, 0, statusBarHeight, 0, 0);

        // Fetching on resume rather than only in onCreate reloads the list whenever the user comes
        // back, such as after adding an address on the screen opened from rl_add_address.
        initAddressData();
    }


    /**
     * Requests the address list for the current user. A successful reply stops the refresh header
     * and rebuilds the list. An error stops the refresh header and shows its message as a toast.
     */
    private void initAddressData() {
        AddressAction addressAction = new AddressAction();
        // getCurrentUser() is dereferenced directly, so a signed-in user is needed before this
        // screen loads.
        addressAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        HttpManager.getInstance().doActionPost(this, addressAction, new GCallBack<AddressReponse>() {
            @Override
            public void onResult(AddressReponse data) {
                // Passing true or false to finishRefresh lets the header end in a success or
                // failure state.
                smartRefreshLayout.finishRefresh(true);
                setManagerAdapter(data);
            }

            @Override
            public void onError(ActionException e) {
                super.onError(e);
                smartRefreshLayout.finishRefresh(false);
                SystemUtil.Toast(mContext, e.getExceptionMessage());
            }
        });
    }

    private void getManagerAddressListData() {

        TestManagerAddressListBean testManagerAddressListBean1 = new TestManagerAddressListBean("小红0", "13000000000", "00000000000000000000000000", 1, 1);
        TestManagerAddressListBean testManagerAddressListBean2 = new TestManagerAddressListBean("小红1", "13000000000", "11111111111111111111111111113333333333333333333333333", 0, 0);
        TestManagerAddressListBean testManagerAddressListBean3 = new TestManagerAddressListBean("小红2", "13000000000", "2222222222222222222222222223333333333333333333333333333333", 0, 0);
        TestManagerAddressListBean testManagerAddressListBean4 = new TestManagerAddressListBean("小红3", "13000000000", "444444444444444444444444433333333333333", 0, 0);


        mManagerAddressListData.add(testManagerAddressListBean1);
        mManagerAddressListData.add(testManagerAddressListBean2);
        mManagerAddressListData.add(testManagerAddressListBean3);
        mManagerAddressListData.add(testManagerAddressListBean4);

    }

    private void setManagerAdapter(AddressReponse data) {
        // A fresh adapter and layout manager are built for every reply, so each refresh replaces
        // the shown list outright instead of updating it.
        managerAddressAdapter = new NdcisConsigneeManagerAddressAdapter(mContext, isMineComeFrom);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // A null or empty address list hides the list and shows the empty-state view instead.
        if (data.getAddressList() != null && data.getAddressList().size() != 0) {
            llShowNull.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
            managerAddressAdapter.setData(data.getAddressList());
            // The flags are set after setData but before setAdapter attaches the adapter. With a
            // position of 2 and four addresses, only the third is checked; a position of -1 or one
            // past the end checks none.
            for (int i = 0; i < data.getAddressList().size(); i++) {
                if (i == isSelectAdressPosition) {
                    data.getAddressList().get(i).setChecked(true);
                }
            }

            recyclerview.setAdapter(managerAddressAdapter);
            //列表动画
            LayoutAnimationUtils.runLayoutAnimation(recyclerview);
        } else {
            llShowNull.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
    }


    /**
     * Both back views close the screen. The add row opens NdcisAddConsigneerAddressActivity with
     * isEdit passed as the string "0".
     */
    @OnClick({R.id.iv_back, R.id.ll_back, R.id.rl_add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_add_address:
                Intent intent = new Intent();
                intent.putExtra("isEdit", "0");
                intent.setClass(mContext, NdcisAddConsigneerAddressActivity.class);
                startActivity(intent);
                break;
        }
    }


    /**
     * Any RefreshAddress posted on the bus starts a new fetch; the event's contents are not read.
     */
    @Subscribe
    public void refresh(RefreshAddress data) {
        initAddressData();
    }

    /**
     * Receiving this event closes the address screen.
     */
    @Subscribe
    public void refresh(RefreshLinShiFaHuaAddress data) {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
