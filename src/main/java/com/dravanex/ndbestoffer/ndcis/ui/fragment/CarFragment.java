/*
 * Shows the shopping cart and keeps it in step with the server. Four requests fill the screen:
 * recommendations (init), item count (init2), cart item lists (init3) and the bill (init5). They
 * are fired together on view creation, on resume, on pull-to-refresh and on error reload; the
 * EventBus refresh event and deletions re-fetch only the count, list and bill. Row actions from
 * the list adapters arrive as CarFragmentMsg events and become select, quantity or delete
 * requests, and their callbacks re-fetch the list and/or the bill. Two bottom sheets show coupons
 * and promotions, and the number of the applied coupon is kept in SpUtils under "youhuiquanNo" so
 * that a second tap on the same coupon cancels it.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.event.CarFragmentMsg;
import com.dravanex.ndbestoffer.ndcis.event.CartNum;
import com.dravanex.ndbestoffer.ndcis.event.RefreshCarFragment;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.CarProductAction;
import com.dravanex.ndbestoffer.ndcis.http.action.ChangeQuantityAction;
import com.dravanex.ndbestoffer.ndcis.http.action.DelGiftCertificateAction;
import com.dravanex.ndbestoffer.ndcis.http.action.DeletItemAction;
import com.dravanex.ndbestoffer.ndcis.http.action.GetShoppingCartAction;
import com.dravanex.ndbestoffer.ndcis.http.action.LoadCouponsAction;
import com.dravanex.ndbestoffer.ndcis.http.action.NoUseCouponAction;
import com.dravanex.ndbestoffer.ndcis.http.action.ProdRecdAction;
import com.dravanex.ndbestoffer.ndcis.http.action.RefreshBillAction;
import com.dravanex.ndbestoffer.ndcis.http.action.SelectItemAction;
import com.dravanex.ndbestoffer.ndcis.http.action.UnuseCouponAction;
import com.dravanex.ndbestoffer.ndcis.http.action.UseCouponAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.CarProductResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.ChangeQuantityResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.DelGiftCertificateReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.DeletItemReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.GetShoppingCartCountResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.LoadCouponsResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.ProdRecdResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.RefreshBillreponse;
import com.dravanex.ndbestoffer.ndcis.http.response.SelectItemResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.UnuseCouponReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.UseCouponResponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.LoginActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.OrderConfirmActivity;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.AfVerticalAdapter2;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.CartGcslistAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.CartListAdapter2;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.CartPopAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.RvShowCartAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.dialog.ShowExitActivityDialog;
import com.dravanex.ndbestoffer.ndcis.ui.listener.Reload_rootlayout;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.DensityUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LogUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SpUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StringUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.TelephonyManagerUtils;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFVerticalRecyclerView;
import com.dravanex.ndbestoffer.ndcis.ui.view.MyListView;
import com.dravanex.ndbestoffer.ndcis.ui.view.ObservableScrollView;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * 购物车fragment
 */

public class CarFragment extends Fragment implements View.OnClickListener {
    /**
     * Pull-to-refresh container; only init3's callbacks end its refresh animation, marking it
     * successful or failed.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which clears the
     * bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.cb_all)
    TextView cb_all;
    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;
    @BindView(R.id.ll_middle)
    LinearLayout llMiddle;
    @BindView(R.id.tv_cart)
    TextView tvCart;
    /**
     * Lists the product items from init3; hidden when the response has no items.
     */
    @BindView(R.id.listview)
    MyListView listView;
    /**
     * Second cart list, filled from getCartItemGcs in init3 and hidden when that list is empty.
     */
    @BindView(R.id.listview2)
    MyListView cartGcslist;
    /**
     * Recommended products, laid out as a two-column grid in initView.
     */
    @BindView(R.id.showrecyclerview)
    AFRecyclerView rvShowCartProduct;
    /**
     * Select-all row; its clicks toggle the cached isAllSelect flag in onClick.
     */
    @BindView(R.id.linecheck)
    LinearLayout linecheck;
    @BindView(R.id.ll_coupons)
    LinearLayout ll_coupons;
    @BindView(R.id.textcuxiao)
    TextView textcuxiao;
    @BindView(R.id.tv_cartDiscountAmount)
    TextView tvCartDiscountAmount;
    /**
     * Pay button; init5 switches its background colour depending on whether the bill total is
     * above zero.
     */
    @BindView(R.id.bt_pay)
    Button btPay;
    /**
     * Holds the bill total as text; onClick parses it with Double.parseDouble, so it must always
     * contain a number.
     */
    @BindView(R.id.tv_button_total)
    TextView tvButtonTotal;
    /**
     * Shows whether a coupon is in use; set by init9, noUseConpue and init5.
     */
    @BindView(R.id.tv_useCupons)
    TextView tvUseCupons;
    /**
     * Select-all icon, switched by initSelectAllBg.
     */
    @BindView(R.id.imageicon)
    ImageView imageicon;
    @BindView(R.id.title)
    TextView title;
    //优惠券页面
    private View bottomView;
    /**
     * Coupon sheet, built once in initBottom and shown from the coupon row click.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Promotion sheet, built once in initBottom2; its list content is supplied by init5.
     */
    private BottomSheetDialog bottomSheetDialog2;
    private ImageView dismiss;
    /**
     * Coupon code input; filled by tapping a coupon or by typing, and cleared whenever the coupon
     * is cancelled or the bill reports none used.
     */
    private EditText etnum;
    private RecyclerView recyclerView;
    private CartListAdapter2 cartListAdapter2;
    private CartGcslistAdapter cartGcslistAdapter;
    //推荐商品适配器
    private RvShowCartAdapter rvShowCartAdapter;
    //优惠券适配器
    private CartPopAdapter cartPopAdapter;
    @BindView(R.id.iv_cart_gray)
    ImageView ivCartGray;
    @BindView(R.id.rootlayout)
    RootLayout rootLayout;
    /**
     * Placeholder in the coupon sheet, shown instead of the list when init4 gets no coupons.
     */
    private LinearLayout shownull;
    /**
     * The "use" (atuse) and "don't use" (nouse) rows swap visibility: atuse shows while no coupon
     * is applied, nouse after one is applied.
     */
    private RelativeLayout atuse;
    private RelativeLayout nouse;
    /**
     * Empty-cart placeholder, shown by init3 only when both item lists are hidden.
     */
    @BindView(R.id.emptyrel)
    RelativeLayout emptyrel;
    /**
     * Bottom bar, visible only while init2 reports an item total above zero.
     */
    @BindView(R.id.bottomview)
    LinearLayout bottomviewline;
    /**
     * Read once in onCreate and sent with most cart requests.
     */
    private String deviceId;
    private String userId;
    /**
     * Last select-all flag reported by the server ("1" or "0"); null until a list or bill response
     * carries one, and while null, tapping the select-all row does nothing.
     */
    private String isAllSelect;

