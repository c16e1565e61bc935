/*
 * Shows the current user's sender addresses in a pull-to-refresh list, with an empty panel when
 * there are none. Every load goes through initNet. It posts an AddressAction carrying the user id,
 * and its callback either hands the response to the adapter or shows the empty panel. initNet runs
 * when the view is created, on every resume, on pull-to-refresh, on a RefreshAddress event, on
 * activity result 18/200, and from refreshData once a view exists. The fragment stays registered
 * on EventBus from onCreateView until onDestroyView, which also clears the bound views.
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
import com.dravanex.ndbestoffer.ndcis.ui.activity.NdcisAddSenderAddressActivity;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.NdcisSenderManagerAddressAdapter;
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

public class NdcisSenderFragment extends Fragment {

    /**
     * Created in onCreateView; each successful load with a non-empty list replaces its data with
     * the whole response through setResult.
     */
    private NdcisSenderManagerAddressAdapter mNdcisSenderManagerAddressAdapter;
    private Unbinder unbinder;
    private int isWho=0;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.recyclerview)
    RecyclerView rvAddressList;

    @BindView(R.id.rootlayout)
    RootLayout rootlayout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.headview)
    ClassicsHeader headview;
    @BindView(R.id.tv_show_null)
    TextView tvShowNull;
    @BindView(R.id.ll_show_null)
    LinearLayout llShowNull;
    @BindView(R.id.tv_add_address_name)
    TextView tv_add_address_name;
    @BindView(R.id.rl_add_address)
    RelativeLayout rlAddAddress;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ndcis_sender_address, container, false);
        // Kept so onDestroyView can null the bound view fields again.
        unbinder =   ButterKnife.bind(this,view);
        // Paired with the unregister in onDestroyView; while registered, the refresh method below
        // receives RefreshAddress events.
        EventBus.getDefault().register(this);

        mNdcisSenderManagerAddressAdapter = new NdcisSenderManagerAddressAdapter(this.getActivity());
        rvAddressList.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        rvAddressList.setHasFixedSize(true);
        rvAddressList.setAdapter(mNdcisSenderManagerAddressAdapter);

        if (smartRefreshLayout != null) {
            // Only pull-down refresh is enabled, because the request carries no page number to
            // load further pages with.
            smartRefreshLayout.setEnableLoadMore(false);
            smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    initNet();
                }


            });
        }
        // First load; onResume, which follows view creation, calls initNet again.
        initNet();
        return view;
    }
    /**
     * Only writes the passed value to the log under tag "type"; nothing else reads it.
     */
    public void setButtonTitle(int isWho){
        AppFramentUtil.logCatUtil.i("type","isWho="+isWho);
    }
    @Override public void onResume() {
        super.onResume();
        // Reloads on every resume, for example after returning from the add-address screen, which
        // is started without asking for a result.
        initNet();
    }

    private void initNet() {

        AddressAction action = new AddressAction();
        // Requires a logged-in user, since getCurrentUser() is dereferenced directly.
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());

        HttpManager.getInstance().doActionPost(getActivity(), action, new GCallBack<AddressReponse>() {
            @Override
            public void onError(ActionException e) {
                super.onError(e);
                // Ends the refresh spinner marked as failed; the list and empty panel keep
                // whatever they showed before.
                smartRefreshLayout.finishRefresh(false);
            }

            @Override
            public void onResult(AddressReponse result) {
                // The spinner is stopped as a success before the data is inspected, so an empty
                // answer still counts as a finished refresh.
                smartRefreshLayout.finishRefresh(true);//传入false表示刷新失败
                if (TextUtils.isEmpty(result.toString())) {

                    rvAddressList.setVisibility(View.GONE);
                    llShowNull.setVisibility(View.VISIBLE);


                } else {
                    // A null or zero-size address list shows the empty panel; otherwise the list
                    // is shown and the adapter gets the full response.
                    if (result.getAddressList() != null && result.getAddressList().size() != 0) {
                        llShowNull.setVisibility(View.GONE);
                        rvAddressList.setVisibility(View.VISIBLE);
                        mNdcisSenderManagerAddressAdapter.setResult(result);
                        LayoutAnimationUtils.runLayoutAnimation(rvAddressList);
                    } else {
                        rvAddressList.setVisibility(View.GONE);
                        llShowNull.setVisibility(View.VISIBLE);
                    }

                }
            }
        });


    }


    /**
     * Only request code 18 together with result code 200 triggers a reload; any other result is
     * ignored.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 18 && 200 == resultCode){
            initNet();
        }
    }

    /**
     * Opens the add-address screen in create mode, marked by the extra isEdit set to "0".
     */
    private void rlAddAddress(){
        Intent intent = new Intent();
        intent.putExtra("isEdit","0");
        intent.setClass(getActivity(), NdcisAddSenderAddressActivity.class);
        startActivity(intent);
    }

    public void refreshData() {
        // NdcisAddressActivity calls this while creating the tabs, before this view exists; the
        // list then loads in onCreateView
        if (getView() != null) {
            initNet();
        }
    }

    /**
     * No threadMode is given, so EventBus delivers on the thread that posted the event.
     */
    @Subscribe public void refresh(RefreshAddress address) {

        initNet();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbinding ensures no event can reach initNet after the view fields
        // are nulled.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }



    /**
     * Called through the debounced click listener that the view binding attaches to
     * rl_add_address.
     */
    @OnClick(R.id.rl_add_address) public void onViewClicked() {
        rlAddAddress();
    }
}
