/*
 * Runs the shopping-cart screen: cart product lines, items from getCartItemGcs, recommended
 * products, the bill totals, a promotion bottom sheet and a coupon bottom sheet. Each data set
 * comes from its own HttpManager post. init3 fills the two item lists and the content, error or
 * empty state. init5 fills the totals, promotion text, coupon state and pay-button colour. init2
 * updates the item count in the title and broadcasts it, and init loads recommendations. User
 * actions and EventBus messages from the adapters post a change request and then reload through
 * init3 and init5. The applied coupon number is kept in SpUtils under "youhuiquanNo".
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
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
import com.dravanex.ndbestoffer.ndcis.event.test.DeleteCarItemMsg1;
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
import com.dravanex.ndbestoffer.ndcis.ui.adapter.AfVerticalAdapter2;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.CartGcslistAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.CartPopAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.NdcisCartListAdapter2;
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

import one.kzm.com.library.util.AppFramentUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车
 */
public class NdcisCarActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_middle)
    LinearLayout llMiddle;
    /**
     * Shows the cart's product lines from init3; it is hidden when the response has no product
     * items.
     */
    @BindView(R.id.listview)
    MyListView listView;
    /**
     * Shows the entries from getCartItemGcs; its rows can send a code-10 CarFragmentMsg that init6
     * turns into a delete request.
     */
    @BindView(R.id.listview2)
    MyListView cartGcslist;
    /**
     * The select-all row is linecheck; this text view and imageicon sit inside it, and imageicon
     * is what initSelectAllBg swaps.
     */
    @BindView(R.id.cb_all)
    TextView cb_all;
    @BindView(R.id.showrecyclerview)
    AFRecyclerView rvShowCartProduct;//推荐商品
    /**
     * Header line for the promotion sheet; init5 writes its text and hides it when the bill has no
     * promotions, coupon promos, gifts or sales entries.
     */
    @BindView(R.id.textcuxiao)
    TextView textcuxiao;//享有促销
    @BindView(R.id.imageicon)
    ImageView imageicon;
    @BindView(R.id.linecheck)
    LinearLayout linecheck;
    /**
     * Reset to the top in onCreate and after each RefreshCarFragment event.
     */
    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;
    /**
     * Not bound by ButterKnife, because it lives in the promotion sheet's inflated layout;
     * initBottom2 looks it up.
     */
    AFVerticalRecyclerView afVerticalRecyclerView;
    /**
     * Switches between "contentView" and "errorView" in init3; its error reload listener is set in
     * initListener.
     */
    @BindView(R.id.rootlayout)
    RootLayout rootLayout;
    /**
     * Empty-cart view, shown by init3 only when both item lists are hidden.
     */
    @BindView(R.id.emptyrel)
    RelativeLayout emptyrel;

    /**
     * Coupon sheet built in initBottom and opened from ll_coupons.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Promotion sheet built in initBottom2 and opened from textcuxiao.
     */
    private BottomSheetDialog bottomSheetDialog2;
    private NdcisCartListAdapter2 cartListAdapter2;
    private CartPopAdapter cartPopAdapter;
    private CartGcslistAdapter cartGcslistAdapter;
    private RvShowCartAdapter rvShowCartAdapter;//推荐商品
    private AfVerticalAdapter2 afVerticalAdapter2;
    /**
     * Shown inside the coupon sheet in place of recyclerView when init4 gets no coupons.
     */
    private LinearLayout shownull;
    private RecyclerView recyclerView;
    /**
     * Holds the coupon number to apply, either typed by the user or copied from a tapped coupon
     * row.
     */
    private EditText etnum;
    /**
     * atuse ("use") and nouse ("don't use") are toggled so that after a coupon result only one of
     * them is visible.
     */
    private RelativeLayout atuse;
    private RelativeLayout nouse;
    @BindView(R.id.tv_cartDiscountAmount)
    TextView tvCartDiscountAmount; //优惠券减免
    @BindView(R.id.tv_button_total)
    TextView tvButtonTotal; //实付款
    @BindView(R.id.tv_useCupons)
    TextView tvUseCupons;  //使用或者停用
    @BindView(R.id.bt_pay)
    Button btPay;//结算
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.bottomview)
    LinearLayout bottomviewline;
    @BindView(R.id.iv_cart_gray)
    ImageView ivCartGray;
    @BindView(R.id.tv_cart)
    TextView tvCart;
    @BindView(R.id.ll_coupons)
    LinearLayout ll_coupons;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    Unbinder unbinder;

    private View bottomView2;
    private View bottomView;
    private ImageView dismiss;
    private String deviceId;
    /**
     * Id of the coupon row last tapped in the coupon sheet.
     */
    private int coupId = 0;
    /**
     * Server-reported select-all state, "1" or "0", copied in by initSelectAllBg. It stays null
     * until the first init3 or init5 response, and onClick leaves a null value unchanged.
     */
    private String isAllSelect;
    /**
     * Read once here, but each request reads the current user's id again when it is built.
     */
    private String userId;
    private ImageView iv_pop_dismiss;
    private TextView ok;
    /**
     * Measured height of the promotion list, taken once in initBottom2 and only logged.
     */
    private int panelHeight;
    private boolean isShowDialog = false;

    /**
     * The order matters: the views and both bottom sheets must exist before onResume starts the
     * loads, because the init5 callback writes to etnum, atuse, nouse and afVerticalAdapter2.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ndcis_car);
        ButterKnife.bind(this);
        // Registers the @Subscribe methods below; onDestroy unregisters them.
        EventBus.getDefault().register(this);
        // Taken once and sent as the device id with most cart requests.
        deviceId = TelephonyManagerUtils.getDeviceId(this);
        userId = APPManager.getInstance().getCurrentUser().getUserId();
        scrollview.scrollTo(0, 0);
        initView();
        initBottom();
        initBottom2();
        initListener();
    }

    /**
     * Runs on every return to the screen, including after the login screen opened from bt_pay, so
     * the cart is always reloaded from the server.
     */
    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        // Pushes the whole content down by the status bar height so it is not drawn under the
        // white status bar.
        StatusBarUtil.setMargins(llRoot, 0, statusBarHeight, 0, 0);
        // Loads recommendations, the cart count, the items and the bill. The four requests run
        // independently, so their callbacks can arrive in any order.
        init();
        init2();
        init3();
        init5();

    }

    /**
     * One handler serves every view that initView registers with setOnClickListener(this).
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://底部
            case R.id.ll_back:
                finish();
                break;
            case R.id.linecheck:
                // Flips the server's state before sending it. For example, "1" (all selected)
                // becomes "0" and init12 asks the server to deselect everything. Any value other
                // than "1" or "0" is sent unchanged.
                if ("1".equals(isAllSelect)) {
                    isAllSelect = "0";
                } else if ("0".equals(isAllSelect)) {
                    isAllSelect = "1";
                }
                init12(isAllSelect);
                break;
            case R.id.textcuxiao:
                // Only opens the promotion sheet when it is not already on screen.
                if (bottomSheetDialog2 != null) {
                    if (bottomSheetDialog2.isShowing()) {

                    } else {
                        bottomSheetDialog2.show();
                    }
                }

                break;
            case R.id.bt_pay:
                if (APPManager.getInstance().isLogin()) {
                    // Reads back the text that init5 writes with two decimals. For example, "0.00"
                    // parses to 0, so the user gets a toast instead of going to checkout.
                    double total = Double.parseDouble(tvButtonTotal.getText().toString());
                    if (total > 0) {
                        initnet2();
                    } else {
                        SystemUtil.Toast(this, "请选择所要购买的商品");
                    }
                } else {
                    SystemUtil.Toast(this, getResources().getString(R.string.tologin));
                    // Request code 12 opens the login screen; when the user comes back, onResume
                    // reloads the cart.
                    startActivityForResult(new Intent(this, NdcisLoginAndRegisterActivity.class).putExtra("goodsdetailsflag", "GOODSDETAILFLAGRBCollect"), 12);//进入到登录页面
                }
                break;

            case R.id.ll_coupons:
                if (bottomView != null && bottomSheetDialog != null) {
                    // The coupon list is fetched again each time the sheet opens, so it reflects
                    // the current login state.
                    init4();
                    bottomSheetDialog.show();
                }
                break;

        }
    }

    /**
     * Reloads count, items and bill, but not recommendations. The scroll reset is posted so that
     * it runs after the layout pass those updates trigger.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshCarFragment(RefreshCarFragment refreshCarFragment) {
        if (refreshCarFragment != null) {
            init2();
            init3();
            init5();
            scrollview.post(new Runnable() {
                @Override
                public void run() {
                    scrollview.scrollTo(0, 0);
                }
            });

        }
    }

    /**
     * Dispatches on the message code. Code 2 is a selection toggle ("check" means select), code 3
     * is a quantity change and code 10 deletes a getCartItemGcs entry. Product deletions arrive
     * through DeleteCarItemMsg1 instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCarFragmentMsg(CarFragmentMsg carFragmentMsg) {
        if (carFragmentMsg != null) {
            if (carFragmentMsg.getCode() == 1) {
                if (carFragmentMsg.getMsg().equals("delete")) {//删除事件
                }

            } else if (carFragmentMsg.getCode() == 2) {//选择
                if (carFragmentMsg.getMsg().equals("check")) {
                    // Item type is always 1 here. Selected is 1 for "check" and 0 for any other
                    // message, and the request parameter carries the product SKU code.
                    init11(1, 1, carFragmentMsg.getRequestPar());
                } else {
                    init11(1, 0, carFragmentMsg.getRequestPar());
                }
            } else if (carFragmentMsg.getCode() == 3) {
                // Passes the SKU code and the new quantity string from the message through to the
                // server.
                init10(carFragmentMsg.getRequestPar(), carFragmentMsg.getQuantiy());
            } else if (carFragmentMsg.getCode() == 10) {//删除赠券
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
     * Only pull-to-refresh is enabled, and only init3's callbacks call finishRefresh, so the
     * spinner ends when the item list request succeeds or fails.
     */
    private void initListener() {
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                init2();
                init3();
                init5();
            }
        });
        // The error view's reload also fetches recommendations, like onResume does.
        rootLayout.setOnErrorListener(new Reload_rootlayout() {
            @Override
            public void reloadOnClick() {
                init();
                init2();
                init3();
                init5();
            }
        });
    }

    private void initView() {

        rvShowCartAdapter = new RvShowCartAdapter(this);//商品推荐
        // Recommendations are laid out as a two-column grid.
        rvShowCartProduct.setLayoutManager(new GridLayoutManager(this, 2));
        rvShowCartProduct.setAdapter(rvShowCartAdapter);
        rvShowCartProduct.setHasFixedSize(true);

        cartGcslistAdapter = new CartGcslistAdapter(this);//优惠券
        // Built with mContext from BaseActivity, while the other adapters receive this.
        cartListAdapter2 = new NdcisCartListAdapter2(mContext);

        listView.setAdapter(cartListAdapter2);//商品
        cartGcslist.setAdapter(cartGcslistAdapter);//优惠券
        ll_coupons.setOnClickListener(this);//优惠券
        linecheck.setOnClickListener(this);//全选
        textcuxiao.setOnClickListener(this);//促销
        btPay.setOnClickListener(this);
        ivBack.setOnClickListener(this);//底部小箭头
        llBack.setOnClickListener(this);

    }

    private void initBottom2() {
        // Inflated with a null parent, because the view is handed to the promotion sheet with
        // setContentView.
        bottomView2 = LayoutInflater.from(this).inflate(R.layout.promotiondialog, null);
        ok = (TextView) bottomView2.findViewById(R.id.ok);
        afVerticalRecyclerView = (AFVerticalRecyclerView) bottomView2.findViewById(R.id.afrecyclerviw);
        iv_pop_dismiss = (ImageView) bottomView2.findViewById(R.id.iv_pop_dismiss);
        afVerticalAdapter2 = new AfVerticalAdapter2(this);
        afVerticalRecyclerView.setAdapter(afVerticalAdapter2);
        bottomSheetDialog2 = new BottomSheetDialog(this);
        bottomSheetDialog2.setContentView(bottomView2);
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
        // Sizes the promotion list after its first layout. The listener removes itself first so it
        // runs once. Whatever height was measured, the list ends up at match-parent width (-1) and
        // half the screen height.
        afVerticalRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                afVerticalRecyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                panelHeight = afVerticalRecyclerView.getHeight();//1.0、获取整个布局的高度
                if (panelHeight > DensityUtil.getScreenHeight(NdcisCarActivity.this) / 2) {
                    afVerticalRecyclerView.setLayoutParams(new FrameLayout.LayoutParams(-1,
                            DensityUtil.getScreenHeight(NdcisCarActivity.this) / 2));//1.1、如果整个高度大于屏幕的一半，就设置成屏幕的二分之一
                } else {
                    afVerticalRecyclerView.setLayoutParams(new FrameLayout.LayoutParams(-1,
                            DensityUtil.getScreenHeight(NdcisCarActivity.this) / 2));//1.2、否则也设置成屏幕的二分之一
                }
                LogUtils.e("itemheight", "" + panelHeight);
            }
        });
    }

    private void initBottom() {

        // Builds the coupon sheet: a coupon list, a number field, the use and don't-use buttons,
        // and an empty view.
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomView = LayoutInflater.from(this).inflate(R.layout.item_coupons_cart_pop_view, null);
        dismiss = (ImageView) bottomView.findViewById(R.id.dismiss);
        etnum = (EditText) bottomView.findViewById(R.id.etnum);
        recyclerView = (RecyclerView) bottomView.findViewById(R.id.recyclerview);
        shownull = (LinearLayout) bottomView.findViewById(R.id.shownull);
        atuse = (RelativeLayout) bottomView.findViewById(R.id.atuse);
        nouse = (RelativeLayout) bottomView.findViewById(R.id.nouse);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        cartPopAdapter = new CartPopAdapter(this);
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

        // Compares the tapped coupon with the number stored in "youhuiquanNo". A different coupon
        // (or none stored) is applied through init9. Tapping the already-applied coupon cancels it
        // through noUseConpue, so a second tap on coupon "A1" turns it off.
        cartPopAdapter.setListener(new CartPopAdapter.ItemListener() {
            @Override
            public void onItemSelect(int position, int id, String Coupno) {
                coupId = id;
                etnum.setText("" + Coupno);
                if (!Coupno.equals(SpUtils.getString(NdcisCarActivity.this, "youhuiquanNo", null))) {
                    init9(etnum.getText().toString());
                } else {
                    noUseConpue();
                }
            }
        });
        //选中了一个优惠券点击使用
        atuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies only a non-empty code; an empty field shows a toast instead of sending a
                // request.
                if (etnum.getText() != null && etnum.getText().toString().length() != 0) {
                    init9(etnum.getText().toString());
                } else {
                    SystemUtil.Toast(NdcisCarActivity.this, getResources().getString(R.string.toast_cart_inputGiftCode));
                }

            }
        });
        //不使用优惠券
        nouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noUseConpue();

            }
        });

    }

    /**
     * Sends only the select-all flag with no item fields, then reloads items and bill so the check
     * marks and totals follow the server. The cart count is not reloaded.
     */
    private void init12(final String isAllSelect) {
        LogUtils.e("isAllSelect", "-----------------------" + isAllSelect);

        SelectItemAction action = new SelectItemAction();
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        action.setDeviceId(deviceId);
        action.setIsAllSelected(isAllSelect);
        HttpManager.getInstance().doActionPost(this, action, new GCallBack<SelectItemResponse>() {
            @Override
            public void onResult(SelectItemResponse selectItemResponse) {

                init3();
                init5();

            }
        });
    }

    //请求网路 选择某个商品
    private void init11(int item, final int selected, final String selectGoods) {

        SelectItemAction action = new SelectItemAction();
        action.setDeviceId(deviceId);
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        action.setItemType(item + "");
        action.setSelected(selected + "");
        action.setProductSkuCode(selectGoods);
        HttpManager.getInstance().doActionPost(this, action, new GCallBack<SelectItemResponse>() {
            @Override
            public void onResult(SelectItemResponse selectItemResponse) {
                LogUtils.e("selectItemresponse", selectItemResponse.toString());
                init3();
                init5();

            }
        });


    }

    //请求网路增加减少购物车的数量
    private void init10(String productSkuCode, String quantiy) {
        // A missing SKU code sends nothing.
        if (productSkuCode == null) {
            return;
        }
        ChangeQuantityAction action = new ChangeQuantityAction();
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        action.setDeviceId(deviceId);
        action.setProductSkuCode(productSkuCode);
        action.setQuantity(quantiy);
        HttpManager.getInstance().doActionPost(this, action, new GCallBack<ChangeQuantityResponse>() {
            @Override
            public void onResult(ChangeQuantityResponse response) {

                // Only the bill is reloaded after a quantity change; the item list keeps the
                // quantity shown by its adapter.
                init5();


            }
        });

    }

    /**
     * 用户使用优惠码
     */
    private void init9(final String coupId) {
        UseCouponAction action = new UseCouponAction();
        action.setCouponNo(coupId);
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        action.setDeviceId(deviceId);
        HttpManager.getInstance().doActionPost(null, action, new GCallBack<UseCouponResponse>() {
            @Override
            public void onResult(UseCouponResponse useCouponResponse) {
                // On success the coupon is marked used, the buttons swap to "don't use", and the
                // sheet closes. The number is stored so that tapping the same coupon later cancels
                // it.
                tvUseCupons.setText(getResources().getString(R.string.textView_cart_used));
                SystemUtil.Toast(NdcisCarActivity.this, getResources().getString(R.string.toast_cart_useGiftSuccess));
                nouse.setVisibility(View.VISIBLE);
                atuse.setVisibility(View.GONE);
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
                SpUtils.setString(NdcisCarActivity.this, "youhuiquanNo", coupId);
                init5();
            }

            @Override
            public void onError(ActionException e) {
                super.onError(e);
                // A failed apply clears the field, the adapter's selection and the stored number,
                // so the next tap on any coupon tries to apply it again.
                clearBottomSheetDialog();
            }
        });
    }

    /**
     * 用户不使用优惠码
     */
    private void noUseConpue() {
        NoUseCouponAction action = new NoUseCouponAction();
        action.setCouponNo("");
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        action.setDeviceId(deviceId);
        HttpManager.getInstance().doActionPost(null, action, new GCallBack<UseCouponResponse>() {
            @Override
            public void onResult(UseCouponResponse useCouponResponse) {
                tvUseCupons.setText(getResources().getString(R.string.textView_cart_noused));
                SystemUtil.Toast(NdcisCarActivity.this, getResources().getString(R.string.toast_cart_nouseGiftSuccess));
                nouse.setVisibility(View.GONE);
                atuse.setVisibility(View.VISIBLE);
                // Clears the field and the adapter's selection, and drops the stored number, so
                // the sheet shows no applied coupon.
                etnum.setText("");
                cartPopAdapter.setFlag();
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
                SpUtils.setString(NdcisCarActivity.this, "youhuiquanNo", null);
                init5();

            }
        });
    }

    //取消使用的优惠券
    private void init8() {
        UnuseCouponAction action = new UnuseCouponAction();
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        action.setDeviceId(deviceId);
        HttpManager.getInstance().doActionPost(this, action, new GCallBack<UnuseCouponReponse>() {
            @Override
            public void onResult(UnuseCouponReponse unuseCouponReponse) {

            }
        });
    }

    /**
     * 删除购物车商品
     */
    private void init7(final String requestPar) {
        final ShowExitActivityDialog dialog = new ShowExitActivityDialog(NdcisCarActivity.this, getResources().getString(R.string.dialog_mine_setting_address_title)
                , getResources().getString(R.string.dialog_mine_setting_cancel), getResources().getString(R.string.dialog_mine_setting_ok));
        dialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeletItemAction action = new DeletItemAction();
                action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                action.setDeviceId(deviceId);
                action.setProductSkuCode(requestPar);
                HttpManager.getInstance().doActionPost(NdcisCarActivity.this, action, new GCallBack<DeletItemReponse>() {
                    @Override
                    public void onResult(DeletItemReponse deletItemReponse) {
                        SystemUtil.Toast(NdcisCarActivity.this,
                                getResources().getString(R.string.toast_mine_setting_address_delete_success));
                        init2();
                        init3();
                        init5();
                    }
                });


            }
        }, null);

        dialog.show();

    }

    /**
     * Deletes without a confirmation dialog. When nobody is logged in the user id is sent as null,
     * so the server has only the device id, which is read fresh from mContext here.
     */
    private void deleteItem(String productSkuCode) {

        AppFramentUtil.logCatUtil.i("delete", "deleteItem");
        DeletItemAction action = new DeletItemAction();
        if (APPManager.getInstance().isLogin()) {
            action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        } else {
            action.setUserId(null);
        }
        action.setDeviceId(TelephonyManagerUtils.getDeviceId(mContext));
        action.setProductSkuCode(productSkuCode);
        HttpManager.getInstance().doActionPost(this, action, new GCallBack<DeletItemReponse>() {
            @Override
            public void onResult(DeletItemReponse deletItemReponse) {
                SystemUtil.Toast(mContext,
                        getResources().getString(R.string.toast_mine_setting_address_delete_success));
                init2();
                init3();
                init5();
            }
        });


    }

    /**
     * 删除购物车商品
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DeleteCarItemMsg1(DeleteCarItemMsg1 deleteCarItemMsg) {
        AppFramentUtil.logCatUtil.i("delete", "DeleteCarItemMsg");
        deleteItem(deleteCarItemMsg.getRequestPar());
    }


    //删除购物车赠券
    private void init6(String requestPar) {
        DelGiftCertificateAction action = new DelGiftCertificateAction();
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        action.setShoppingcartItemGcId(requestPar);
        HttpManager.getInstance().doActionPost(this, action, new GCallBack<DelGiftCertificateReponse>() {
            @Override
            public void onResult(DelGiftCertificateReponse delGiftCertificateReponse) {
            }
        });
    }

    /**
     * 刷新价格列表
     */
    private void init5() {
        RefreshBillAction action = new RefreshBillAction();
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        action.setDeviceId(deviceId);
        HttpManager.getInstance().doActionPost(null, action, new GCallBack<RefreshBillreponse>() {
            @Override
            public void onResult(RefreshBillreponse refreshBillreponse) {
                // Without a response, a bill or a total, the whole bill section keeps its previous
                // state.
                if (refreshBillreponse == null || refreshBillreponse.getShoppingCartBill() == null
                        || refreshBillreponse.getShoppingCartBill().getTotal() == null) {
                    return;
                }
                // The pay button is tinted car_use_youhuiquan when the total is positive. A zero
                // total also clears the coupon sheet state and uses car_list_type.
                if (Double.parseDouble(refreshBillreponse.getShoppingCartBill().getTotal()) > 0) {
                    btPay.setBackgroundColor(getResources().getColor(R.color.car_use_youhuiquan));
                    btPay.setTextColor(getResources().getColor(R.color.white));
                } else {
                    clearBottomSheetDialog();
                    btPay.setBackgroundColor(getResources().getColor(R.color.car_list_type));
                    btPay.setTextColor(getResources().getColor(R.color.white));
                }

                if (refreshBillreponse != null) {
                    // The promotion line is shown if any of the four lists has entries. The
                    // sheet's list joins, in order, promotion names, coupon-promo names, gifts as
                    // "name/qty个" and sales entries.
                    if ((refreshBillreponse.getShoppingCartBill().getPromotions() != null &&
                            refreshBillreponse.getShoppingCartBill().getPromotions().size() != 0) ||
                            (refreshBillreponse.getShoppingCartBill().getCouponPromo() != null &&
                                    refreshBillreponse.getShoppingCartBill().getCouponPromo().size() != 0) ||
                            (refreshBillreponse.getShoppingCartBill().getGifts() != null &&
                                    refreshBillreponse.getShoppingCartBill().getGifts().size() != 0) ||
                            (refreshBillreponse.getShoppingCartBill().getSalesList() != null
                                    && refreshBillreponse.getShoppingCartBill().getSalesList().size() != 0)) {

                        List<String> stringList = new ArrayList<>();
                        if (refreshBillreponse.getShoppingCartBill().getPromotions() != null &&
                                refreshBillreponse.getShoppingCartBill().getPromotions().size() != 0) {
                            // The header shows the first promotion's name and the promotion count.
                            // For example, promotions "A" and "B" plus one gift "G" give the
                            // header "A,共满足2条促销活动...>>" and the sheet list [A, B, "G/1个"].
                            textcuxiao.setText(refreshBillreponse.getShoppingCartBill().getPromotions().get(0).
                                    getPromotionName() + ",共满足" + refreshBillreponse.getShoppingCartBill().
                                    getPromotions().size() + "条促销活动...>>");
                            for (int i = 0; i < refreshBillreponse.getShoppingCartBill().getPromotions().size(); i++) {
                                stringList.add(refreshBillreponse.getShoppingCartBill().getPromotions().get(i).
                                        getPromotionName()
                                );
                            }
                        } else {
                            // With no promotions but other entries, a fixed gift tip string is
                            // shown instead.
                            textcuxiao.setText(getResources().getString(R.string.textView_cart_giftTips));
                        }
                        if (refreshBillreponse.getShoppingCartBill().getCouponPromo() != null &&
                                refreshBillreponse.getShoppingCartBill().getCouponPromo().size() != 0) {
                            for (int i = 0; i < refreshBillreponse.getShoppingCartBill().getCouponPromo().size(); i++) {
                                stringList.add(refreshBillreponse.getShoppingCartBill().getCouponPromo().get(i).getPromotionName());
                            }
                        }
                        if (refreshBillreponse.getShoppingCartBill().getGifts() != null &&
                                refreshBillreponse.getShoppingCartBill().getGifts().size() != 0) {
                            for (int i = 0; i < refreshBillreponse.getShoppingCartBill().getGifts().size(); i++) {
                                stringList.add(refreshBillreponse.getShoppingCartBill().getGifts().get(i).getGiftName() +
                                        "/" + refreshBillreponse.getShoppingCartBill().getGifts().get(i).getOrderSkuQuantity() + "个");
                            }
                        }
                        if (refreshBillreponse.getShoppingCartBill().getSalesList() != null &&
                                refreshBillreponse.getShoppingCartBill().getSalesList().size() != 0) {
                            for (int i = 0; i < refreshBillreponse.getShoppingCartBill().getSalesList().size(); i++) {
                                stringList.add("" + refreshBillreponse.getShoppingCartBill().getSalesList().get(i).getSalesList());
                            }
                        }
                        afVerticalAdapter2.setDataResult(stringList);
                        textcuxiao.setVisibility(View.VISIBLE);
                    } else {
                        textcuxiao.setVisibility(View.GONE);
                    }

                    if (refreshBillreponse.getShoppingCartBill().getCartDiscountAmount() != null) {
                        // Amounts are formatted to two decimals by StringUtils.twoPointString; a
                        // missing discount is shown as "0.00".
                        tvCartDiscountAmount.setText(StringUtils.
                                twoPointString("" + refreshBillreponse.getShoppingCartBill().getCartDiscountAmount()));

                    } else {
                        tvCartDiscountAmount.setText("0.00");
                    }
                    if (refreshBillreponse.getShoppingCartBill().getSubtotal() != null) {
                        // tvButtonTotal is also read by onClick to decide whether checkout may
                        // start, so its text must stay parseable as a number.
                        tvButtonTotal.setText(StringUtils.
                                twoPointString("" + refreshBillreponse.getShoppingCartBill().getTotal()));
                    } else {
                        tvButtonTotal.setText("0.00");
                    }
                    if (refreshBillreponse.getShoppingCartBill() != null) {
                        // A non-empty used coupon number only changes the label. Otherwise the
                        // buttons, field and label are reset to the unused state.
                        if (refreshBillreponse.getShoppingCartBill().getUsedCouponNo() != null &&
                                !"".equals(refreshBillreponse.getShoppingCartBill().getUsedCouponNo())) {
                            tvUseCupons.setText(getResources().getString(R.string.textView_cart_used));

                        } else {
                            nouse.setVisibility(View.GONE);
                            atuse.setVisibility(View.VISIBLE);
                            etnum.setText("");
                            tvUseCupons.setText(getResources().getString(R.string.textView_cart_noused));

                        }
                    } else {
                        nouse.setVisibility(View.GONE);
                        atuse.setVisibility(View.VISIBLE);
                        etnum.setText("");
                        tvUseCupons.setText(getResources().getString(R.string.textView_cart_noused));
                    }
                    // The select-all icon is also set by init3; whichever response arrives last
                    // wins.
                    initSelectAllBg(refreshBillreponse.getShoppingCartBill().getIsAllSelected());
                }

            }
        });

    }

    //优惠券显示
    private void init4() {
        LoadCouponsAction action = new LoadCouponsAction();
        if (APPManager.getInstance().isLogin()) {//判断登录状态
            action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        } else {
            action.setUserId("0");
        }
        HttpManager.getInstance().doActionPost(this, action, new GCallBack<LoadCouponsResponse>() {
            @Override
            public void onResult(LoadCouponsResponse loadCouponsResponses) {
                if (loadCouponsResponses != null) {
                    if (loadCouponsResponses.getCoupons() != null && loadCouponsResponses.getCoupons().size() > 0) {

                        // A non-empty list fills the adapter and hides the empty view; an empty or
                        // null list shows the empty view instead.
                        cartPopAdapter.setResult(loadCouponsResponses);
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

    //给listview设置动画
    public void runLayoutAnimation(final ListView listview) {
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_down);
        listview.setLayoutAnimation(controller);
        listview.scheduleLayoutAnimation();
    }

    /**
     * 商品列表
     */
    List<CarProductResponse.ProductItemsBean> productItemsBeanList = new ArrayList<>();

    /**
     * Loads the cart lines and the getCartItemGcs entries. On error the refresh ends as failed and
     * the error view is shown. A null response leaves both the spinner and the root view
     * unchanged.
     */
    private void init3() {
        CarProductAction action = new CarProductAction();
        action.setDeviceId(deviceId);
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        HttpManager.getInstance().doActionPost(null, action, new GCallBack<CarProductResponse>() {
            @Override
            public void onError(ActionException error) {
                super.onError(error);
                smartRefreshLayout.finishRefresh(false);
                rootLayout.showView("errorView");
            }

            @Override
            public void onResult(CarProductResponse carProductResponse) {
                if (carProductResponse != null) {
                    smartRefreshLayout.finishRefresh(true);
                    rootLayout.showView("contentView");
                    if (carProductResponse.getProductItems() != null && carProductResponse.getProductItems().size() > 0) {

                        listView.setVisibility(View.VISIBLE);
                        productItemsBeanList.clear();
                        productItemsBeanList.addAll(carProductResponse.getProductItems());
                        cartListAdapter2.setResult(productItemsBeanList);

                    } else {
                        listView.setVisibility(View.GONE);
                    }

                    if (carProductResponse.getCartItemGcs() != null && carProductResponse.getCartItemGcs().size() > 0) {

                        cartGcslist.setVisibility(View.VISIBLE);
                        cartGcslistAdapter.setCartItemGcs(carProductResponse.getCartItemGcs());
                    } else {
                        cartGcslist.setVisibility(View.GONE);
                    }
                    // The empty-cart view appears only when both lists are hidden. For example, 0
                    // products and 1 getCartItemGcs entry still count as non-empty.
                    if (listView.getVisibility() != View.VISIBLE && cartGcslist.getVisibility()
                            != View.VISIBLE) {
                        emptyrel.setVisibility(View.VISIBLE);


                    } else {
                        emptyrel.setVisibility(View.GONE);
                    }
                    initSelectAllBg(carProductResponse.getIsAllSelected());
                }
            }
        });

    }

    //传入的参数是服务端返回的全选状态
    private void initSelectAllBg(String isAllSelected) {
        if (isAllSelected != null) {
            isAllSelect = isAllSelected;
            if (isAllSelected.equals("1")) {
                imageicon.setImageResource(R.mipmap.select_icon_ok);
            } else {
                imageicon.setImageResource(R.mipmap.select_icon_no);

            }
        }


    }

    /**
     * Loads the cart item count. It stores the count in APPManager, broadcasts it as a CartNum
     * event, shows the bottom bar only when the count is above zero, and writes it into the title,
     * e.g. 3 gives "购物车(3)".
     */
    private void init2() {
        GetShoppingCartAction action = new GetShoppingCartAction();
        action.setDeviceId(deviceId);
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        HttpManager.getInstance().doActionPost(null, action, new GCallBack<GetShoppingCartCountResponse>() {
            @Override
            public void onError(ActionException error) {
                super.onError(error);
            }

            @Override
            public void onResult(GetShoppingCartCountResponse getShoppingCartCountResponse) {
                if (getShoppingCartCountResponse != null) {
                    APPManager.getInstance().setCartNum(getShoppingCartCountResponse.getItemTotal());
                    EventBus.getDefault().post(new CartNum(getShoppingCartCountResponse.getItemTotal()));
                    if (getShoppingCartCountResponse.getItemTotal() > 0) {
                        bottomviewline.setVisibility(View.VISIBLE);
                    } else {
                        bottomviewline.setVisibility(View.GONE);
                    }
                    title.setText("购物车(" + getShoppingCartCountResponse.getItemTotal() + ")");

                }
            }
        });

    }

    /**
     * 推荐商品
     */
    @Override
    public void init() {
        ProdRecdAction action = new ProdRecdAction();
        if (APPManager.getInstance().isLogin()) {
            action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        }

        HttpManager.getInstance().doActionPost(null, action,
                new GCallBack<List<ProdRecdResponse>>() {
                    @Override
                    public void onResult(List<ProdRecdResponse> prodRecdResponses) {
                        if (prodRecdResponses != null) {
                            if (prodRecdResponses.size() > 0) {
                                rvShowCartAdapter.setResult(prodRecdResponses);
                            }
                        }

                    }
                });
    }

    //跳转到订单确认页面
    private void initnet2() {

        Intent intent = new Intent(this, NdcisOrderConfirmActivity.class);
        startActivity(intent);

    }

    /**
     * Runs the same four loads as onResume.
     */
    public void getDataForNet() {
        init();
        init2();
        init3();
        init5();
    }

    /**
     * Resets the coupon field, the adapter's selection flag and its rows, and removes the stored
     * number. It is called when applying a coupon fails and when the bill total is not positive.
     */
    private void clearBottomSheetDialog() {
        etnum.setText("");
        cartPopAdapter.setFlag();
        cartPopAdapter.notifyDataSetChanged();
        SpUtils.setString(this, "youhuiquanNo", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so that no events reach the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
