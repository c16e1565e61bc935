package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.DelFavoriteAction;
import com.dravanex.ndbestoffer.ndcis.http.action.FavoriteAction;
import com.dravanex.ndbestoffer.ndcis.http.action.GetNoReadMsgAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.callback.GPageCallBackRL;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntityRL;
import com.dravanex.ndbestoffer.ndcis.http.response.DelFavoritereponse;
import com.dravanex.ndbestoffer.ndcis.http.response.FavoriteReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.GetNoReadMsgReponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.FavorityAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.dialog.ShowExitActivityDialog;
import com.dravanex.ndbestoffer.ndcis.ui.listener.Reload_rootlayout;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.PopuWindowUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class FavorityAcitity extends BaseActivity implements AbsListView.OnScrollListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.headview)
    ClassicsHeader headview;
    @BindView(R.id.rootlayout)
    RootLayout rootlayout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.radiobutton_cart)
    BGABadgeRadioButton radiobuttonCart;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    @OnClick(R.id.iv_back)
    public void iv_back(View view) {
        finish();
    }

    private FavorityAdapter favorityAdapter;
    private int page = 1;
    private boolean isLastRow;
    private int getNoReadMsg = 0;
    private int noReadMsg;

    @OnClick(R.id.iv_search)
    public void iv_search(View view) {
        startActivity(new Intent(FavorityAcitity.this, NDSearchActivity.class));
    }

    @OnClick(R.id.radiobutton_cart)
    public void ivPopupWindow(View view) {
        PopuWindowUtils.setPopuWindow3(FavorityAcitity.this, getNoReadMsg, radiobuttonCart, new PopuWindowUtils.ItemListener() {
            @Override
            public void getId(int id) {

            }
        });
    }

    public void runLayoutAnimation(final ListView listView) {
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_down);
        listView.setLayoutAnimation(controller);
        listView.scheduleLayoutAnimation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favority_acitity);
        ButterKnife.bind(this);
        rootlayout.showView("loadingView");
        favorityAdapter = new FavorityAdapter(this);
        listview.setAdapter(favorityAdapter);
        initNetList(page);

        listview.setOnScrollListener(this);
        favorityAdapter.setListener(new FavorityAdapter.onItemDeleteListener() {
            @Override
            public void delete(String favoriteId) {
                deleteItem(favoriteId);

            }

            @Override
            public void addCart() {

            }
        });
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initNetList(page);
            }
        });
        rootlayout.setOnErrorListener(new Reload_rootlayout() {
            @Override
            public void reloadOnClick() {
                page = 1;
                initNetList(page);
            }
        });

    }

    private void getPoint() {
        GetNoReadMsgAction action = new GetNoReadMsgAction();
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        HttpManager.getInstance().doActionPost(null, action, new GCallBack<GetNoReadMsgReponse>() {
            @Override
            public void onResult(GetNoReadMsgReponse result) {
                getNoReadMsg = result.getNoReadMsg();
                if (getNoReadMsg > 0) {
                    if (getNoReadMsg >= 100) {
                        radiobuttonCart.showTextBadge("99+");
                    } else {
                        radiobuttonCart.showTextBadge(getNoReadMsg + "");
                    }
                }
            }
        });
    }

    private void initNetList(final int p) {
        FavoriteAction action = new FavoriteAction();
        action.setPrmPageNo(String.valueOf(p));
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        HttpManager.getInstance().doPageActionPostL(null, action, new GPageCallBackRL<FavoriteReponse>() {
            @Override
            public void onPageResult(BaseResultHasPageEntityRL<FavoriteReponse> result) {
                smartRefreshLayout.finishRefresh(true);
                rootlayout.showView("contentView");
                if (result.getPage() != null && !"".equals(result.getPage())) {
                    if (result.getPage().getTotalCount() > 0) {
                        tvTitle.setText(getResources().getString(R.string.view_mine_favority_title) + "(" + result.getPage().getTotalCount() + ")");
                    } else {
                        tvTitle.setText(getResources().getString(R.string.view_mine_favority_title));
                    }
                }
                if (result != null && result.getResult() != null && result.getResult().getFavorites() != null) {
                    if (result.getResult().getFavorites().size() > 0) {
                        if (p == 1) {
                            favorityAdapter.setResult(result.getResult().getFavorites());
                        } else {
                            favorityAdapter.addtResult(result.getResult().getFavorites());
                        }
                    } else if (p == 1) {
                        favorityAdapter.setResult(result.getResult().getFavorites());
                        rootlayout.showView("emptyView");
                    }
                } else {
                    if (p == 1) {
                        rootlayout.showView("emptyView");
                    }
                    if (p > 1) {
                        page--;
                    }
                }
            }

            @Override
            public void onError(ActionException e) {
                super.onError(e);
                smartRefreshLayout.finishRefresh(false);
                rootlayout.showView("errorView");
            }

            @Override
            public void onResult(FavoriteReponse result) {

            }
        });
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (isLastRow && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            //加载更多功能的代码
            isLastRow = false;
            page++;
            initNetList(page);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            if (totalItemCount > 0) {
                isLastRow = true;
            }
        }
    }

    private void shoePop(final String favid) {
        ShowExitActivityDialog exitActivityDialog = new ShowExitActivityDialog(mContext,
                mContext.getResources().getString(R.string.dialog_mine_setting_address_title),
                mContext.getResources().getString(R.string.dialog_mine_setting_cancel),
                mContext.getResources().getString(R.string.dialog_mine_setting_ok));
        exitActivityDialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DelFavoriteAction action = new DelFavoriteAction();
                action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                action.setFavoriteId(favid);
                HttpManager.getInstance().doActionPost(mContext, action, new GCallBack<DelFavoritereponse>() {
                    @Override
                    public void onResult(DelFavoritereponse delFavoritereponse) {
                        SystemUtil.Toast(FavorityAcitity.this, getResources().getString(R.string.toast_mine_setting_address_delete_success));
                        page = 1;
                        initNetList(page);
                    }
                });
            }
        }, null);
        exitActivityDialog.show();
    }

    private void deleteItem(String favoriteId) {
        DelFavoriteAction action = new DelFavoriteAction();
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        action.setFavoriteId(favoriteId);
        HttpManager.getInstance().doActionPost(mContext, action, new GCallBack<DelFavoritereponse>() {
            @Override
            public void onResult(DelFavoritereponse delFavoritereponse) {
                SystemUtil.Toast(FavorityAcitity.this, getResources().getString(R.string.toast_mine_setting_address_delete_success));
                page = 1;
                initNetList(page);
            }
        });
    }


    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot, 0, statusBarHeight, 0, 0);
        getPoint();
    }
}