    private ImageView iv_pop_dismiss;
    private View bottomView2;
    private TextView ok;
    AFVerticalRecyclerView afVerticalRecyclerView;
    private AfVerticalAdapter2 afVerticalAdapter2;
    /**
     * Measured height of the promotion list on its first layout; it is only logged.
     */
    private int panelHeight;
    /**
     * Id of the coupon last tapped in the coupon sheet.
     */
    private int coupId = 0;


    //展示的网页
    private String urlStr = "https://service.shop.example/app/appServer/shippingOrder/h5/index.html?doAction=newsListIndex";
    /**
     * Status bar height in pixels, applied to the title bar spacer by setTitleBar.
     */
    private int ndcis_height= 0;//状态栏高度
    /**
     * Web view below the cart; torn down and nulled in onDestroyView.
     */
    @BindView(R.id.wb_h5)
    WVJBWebView mWebView;
    @BindView(R.id.ll_nccis_title_bar)
    LinearLayout llNccisTitleBar;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Runs before onCreateView, so deviceId is set before any request is built; getCurrentUser()
     * must return a user here or the call throws.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //http请求必要参数
        deviceId = TelephonyManagerUtils.getDeviceId(getActivity());
        userId = APPManager.getInstance().getCurrentUser().getUserId();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must come first, because every step below reads ButterKnife-bound views.
        View view = inflater.inflate(R.layout.fragment_cart, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The loading view stays up until init3 succeeds (contentView) or init2/init3 fail
        // (errorView).
        rootLayout.showView("loadingView");
        //注册eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //滚动到顶部
        scrollview.scrollTo(0, 0);
        // Adapters and both bottom sheets are created before any request is sent, because the
        // response callbacks write into them.
        initView();
        initBottom();
        initBottom2();
        initListener();
        //商品推荐
        init();
        //购物车数量
        init2();
        //购物车列表
        init3();
        //结算信息
        init5();
        // The status bar height is measured in pixels and applied to the title bar below.
        ndcis_height = StatusBarUtil.getStatusBarHeight(getActivity());
        setTitleBar(llNccisTitleBar,ndcis_height);
        // The page loads independently of the cart requests.
        loadUrl();
        return view;
    }

