/*
 * Shows a paged, pull-to-refresh list of buying leads filtered by the int type passed to
 * newInstance. Becoming visible, resuming, a pull-down, an EventBus RequireMsg, a return from the
 * detail screen, a delete or a submit each reset page to 1 and call initNet, while scrolling to
 * the end increments page instead. The initNet callback replaces the adapter's data for page 1 or
 * appends it for later pages, and switches the root layout between its content, empty and error
 * views. The shared page field is rolled back when a later page fails. ButterKnife binds the views
 * and EventBus registers in onCreateView; both are released in onDestroyView.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.event.RequireMsg;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.BuyLeadAddAction;
import com.dravanex.ndbestoffer.ndcis.http.action.BuyingLeadAction;
import com.dravanex.ndbestoffer.ndcis.http.action.DelBuyingLeadAction;
import com.dravanex.ndbestoffer.ndcis.http.action.SubmitAuditAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.callback.GPageCallBackRL;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntityRL;
import com.dravanex.ndbestoffer.ndcis.http.response.BuyingLeadReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.DelBuyingLeadReponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.RequireActivity;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.PurchasAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.dialog.ShowExitActivityDialog;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LayoutAnimationUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LogUtils;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PurchasFragment extends Fragment {

    /**
     * Stores the type in the arguments so that onCreate can read it back when the fragment is
     * recreated from saved state.
     */
    public static PurchasFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        PurchasFragment fragment = new PurchasFragment();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        // the pager shows a tab (setUserVisibleHint loads it) before its onCreate runs
        fragment.typeN = type;
        return fragment;
    }

    /**
     * Filter type handed to initNet; it stays 0 until newInstance or onCreate sets it.
     */
    private int typeN = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        typeN = getArguments().getInt("type");
    }
    /**
     * The 1-based page last requested; loadData increments it and every reload path sets it back
     * to 1 before calling initNet.
     */
    private int page = 1;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads the first page each time this tab becomes visible to the user.
        if (getUserVisibleHint()) {
            page = 1;
            initNet(page, typeN);

        }
    }

    @BindView(R.id.headview)
    ClassicsHeader headview;
    @BindView(R.id.afrecyclerviw)
    AFRecyclerView afrecyclerviw;
    private PurchasAdapter purchasAdapter;
    private View view;
    Unbinder unbinder;
    @BindView(R.id.rootlayout)
    RootLayout rootlayout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * EventBus subscriber: any posted RequireMsg reloads page 1, but only between the register and
     * unregister calls in onCreateView and onDestroyView.
     */
    @Subscribe
    public void RequireMsg(RequireMsg msg) {
        page = 1;
        initNet(page, typeN);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_purchas, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered once per view creation and paired with the unregister in onDestroyView, so a
        // recreated view does not register twice.
        EventBus.getDefault().register(this);
        initView();
        initListener();
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1, so the response replaces the list rather than being appended.
        page = 1;
        initNet(page, typeN);
    }

    private void initView() {
        // The adapter has to exist before initListener attaches its listeners to it.
        purchasAdapter = new PurchasAdapter(getActivity());
        afrecyclerviw.setLayoutManager(new LinearLayoutManager(getActivity()));
        afrecyclerviw.setAdapter(purchasAdapter);
        // The refresh layout's own load-more is turned off because paging is driven by the
        // recycler view's loadData callback.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * Asks for confirmation before a delete; only the confirm button gets a listener, which calls
     * initNet3 with the lead id.
     */
    private void shoePop(final int favid) {
        String title = getActivity().getResources().getString(R.string.dialog_mine_setting_address_title);
        String cancel = getActivity().getResources().getString(R.string.dialog_mine_setting_cancel);
        String ok = getActivity().getResources().getString(R.string.dialog_mine_setting_ok);
        ShowExitActivityDialog dialog = new ShowExitActivityDialog(getActivity(), title, cancel, ok);
        dialog.setClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                initNet3(favid);
            }
        }, null);
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 700 is the request code used when opening RequireActivity from goToPurchasDetails; the
        // list reloads only when that screen returns result code 900.
        if (700 == requestCode && 900 == resultCode) {
            page = 1;
            initNet(page, typeN);
        }
    }

    private void initListener() {
        purchasAdapter.setPurchasListener(new PurchasAdapter.PurchasDetailsListener() {
            @Override
            public void goToPurchasDetails(int id, BuyingLeadReponse.BuyingLeadListBean con) {
                LogUtils.e("buyleadlistvean", con.toString());
                // The lead id is sent as a string extra, so the detail screen reads it as text.
                startActivityForResult(new Intent(getActivity(), RequireActivity.class).putExtra("buyleadid", "" + id), 700);
            }
        });
        purchasAdapter.setListener(new PurchasAdapter.PurchasListener() {
            @Override
            public void onDelete(int id) {
                shoePop(id);
            }

            @Override
            public void onSubmit(int id) {
                init4(id);
            }
        });
        afrecyclerviw.setLoadNextPageListener(new AFRecyclerView.AFRListener() {
            @Override
            public void isRefresh(boolean isRefresh) {
            }

            @Override
            public void loadData() {
                // The page is advanced before the request; if the request fails, onError moves it
                // back so the next scroll asks for the same page again.
                page++;
                initNet(page, typeN);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-down always restarts from page 1, which replaces the current list.
                page = 1;
                initNet(page, typeN);
            }
        });
    }

    /**
     * Submits the lead for audit under the current user's id, then reloads page 1 so the list
     * shows its new state.
     */
    private void init4(int id) {
        SubmitAuditAction action = new SubmitAuditAction();
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        action.setBuyingLeadId("" + id);
        HttpManager.getInstance().doActionPost(getActivity(), action, new GCallBack<Object>() {
            @Override
            public void onResult(Object object) {
                page = 1;
                initNet(page, typeN);
            }
        });
    }

    /**
     * Deletes the confirmed lead for the current user and reloads page 1 once the server answers.
     */
    private void initNet3(int favid) {
        DelBuyingLeadAction action = new DelBuyingLeadAction();
        action.setBuyingLeadId("" + favid);
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        HttpManager.getInstance().doActionPost(null, action, new GCallBack<DelBuyingLeadReponse>() {
            @Override
            public void onResult(DelBuyingLeadReponse buyingLeadReponse) {
                page = 1;
                initNet(page, typeN);
            }
        });
    }

    private void initNet2() {
        BuyLeadAddAction action = new BuyLeadAddAction();
        HttpManager.getInstance().doActionPost(getActivity(), action, new GCallBack<Object>() {
            @Override
            public void onResult(Object object) {

            }
        });
    }

    /**
     * Builds the list request for page p and the current user, chooses the endpoint URL from type,
     * and handles the paged response.
     */
    private void initNet(int p, int type) {
        BuyingLeadAction action = new BuyingLeadAction();
        action.setPrmPageNo("" + p);
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        String url = "https://service.market.example/app/appServer/buyingLead.html?";
        // -1 lists every lead, 0..5 filter by status
        switch (type) {
            case -1:
                break;
            case 0:
                // Each status case adds an equality filter on status to the query; for example,
                // type 3 gives a URL ending in "EQ=3".
                url = "https://service.market.example/app/appServer/buyingLead.html?" + "COL@s.status@Short@EQ=" + 0;
                break;
            case 1:
                url = "https://service.market.example/app/appServer/buyingLead.html?" + "COL@s.status@Short@EQ=" + 1;
                break;
            case 2:
                url = "https://service.market.example/app/appServer/buyingLead.html?" + "COL@s.status@Short@EQ=" + 2;
                break;
            case 3:
                url = "https://service.market.example/app/appServer/buyingLead.html?" + "COL@s.status@Short@EQ=" + 3;
                break;
            case 4:
                url = "https://service.market.example/app/appServer/buyingLead.html?" + "COL@s.status@Short@EQ=" + 4;
                break;
            case 5:
                url = "https://service.market.example/app/appServer/buyingLead.html?" + "COL@s.status@Short@EQ=" + 5;
                break;
            default:
                url = null;
                break;
        }
        LogUtils.e("purchasfragment", url);
        // The action is posted to the absolute URL chosen above, and the results arrive through
        // onPageResult or onError.
        HttpManager.getInstance().doPageActionPostAbsoutUrlRL(getActivity(), action, url, new GPageCallBackRL<BuyingLeadReponse>() {
            @Override
            public void onError(ActionException e) {
                super.onError(e);
                rootlayout.showView("errorView");
                smartRefreshLayout.finishRefresh(false);
                // Rolls back only a failed later page, and only if no reload has reset page in the
                // meantime; for example, if page 3 fails while page is still 3, page becomes 2.
                if (p > 1 && page == p) {
                    page--;
                }
            }

            @Override
            public void onResult(BuyingLeadReponse buyingLeadReponse) {

            }

            @Override
            public void onPageResult(BaseResultHasPageEntityRL<BuyingLeadReponse> entity) {
                rootlayout.showView("contentView");
                // The refresh spinner is told that the refresh succeeded only when the response
                // carries a result.
                smartRefreshLayout.finishRefresh(entity.getResult() != null);
                // The empty view replaces the content view only for a first page that has a result
                // with a null or empty lead list; an empty later page leaves the existing list
                // shown.
                if (entity.getResult() != null && p == 1 && (entity.getResult().getBuyingLeadList() == null || entity.getResult().getBuyingLeadList().size() == 0)) {
                    rootlayout.showView("emptyView");
                }
                // totalPageCount is a string parsed as an int; with a total of "3", requesting
                // page 3 marks the last page and stops further loadData calls.
                if (p >= Integer.parseInt(entity.getPage().getTotalPageCount())) {
                    afrecyclerviw.setIsLastPage(true);
                } else {
                    afrecyclerviw.setIsLastPage(false);
                }
                // The last-page flag is still updated when the result is missing; only the adapter
                // update is skipped.
                if (entity.getResult() == null) {
                    return;
                }
                // Page 1 replaces the whole list and replays the layout animation, while later
                // pages are appended to the end.
                if (p == 1) {
                    purchasAdapter.setResult(entity.getResult().getBuyingLeadList());
                    LayoutAnimationUtils.runLayoutAnimation(afrecyclerviw);
                } else {
                    purchasAdapter.addResult(entity.getResult().getBuyingLeadList());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here mirrors the register in onCreateView, and unbinding nulls the bound
        // view fields.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