    /**
     * Re-fetches all four data sets on every resume. On the first display, onCreateView has
     * already sent the same requests, so each is sent twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        //商品推荐
        init();
        //购物车数量
        init2();
        //购物车列表
        init3();
        //结算信息
        init5();
    }




    /**
     * The web view is emptied, its history cleared, detached from its parent and destroyed before
     * the bindings are released; nulling it keeps the check above from running twice.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mWebView != null) {
            //加载null内容
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            //清除历史记录
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        // After this, the bound view fields are cleared, so callbacks arriving later cannot rely
        // on them.
        unbinder.unbind();
    }

    /**
     * Single click handler for the four views registered in initView; it routes by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_coupons:
                // The coupon list is re-requested each time the sheet opens. The sheet appears at
                // once and its list fills when init4's response arrives.
                if (bottomView != null && null != bottomSheetDialog) {
                    init4();
                    bottomSheetDialog.show();
                }
                break;
            case R.id.textcuxiao:
                // The promotion sheet's contents were set by the last init5 response; this only
                // shows it if it isn't already open.
                if (bottomSheetDialog2 != null && !bottomSheetDialog2.isShowing()) {
                    bottomSheetDialog2.show();
                }
                break;
            case R.id.bt_pay:
                // Checkout needs a logged-in user; otherwise a toast is shown and login is opened.
                if (APPManager.getInstance().isLogin()) {
                    //跳转订单确认页面
                    if (Double.parseDouble(tvButtonTotal.getText().toString()) > 0) {
                        initnet2();
                    } else {
                        SystemUtil.Toast(getActivity(), "请选择所要购买的商品");
                    }

                } else {
                    SystemUtil.Toast(getActivity(), getActivity().getResources().getString(R.string.tologin));
                    // Starts login with request code 12 and a flag extra naming the source.
                    startActivityForResult(new Intent(getActivity(), LoginActivity.class).putExtra("goodsdetailsflag", "GOODSDETAILFLAGRBCollect"), 12);
                }
                break;
            case R.id.linecheck:
                // The flag flips "1" to "0" and "0" to "1"; any other value is sent unchanged, and
                // null means no response has set it yet.
                if (isAllSelect == null) {
                    break;
                }
                if (isAllSelect.equals("1")) {
                    isAllSelect = "0";
                } else {
                    if (isAllSelect.equals("0")) {
                        isAllSelect = "1";
                    }
                }
                // The icon is not changed here; it updates only when the init3/init5 responses
                // triggered by init12's success call initSelectAllBg.
                init12(isAllSelect);
                break;
        }
    }


    /**
     * Runs on the main thread for each posted RefreshCarFragment event; it re-fetches the count,
     * list and bill but not the recommendations.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshCarFragment(RefreshCarFragment refreshCarFragment) {
        if (refreshCarFragment != null) {
            //购物车列表
            init2();
            init3();
            //结算信息
            init5();
            // Posted so the scroll runs after the pending layout pass instead of being undone by
            // it.
            scrollview.post(new Runnable() {
                @Override
                public void run() {
                    scrollview.scrollTo(0, 0);
                }
            });
        }

    }

    /**
     * Main-thread handler for adapter row actions, keyed by code: 1 deletes an item without a
     * confirmation dialog, 2 selects or unselects an item, 3 changes a quantity and 10 deletes a
     * gift entry; any other code is ignored. For code 2, getMsg() must be non-null, since equals
     * is called on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCarFragmentMsg(CarFragmentMsg carFragmentMsg) {
        if (carFragmentMsg != null) {
            // Code 2 selects only when the message is exactly "check"; any other message
            // unselects. Both pass item type 1.
            if (carFragmentMsg.getCode() == 1) {
                //删除信息
                deleteItem(carFragmentMsg.getRequestPar());
            } else if (carFragmentMsg.getCode() == 2) {
                //选中
                if (carFragmentMsg.getMsg().equals("check")) {
                    init11(1, 1, carFragmentMsg.getRequestPar());
                } else {
                    //取消选中
                    init11(1, 0, carFragmentMsg.getRequestPar());
                }
            } else if (carFragmentMsg.getCode() == 3) {
                //改变商品数量
                init10(carFragmentMsg.getRequestPar(), carFragmentMsg.getQuantiy());
            } else if (carFragmentMsg.getCode() == 10) {
                //删除赠品
                init6(carFragmentMsg.getRequestPar());
            }
            scrollview.post(new Runnable() {
                @Override
                public void run() {
                }
            });

        }
    }

    /**
     * Disables load-more; pull-to-refresh and error reload re-fetch the data.
     */
    private void initListener() {
        smartRefreshLayout.setEnableLoadMore(false);//关闭加载更多

        // Pull-to-refresh skips the recommendations; init3's callback ends the refresh animation,
        // while init2 and init5 don't touch it.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //购物车信息
                init2();
                //购物车商品列表
                init3();

                init5();
            }
        });
        // The error view's reload re-fetches everything, including the recommendations.
        rootLayout.setOnErrorListener(new Reload_rootlayout() {
            @Override
            public void reloadOnClick() {
                //商品推荐
                init();
                //购物车数量
                init2();
                //购物车列表
                init3();
                //结算信息
                init5();
            }
        });
    }

    /**
     * Sets up the three list adapters and routes the four clickable views to onClick.
     */
    private void initView() {
        rvShowCartAdapter = new RvShowCartAdapter(getActivity());
        rvShowCartProduct.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvShowCartProduct.setAdapter(rvShowCartAdapter);
        // Tells the RecyclerView that adapter changes won't alter its own size, which lets it skip
        // relayout of itself.
        rvShowCartProduct.setHasFixedSize(true);

        cartGcslistAdapter = new CartGcslistAdapter(getActivity());
        cartListAdapter2 = new CartListAdapter2(getActivity());
        listView.setAdapter(cartListAdapter2);
        cartGcslist.setAdapter(cartGcslistAdapter);

        // These four ids are the only cases onClick handles.
        ll_coupons.setOnClickListener(this);
        linecheck.setOnClickListener(this);
        textcuxiao.setOnClickListener(this);
        btPay.setOnClickListener(this);
    }

    /**
     * 初始化底部促销活动弹窗
     */
    private void initBottom2() {
        // Inflated without a parent, so the root's layout params come from the sheet once
        // setContentView is called.
        bottomView2 = LayoutInflater.from(getActivity()).inflate(R.layout.promotiondialog, null);
        ok = (TextView) bottomView2.findViewById(R.id.ok);
        afVerticalRecyclerView = (AFVerticalRecyclerView) bottomView2.findViewById(R.id.afrecyclerviw);

        iv_pop_dismiss = (ImageView) bottomView2.findViewById(R.id.iv_pop_dismiss);
        afVerticalAdapter2 = new AfVerticalAdapter2(getActivity());
        afVerticalRecyclerView.setAdapter(afVerticalAdapter2);
        bottomSheetDialog2 = new BottomSheetDialog(getActivity());
        bottomSheetDialog2.setContentView(bottomView2);


        // The close icon and the OK text both just dismiss the sheet.
        iv_pop_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSheetDialog2.isShowing()) {
                    bottomSheetDialog2.dismiss();
                }
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSheetDialog2.isShowing()) {
                    bottomSheetDialog2.dismiss();
                }
            }
        });

        //计算促销列表的高度，设为屏幕高度的一半
        afVerticalRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself first, so the height is read and fixed only on the first layout
                // pass, not on every later one.
                afVerticalRecyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                panelHeight = afVerticalRecyclerView.getHeight();
                // Sets the list to a fixed height of half the screen height; for a 1920 px screen
                // that is 960 px.
                if (panelHeight > DensityUtil.getScreenHeight(getActivity()) / 2) {
                    afVerticalRecyclerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DensityUtil.getScreenHeight(getActivity()) / 2));
                } else {
                    afVerticalRecyclerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DensityUtil.getScreenHeight(getActivity()) / 2));
                }
                LogUtils.e("itemheight", panelHeight + "");
            }
        });
    }


    /**
     * 初始化底部优惠券
     */
    private void initBottom() {
        // Builds the coupon sheet once; init4 fills its list each time the sheet opens.
        bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomView = LayoutInflater.from(getActivity()).inflate(R.layout.item_coupons_cart_pop_view, null);
        dismiss = (ImageView) bottomView.findViewById(R.id.dismiss);
        etnum = (EditText) bottomView.findViewById(R.id.etnum);
        recyclerView = (RecyclerView) bottomView.findViewById(R.id.recyclerview);
        shownull = (LinearLayout) bottomView.findViewById(R.id.shownull);
        atuse = (RelativeLayout) bottomView.findViewById(R.id.atuse);
        nouse = (RelativeLayout) bottomView.findViewById(R.id.nouse);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list's size doesn't depend on the adapter's contents, so changes skip a relayout of
        // the RecyclerView.
        recyclerView.setHasFixedSize(true);
        cartPopAdapter = new CartPopAdapter(getActivity());

        recyclerView.setAdapter(cartPopAdapter);

        bottomSheetDialog.setContentView(bottomView);

        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
            }
        });
        // A tapped coupon's number goes into the input. If it differs from the stored applied
        // number it is applied through init9; if it matches, it is cancelled through noUseConpue.
        // For example, with "A1" stored, tapping A1 cancels it and tapping B2 applies B2. While
        // nothing is stored, every tap applies. couponNo must be non-null, since equals is called
        // on it.
        cartPopAdapter.setListener(new CartPopAdapter.ItemListener() {
            @Override
            public void onItemSelect(int position, int couponId, String couponNo) {
                coupId = couponId;
                etnum.setText("" + couponNo);
                if (!couponNo.equals(SpUtils.getString(getActivity(), "youhuiquanNo", null))) {
                    init9(etnum.getText().toString());
                } else {
                    noUseConpue();
                }
            }
        });
        // Applies whatever code is typed; an empty input only shows a toast.
        atuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 使用优惠券
                if (null == etnum.getText() || 0 == etnum.getText().toString().length()) {
                    SystemUtil.Toast(getActivity(), getActivity().getResources().getString(R.string.toast_cart_inputGiftCode));
                } else {
                    init9(etnum.getText().toString());
                }
            }
        });
        // Cancels the applied coupon on the server through noUseConpue.
        nouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noUseConpue();
            }
        });
    }


    /**
     * Sends only the select-all flag, with no item type or SKU. On success it reloads the list and
     * the bill, and either response then updates the icon and the cached flag.
     */
    private void init12(String isAllSelect) {
        LogUtils.e("isAllSelect", "-----------------------" + isAllSelect);
        SelectItemAction resquest = new SelectItemAction();
        resquest.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        resquest.setDeviceId(deviceId);
        resquest.setIsAllSelected(isAllSelect);
        // Only onResult is overridden, so a failure gets GCallBack's default handling and the
        // screen is not reloaded.
        HttpManager.getInstance().doActionPost(getActivity(), resquest, new GCallBack<SelectItemResponse>() {
            @Override
            public void onResult(SelectItemResponse response) {
                //购物车商品列表
                init3();
                //结算信息
                init5();

            }
        });
    }

    /**
     * 选中
     *
     * @param selected
     */
    private void init11(int itemType, int selected, String productSkuCodex) {
        // Selects or unselects one SKU; the numbers are sent as strings, so itemType 1 and
        // selected 0 become "1" and "0".
        SelectItemAction resquest = new SelectItemAction();
        resquest.setDeviceId(deviceId);
        resquest.setUserId(APPManager.getInstance().getCurrentUser().getUserId());

        resquest.setItemType("" + itemType);
        resquest.setSelected("" + selected);
        resquest.setProductSkuCode(productSkuCodex);

        HttpManager.getInstance().doActionPost(getActivity(), resquest, new GCallBack<SelectItemResponse>() {
            @Override
            public void onResult(SelectItemResponse response) {
                // response must be non-null here, since toString is called on it.
                LogUtils.e("selectItemresponse", response.toString());
                // Selection changes re-fetch the list and bill, not the item count.
                init3();
                //结算信息
                init5();
            }
        });
    }

    /**
     * 改变数量
     *
     * @param productSkuCode
     */
    private void init10(String productSkuCode, String quantity) {

        // Events without a SKU are dropped before any request is built.
        if (productSkuCode == null) {
            return;
        }

        ChangeQuantityAction resquest = new ChangeQuantityAction();
        resquest.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        resquest.setDeviceId(deviceId);
        resquest.setProductSkuCode(productSkuCode);
        resquest.setQuantity(quantity);
        // Only the bill is re-fetched after a quantity change; the item list is not reloaded here.
        HttpManager.getInstance().doActionPost(getActivity(), resquest, new GCallBack<ChangeQuantityResponse>() {
            @Override
            public void onResult(ChangeQuantityResponse response) {
                //结算信息
                init5();
            }
        });
    }

    /**
     * 使用优惠券
     */
    private void init9(String number) {

        // Applies a coupon by number. The stored "youhuiquanNo" is written only on success, and
        // that value decides later whether a tap applies or cancels.
        UseCouponAction request = new UseCouponAction();
        request.setCouponNo(number);
        request.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        request.setDeviceId(deviceId);
        HttpManager.getInstance().doActionPost(null, request, new GCallBack<UseCouponResponse>() {
            @Override
            public void onResult(UseCouponResponse useCouponResponse) {
                // On success: the label shows "used", the use/don't-use rows swap, the sheet
                // closes, the number is stored as applied and the bill is recalculated.
                tvUseCupons.setText(getActivity().getResources().getString(R.string.textView_cart_used));
                SystemUtil.Toast(getActivity(), getActivity().getResources().getString(R.string.toast_cart_useGiftSuccess));
                atuse.setVisibility(View.GONE);
                nouse.setVisibility(View.VISIBLE);
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
                SpUtils.setString(getActivity(), "youhuiquanNo", number);
                //结算信息
                init5();
            }

            // On failure, after the default handling, the input, the adapter's selection and the
            // stored number are all reset, so the next tap is treated as a fresh apply.
            @Override
            public void onError(ActionException e) {
                super.onError(e);
                clearBottomSheetDialog();
            }
        });
    }

    /**
     * 不使用优惠券
     */
    private void noUseConpue() {

        // Cancels the coupon with an empty coupon number; the response is read as a
        // UseCouponResponse.
        NoUseCouponAction request = new NoUseCouponAction();
        request.setCouponNo("");
        request.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        request.setDeviceId(deviceId);

        HttpManager.getInstance().doActionPost(null, request, new GCallBack<UseCouponResponse>() {
            @Override
            public void onResult(UseCouponResponse useCouponResponse) {
                // Reverses what init9 did: the label shows "not used", the rows swap back, the
                // input and adapter selection are cleared, and the stored number becomes null so
                // that any tap applies again.
                tvUseCupons.setText(getActivity().getResources().getString(R.string.textView_cart_noused));
                SystemUtil.Toast(getActivity(), getActivity().getResources().getString(R.string.toast_cart_nouseGiftSuccess));
                nouse.setVisibility(View.GONE);
                atuse.setVisibility(View.VISIBLE);
                etnum.setText("");
                cartPopAdapter.setFlag();
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
                SpUtils.setString(getActivity(), "youhuiquanNo", null);
                //结算信息
                init5();
            }
        });
    }

    /**
     * 不使用优惠券
     */
    private void init8() {
        // Sends the unuse request; its success callback changes nothing on screen.
        UnuseCouponAction request = new UnuseCouponAction();
        request.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        request.setDeviceId(deviceId);
        HttpManager.getInstance().doActionPost(getActivity(), request, new GCallBack<UnuseCouponReponse>() {
            @Override
            public void onResult(UnuseCouponReponse reponse) {
            }
        });
    }

    /**
     * 展示删除选择框
     *
     * @param requestPar
     */
    private void init7(final String requestPar) {
        // The delete request is sent only from the dialog's confirm listener; no listener is given
        // for the cancel button.
        ShowExitActivityDialog buyDialog = new ShowExitActivityDialog(getActivity(), getActivity().getResources().getString(R.string.dialog_mine_setting_address_title), getActivity().getResources().getString(R.string.dialog_mine_setting_cancel), getActivity().getResources().getString(R.string.dialog_mine_setting_ok));
        buyDialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeletItemAction resquest = new DeletItemAction();
                resquest.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                resquest.setDeviceId(deviceId);
                resquest.setProductSkuCode(requestPar);
                // On success, the count, list and bill are re-fetched so that the badge, rows and
                // totals all reflect the removal.
                HttpManager.getInstance().doActionPost(getActivity(), resquest, new GCallBack<DeletItemReponse>() {
                    @Override
                    public void onResult(DeletItemReponse reponse) {
                        SystemUtil.Toast(getActivity(), getActivity().getResources().getString(R.string.toast_mine_setting_address_delete_success));
                        init2();
                        init3();
                        init5();
                    }
                });
            }
        }, null);
        buyDialog.show();
    }

    /**
     * 删除选中项
     *
     * @param requestPar
     */
    private void deleteItem(String requestPar) {
        // Same delete request as init7 but sent right away, with no dialog; code 1 events land
        // here.
        final DeletItemAction request = new DeletItemAction();
        request.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        request.setDeviceId(deviceId);
        request.setProductSkuCode(requestPar);
        HttpManager.getInstance().doActionPost(getActivity(), request, new GCallBack<DeletItemReponse>() {
            @Override
            public void onResult(DeletItemReponse reponse) {
                SystemUtil.Toast(getActivity(), getActivity().getResources().getString(R.string.toast_mine_setting_address_delete_success));
                init2();
                init3();
                init5();
            }
        });
    }

    //删除赠品
    private void init6(String shoppingcartItemGcId) {
        // Sends the user id and the gift entry id, but no device id. The empty callback leaves the
        // list as it is until another refresh runs.
        final DelGiftCertificateAction request = new DelGiftCertificateAction();
        request.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        request.setShoppingcartItemGcId(shoppingcartItemGcId);
        HttpManager.getInstance().doActionPost(getActivity(), request, new GCallBack<DelGiftCertificateReponse>() {
            @Override
            public void onResult(DelGiftCertificateReponse reponse) {
            }
        });
    }


    /**
     * 计算账单信息
     */
    private void init5() {
        // Recalculates the bill and drives everything that depends on it: the pay button colour,
        // the promotion entry and sheet, the discount and total texts, the coupon state and the
        // select-all flag.
        RefreshBillAction request = new RefreshBillAction();
        request.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        request.setDeviceId(deviceId);

        HttpManager.getInstance().doActionPost(null, request, new GCallBack<RefreshBillreponse>() {
            @Override
            public void onResult(RefreshBillreponse shoppingCar) {

                // A missing or non-positive total also resets the coupon input and the stored
                // coupon number through clearBottomSheetDialog. For example, a total of "0" gives
                // the car_list_type colour and clears the coupon.
                if (shoppingCar != null && shoppingCar.getShoppingCartBill() != null && shoppingCar.getShoppingCartBill().getTotal() != null && Double.parseDouble(shoppingCar.getShoppingCartBill().getTotal()) > 0) {
                    btPay.setBackgroundColor(getActivity().getResources().getColor(R.color.car_use_youhuiquan));
                    btPay.setTextColor(getActivity().getResources().getColor(R.color.white));
                } else {
                    //清空无数据底部优惠券信息
                    clearBottomSheetDialog();
                    btPay.setBackgroundColor(getActivity().getResources().getColor(R.color.car_list_type));
                    btPay.setTextColor(getActivity().getResources().getColor(R.color.white));
                }

                // shoppingCar is checked here; the total above is read only when present.
                if (shoppingCar != null) {
                    //有促销、优惠、赠品或销售信息时显示促销入口
                    if (shoppingCar.getShoppingCartBill().getPromotions() != null && shoppingCar.getShoppingCartBill().getPromotions().size() != 0 || shoppingCar.getShoppingCartBill().getCouponPromo() != null && shoppingCar.getShoppingCartBill().getCouponPromo().size() != 0|| shoppingCar.getShoppingCartBill().getGifts() != null && shoppingCar.getShoppingCartBill().getGifts().size() != 0|| shoppingCar.getShoppingCartBill().getSalesList() != null && shoppingCar.getShoppingCartBill().getSalesList().size() != 0) {
                        // The promotion sheet lists, in this order: promotion names, coupon
                        // promotion names, gifts as "name/quantity个", and sales entries. The entry
                        // label shows the first promotion name and the promotion count, for
                        // example "X,共满足3条促销活动...>>"; when there are only gifts, coupons or sales,
                        // it shows the gift tips string instead.
                        List<String> dataList = new ArrayList<>();
                        if (shoppingCar.getShoppingCartBill().getPromotions() != null && shoppingCar.getShoppingCartBill().getPromotions().size() != 0) {
                            textcuxiao.setText(shoppingCar.getShoppingCartBill().getPromotions().get(0).getPromotionName() + ",共满足" + shoppingCar.getShoppingCartBill().getPromotions().size() + "条促销活动...>>");
                            for (int i = 0; i < shoppingCar.getShoppingCartBill().getPromotions().size(); i++) {
                                dataList.add(shoppingCar.getShoppingCartBill().getPromotions().get(i).getPromotionName());
                            }
                        } else {
                            textcuxiao.setText(getActivity().getResources().getString(R.string.textView_cart_giftTips));
                        }
                        if (shoppingCar.getShoppingCartBill().getCouponPromo() != null && shoppingCar.getShoppingCartBill().getCouponPromo().size() != 0) {
                            for (int i = 0; i < shoppingCar.getShoppingCartBill().getCouponPromo().size(); i++) {
                                dataList.add(shoppingCar.getShoppingCartBill().getCouponPromo().get(i).getPromotionName());
                            }
                        }

                        if (shoppingCar.getShoppingCartBill().getGifts() !=null && shoppingCar.getShoppingCartBill().getGifts().size() !=0){
                            for (int i = 0; i < shoppingCar.getShoppingCartBill().getGifts().size(); i++) {
                                dataList.add(shoppingCar.getShoppingCartBill().getGifts().get(i).getGiftName()+"/"+shoppingCar.getShoppingCartBill().getGifts().get(i).getOrderSkuQuantity()+"个");
                            }
                        }
                        if (shoppingCar.getShoppingCartBill().getSalesList() !=null && shoppingCar.getShoppingCartBill().getSalesList().size() !=0){
                            for (int i = 0; i < shoppingCar.getShoppingCartBill().getSalesList().size(); i++) {
                                // Prefixing "" turns whatever getSalesList returns into its string
                                // form.
                                dataList.add(""+shoppingCar.getShoppingCartBill().getSalesList().get(i).getSalesList());
                            }
                        }
                        afVerticalAdapter2.setDataResult(dataList);
                        textcuxiao.setVisibility(View.VISIBLE);
                    } else {
                        textcuxiao.setVisibility(View.GONE);
                    }
                    // A missing discount shows "0.00"; otherwise the value is formatted by
                    // StringUtils.twoPointString.
                    if (shoppingCar.getShoppingCartBill().getCartDiscountAmount() != null) {
                        tvCartDiscountAmount.setText(StringUtils.twoPointString("" + shoppingCar.getShoppingCartBill().getCartDiscountAmount()));
                    } else {
                        tvCartDiscountAmount.setText("0.00");
                    }
                    // This text is what onClick parses before checkout, so it is never left empty.
                    if (shoppingCar.getShoppingCartBill().getTotal() != null) {
                        tvButtonTotal.setText(StringUtils.twoPointString("" + shoppingCar.getShoppingCartBill().getTotal()));
                    } else {
                        tvButtonTotal.setText("0.00");
                    }
                    // An empty or null used-coupon number means none is applied: the use row shows
                    // and the input is cleared. When a coupon is applied, only the label changes,
                    // and the row visibility stays as init9 left it.
                    if (shoppingCar.getShoppingCartBill() != null) {
                        //返回null或者为空代表没有使用优惠券
                        if (null == shoppingCar.getShoppingCartBill().getUsedCouponNo() || "".equals(shoppingCar.getShoppingCartBill().getUsedCouponNo())) {
                            nouse.setVisibility(View.GONE);
                            atuse.setVisibility(View.VISIBLE);
                            etnum.setText("");
                            tvUseCupons.setText(getActivity().getResources().getString(R.string.textView_cart_noused));
                        } else {
                            tvUseCupons.setText(getActivity().getResources().getString(R.string.textView_cart_used));
                        }
                    } else {
                        nouse.setVisibility(View.GONE);
                        atuse.setVisibility(View.VISIBLE);
                        etnum.setText("");
                        tvUseCupons.setText(getActivity().getResources().getString(R.string.textView_cart_noused));
                    }
                    // init3 also calls initSelectAllBg, so whichever of the two responses arrives
                    // last sets the cached flag and the icon.
                    initSelectAllBg(shoppingCar.getShoppingCartBill().getIsAllSelected());
                }
            }
        });
    }

    /**
     * 请求优惠券
     */
    private void init4() {
        // Logged-out users are sent the user id "0".
        LoadCouponsAction request = new LoadCouponsAction();
        if (APPManager.getInstance().isLogin()) {
            request.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        } else {
            request.setUserId("" + 0);
        }
        HttpManager.getInstance().doActionPost(getActivity(), request, new GCallBack<LoadCouponsResponse>() {
            @Override
            public void onResult(LoadCouponsResponse response) {
                // A non-empty coupon list replaces the adapter data and shows the list; an empty
                // one shows the placeholder. A null response leaves the sheet unchanged.
                if (response != null) {
                    if (response.getCoupons() != null && response.getCoupons().size() > 0) {
                        cartPopAdapter.setResult(response);
                        shownull.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        shownull.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * listview出现动画效果
     *
     * @param listView
     */
    public void runLayoutAnimation(final ListView listView) {
        // Attaches the fall-down animation and schedules it to run on the list's next layout.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation_fall_down);
        listView.setLayoutAnimation(controller);
        listView.scheduleLayoutAnimation();
    }

    /**
     * 请求购物车信息
     */
    private void init3() {
        // Fetches the item lists; its callbacks also end the pull-to-refresh and switch RootLayout
        // out of the loading state.
        CarProductAction request = new CarProductAction();
        request.setDeviceId(deviceId);
        request.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        HttpManager.getInstance().doActionPost(null, request, new GCallBack<CarProductResponse>() {
            // A failure ends the refresh as unsuccessful and replaces the content with the error
            // view, whose reload listener re-fetches everything.
            @Override
            public void onError(ActionException e) {
                super.onError(e);
                smartRefreshLayout.finishRefresh(false);
                rootLayout.showView("errorView");
            }

            @Override
            public void onResult(CarProductResponse carcartproduct) {
                // A null response leaves both the refresh animation and the loading view as they
                // were.
                if (carcartproduct != null) {
                    //刷新完毕，设置控件状态
                    smartRefreshLayout.finishRefresh(true);
                    rootLayout.showView("contentView");
                    if (carcartproduct.getProductItems() != null && carcartproduct.getProductItems().size() > 0) {
                        listView.setVisibility(View.VISIBLE);
                        cartListAdapter2.setResult(carcartproduct.getProductItems());
                    } else {
                        listView.setVisibility(View.GONE);
                    }
                    if (carcartproduct.getCartItemGcs() != null && carcartproduct.getCartItemGcs().size() > 0) {
                        cartGcslist.setVisibility(View.VISIBLE);
                        cartGcslistAdapter.setCartItemGcs(carcartproduct.getCartItemGcs());
                    } else {
                        cartGcslist.setVisibility(View.GONE);
                    }

                    // The empty placeholder reads back the visibilities set just above, so it
                    // appears only when both lists are empty or missing.
                    if (listView.getVisibility() == View.VISIBLE || cartGcslist.getVisibility() == View.VISIBLE) {
                        emptyrel.setVisibility(View.GONE);
                    } else {
                        emptyrel.setVisibility(View.VISIBLE);
                    }

                    //更新全选框
                    initSelectAllBg(carcartproduct.getIsAllSelected());
                }
            }
        });
    }


    /**
     * 更新全选框
     */
    private void initSelectAllBg(String isAllSelect) {

        // A null flag is ignored, so the cached value and the icon keep their last state. "1"
        // shows the selected icon and any other non-null value the unselected one, but it is
        // cached as-is, and onClick only flips "0" and "1".
        if (isAllSelect != null) {
            this.isAllSelect = isAllSelect;
            if (isAllSelect.equals("1")) {
                imageicon.setImageResource(R.mipmap.select_icon_ok);
            } else {
                imageicon.setImageResource(R.mipmap.select_icon_no);
            }
        }
    }

    /**
     * 刷新购物车商品信息
     */
    private void init2() {
        // Fetches the item total, stores it in APPManager and broadcasts it as a CartNum event for
        // other subscribers.
        GetShoppingCartAction request = new GetShoppingCartAction();
        request.setDeviceId(deviceId);
        request.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        HttpManager.getInstance().doActionPost(null, request, new GCallBack<GetShoppingCartCountResponse>() {
            @Override
            public void onError(ActionException e) {
                // A count failure also shows the error view, even if the list request succeeds.
                super.onError(e);
                rootLayout.showView("errorView");
            }

            @Override
            public void onResult(GetShoppingCartCountResponse getShoppingCartCountResponse) {
                if (getShoppingCartCountResponse != null) {
                    APPManager.getInstance().setCartNum(getShoppingCartCountResponse.getItemTotal());
                    EventBus.getDefault().post(new CartNum(getShoppingCartCountResponse.getItemTotal()));
                    // The bottom bar is shown only while the cart holds at least one item.
                    if (getShoppingCartCountResponse.getItemTotal() > 0) {
                        bottomviewline.setVisibility(View.VISIBLE);
                    } else {
                        bottomviewline.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 为你推荐商品信息
     */
    private void init() {
        // Fetches recommendations; logged-out requests carry no user id.
        ProdRecdAction request = new ProdRecdAction();
        if (APPManager.getInstance().isLogin()) {
            request.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        }

        HttpManager.getInstance().doActionPost(null, request, new GCallBack<List<ProdRecdResponse>>() {
            @Override
            public void onResult(List<ProdRecdResponse> carcart) {
                // A null or empty list keeps the adapter's previous recommendations.
                if (carcart != null && carcart.size() > 0) {
                    rvShowCartAdapter.setResult(carcart);
                }
            }
        });
    }

    private void initnet2() {
        // Opens order confirmation with no extras.
        startActivity(new Intent(getActivity(), OrderConfirmActivity.class));
    }

    /**
     * 重新请求购物车全部数据
     */
    public void getDataForNet() {

        //商品推荐
        init();
        //购物车数量
        init2();
        //购物车列表
        init3();
        //结算信息
        init5();
    }


    /**
     * Resets only local coupon state: the input, the adapter's selection and the stored number. No
     * request is sent.
     */
    private void clearBottomSheetDialog() {
        etnum.setText("");
        cartPopAdapter.setFlag();
        cartPopAdapter.notifyDataSetChanged();
        SpUtils.setString(getActivity(), "youhuiquanNo", null);
    }

    private void loadUrl() {
        // JavaScript is enabled because onPageFinished injects a script; pages without a declared
        // charset are decoded as GBK.
        WebSettings wvSettings = mWebView.getSettings();
        wvSettings.setJavaScriptEnabled(true);
        wvSettings.setDefaultTextEncodingName("GBK");

        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(urlStr);

        // Runs after every page load in this view. It defines a function that hides the first
        // elements with the classes 'header' and 'header_position', then calls it; if either
        // element is missing, the script throws inside the page.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //隐藏页面顶部导航栏
                String attr = "javascript:function viewProductDetail() {" +
                        "document.getElementsByClassName('header')[0].style.display = \'none\';" +
                        "document.getElementsByClassName('header_position')[0].style.display = \'none\';" +
                        "}";
                view.loadUrl(attr);
                view.loadUrl("javascript:viewProductDetail();");
            }
        });
    }

    /**
     * Pairs with the guarded register in onCreateView; registration spans view recreation and ends
     * only here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Turns the title bar into a spacer as tall as the status bar; for example, a 72 px status bar
     * gives a 72 px bar. The bar is then made visible.
     */
    private void setTitleBar(LinearLayout title_rel, int statusbarheight){
        //将顶部view的高度设为状态栏高度
        ViewGroup.LayoutParams layoutlP = title_rel.getLayoutParams();
        layoutlP.height = statusbarheight;
        title_rel.setLayoutParams(layoutlP);
        title_rel.setVisibility(View.VISIBLE);
    }

}
