/*
 * Shows the shopping cart screen, with cart lines, gift certificate lines, recommended products,
 * bill totals, promotions and coupon controls, all loaded through HttpManager actions. Four
 * loaders drive the screen: init for recommendations, init2 for the item count, init3 for cart
 * lines and init5 for the bill. They run on create, on resume, on pull-to-refresh and on error
 * reload. CarFragmentMsg events received over EventBus trigger delete, selection and quantity
 * actions, and each action then reloads the lines or bill it affects. Two bottom sheets are built
 * once in onCreate and reused: one chooses, applies or removes a coupon, whose applied code is
 * kept in SpUtils under "youhuiquanNo", and one lists promotion names filled by the bill load.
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

/**
 * Implements View.OnClickListener so that one onClick switch handles the back buttons, coupon row,
 * select-all row, promotion banner and pay button, all registered in initView.
 */
public class CarActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_cart)
    TextView tvCart;
    @BindView(R.id.iv_cart_gray)
    ImageView ivCartGray;
    @BindView(R.id.ll_middle)
    LinearLayout llMiddle;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.imageicon)
    ImageView imageicon;
    @BindView(R.id.linecheck)
    LinearLayout linecheck;
    @BindView(R.id.showrecyclerview)
    AFRecyclerView rvShowCartProduct;
    @BindView(R.id.cb_all)
    TextView cb_all;
    @BindView(R.id.listview)
    MyListView listView;
    @BindView(R.id.listview2)
    MyListView cartGcslist;
    @BindView(R.id.tv_button_total)
    TextView tvButtonTotal;
    @BindView(R.id.bt_pay)
    Button btPay;
    @BindView(R.id.bottomview)
    LinearLayout bottomviewline;
    @BindView(R.id.rootlayout)
    RootLayout rootLayout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.emptyrel)
    RelativeLayout emptyrel;
    @BindView(R.id.tv_cartDiscountAmount)
    TextView tvCartDiscountAmount;
    @BindView(R.id.tv_useCupons)
    TextView tvUseCupons;
    @BindView(R.id.ll_coupons)
    LinearLayout ll_coupons;
    @BindView(R.id.textcuxiao)
    TextView textcuxiao;
    private CartListAdapter2 cartListAdapter2;
    private CartGcslistAdapter cartGcslistAdapter;
    private View bottomView;
    /**
     * Coupon sheet built in initBottom. Its inner views (etnum, atuse, nouse, shownull,
     * recyclerView) are non-null only after that runs, so initBottom must precede any coupon
     * handling and any init5 callback, which also writes to those views.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Promotion sheet built in initBottom2; init5 fills its list through afVerticalAdapter2.
     */
    private BottomSheetDialog bottomSheetDialog2;
    private CartPopAdapter cartPopAdapter;
    private View bottomView2;
    private TextView ok;
    Unbinder unbinder;
    private ImageView dismiss;
    private RecyclerView recyclerView;
    private EditText etnum;
    private RvShowCartAdapter rvShowCartAdapter;
    /**
     * Read once in onCreate and sent, together with the user id, with the cart, bill, selection,
     * quantity and coupon actions. The gift certificate delete, coupon list and recommendation
     * requests do not carry it.
     */
    private String deviceId;
    private LinearLayout shownull;
    private RelativeLayout atuse;
    private RelativeLayout nouse;
    /**
     * Captured in onCreate, but the request methods read the user id from APPManager again instead
     * of using this field.
     */
    private String userId;
    private boolean isShowDialog = false;

    /**
     * Adapter id of the coupon last picked in the coupon sheet, and 0 until a pick. init9 has a
     * String parameter with the same name, which hides this field inside that method.
     */
    private int coupId = 0;
    AFVerticalRecyclerView afVerticalRecyclerView;

    private AfVerticalAdapter2 afVerticalAdapter2;
    /**
     * Select-all flag as the server reports it. It is null until init3 or init5 delivers one, and
     * the select-all row ignores taps while it is null.
     */
    private String isAllSelect;
    private ImageView iv_pop_dismiss;
    /**
     * Measured height of the promotion list, captured once after the list's first layout.
     */
    private int panelHeight;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        deviceId = TelephonyManagerUtils.getDeviceId(this);
        userId = APPManager.getInstance().getCurrentUser().getUserId();

        scrollview.scrollTo(0, 0);
        initView();
        initBottom();
        initBottom2();
        initListener();
        init();
        init2();
        init3();
        init5();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        // A top margin equal to the status bar height keeps llRoot's content below the status bar.
        StatusBarUtil.setMargins(llRoot, 0, statusBarHeight, 0, 0);
        // Reloading here refreshes the cart each time the activity comes back to the foreground,
        // for example after OrderConfirmActivity or LoginActivity is closed.
        init();
        init2();
        init3();
        init5();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_coupons://优惠券
                // The sheet opens only if initBottom has built it. init4 reloads the coupon list
                // on every open, so the sheet shows the current coupons.
                if (bottomView != null && bottomSheetDialog != null) {
                    init4();
                    bottomSheetDialog.show();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            // A tap flips the flag locally and then sends it: "1" becomes "0", and init12("0")
            // sends the cleared flag. Values other than "0" and "1" are sent unchanged.
            case R.id.linecheck://全选
                if (isAllSelect == null) {
                    break;
                }
                if (isAllSelect.equals("1")) {
                    isAllSelect = "0";
                } else if (isAllSelect.equals("0")) {
                    isAllSelect = "1";
                }
                init12(isAllSelect);
                break;

            case R.id.bt_pay:
                //去结算
                if (APPManager.getInstance().isLogin()) {
                    // Reads the total that init5 wrote into tvButtonTotal, so checkout goes ahead
                    // only when that total is above zero. For example, "12.50" opens order
                    // confirmation, while "0.00" shows a toast.
                    if (Double.parseDouble(tvButtonTotal.getText().toString()) > 0) {
                        initnet2();
                    } else {
                        SystemUtil.Toast(this, "请选择所要购买的商品");
                    }
                } else {
                    SystemUtil.Toast(this, getResources().getString(R.string.tologin));
                    // When the user is not logged in, this starts LoginActivity for a result with
                    // request code 12 and passes a fixed value under the "goodsdetailsflag" extra.
                    startActivityForResult(new Intent(this, LoginActivity.class).putExtra("goodsdetailsflag", "GOODSDETAILFLAGRBCollect"), 12);
                }

                break;
            case R.id.textcuxiao:
                // The isShowing check avoids calling show on a sheet that is already open.
                if (bottomSheetDialog2 != null && !bottomSheetDialog2.isShowing()) {
                    bottomSheetDialog2.show();
                }
                break;
        }
    }

    /**
     * Runs on the main thread, as ThreadMode.MAIN requests, so the handlers may touch views. Code
     * 1 asks for confirmation and deletes the SKU in requestPar, 2 selects or deselects it, 3 sets
     * its quantity and 10 deletes a gift certificate line; any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCarFragmentMsg(CarFragmentMsg carFragmentMsg) {
        if (carFragmentMsg.getCode() == 1) {//删除
            init7(carFragmentMsg.getRequestPar());
        } else if (carFragmentMsg.getCode() == 2) {//选择
            // Item type is always 1 from here. A msg of "check" means selected (1) and any other
            // text means deselected (0), so "check" with SKU X sends selected=1 for X.
            init11(1, carFragmentMsg.getMsg().equals("check") ? 1 : 0, carFragmentMsg.getRequestPar());
        } else if (carFragmentMsg.getCode() == 3) {//数量
            init10(carFragmentMsg.getRequestPar(), carFragmentMsg.getQuantiy());
        } else if (carFragmentMsg.getCode() == 10) {//删除赠券
            init6(carFragmentMsg.getRequestPar());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps EventBus from delivering events to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Pull-to-refresh reloads the count, lines and bill but not recommendations. The error view's
     * reload also reruns init. Load-more is disabled, so only the pull-down gesture triggers a
     * reload, and init3 is the call that ends the refresh indicator.
     */
    private void initListener() {
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                init2();
                init3();
                init5();
            }
        });
        /**
         * 重新加载点击事件
         */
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

    /**
     * Recommendations use a two-column grid. Cart lines and gift certificate lines use MyListView
     * adapters that init3 fills later.
     */
    private void initView() {
        rvShowCartAdapter = new RvShowCartAdapter(this);
        rvShowCartProduct.setLayoutManager(new GridLayoutManager(this, 2));
        rvShowCartProduct.setAdapter(rvShowCartAdapter);
        rvShowCartProduct.setHasFixedSize(true);

        cartGcslistAdapter = new CartGcslistAdapter(this);
        cartListAdapter2 = new CartListAdapter2(this);

        listView.setAdapter(cartListAdapter2);
        cartGcslist.setAdapter(cartGcslistAdapter);


        ll_coupons.setOnClickListener(this);
        linecheck.setOnClickListener(this);
        textcuxiao.setOnClickListener(this);
        btPay.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        llBack.setOnClickListener(this);
    }

    /**
     * Builds the promotion sheet. The close icon and the ok button both just dismiss it, and the
     * list content comes from init5.
     */
    private void initBottom2() {
        bottomView2 = LayoutInflater.from(this).inflate(R.layout.promotiondialog, null);
        ok = bottomView2.findViewById(R.id.ok);
        afVerticalRecyclerView = bottomView2.findViewById(R.id.afrecyclerviw);
        iv_pop_dismiss = bottomView2.findViewById(R.id.iv_pop_dismiss);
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
            public void onClick(View view) {
                if (bottomSheetDialog2.isShowing()) {
                    bottomSheetDialog2.dismiss();
                }
            }
        });
        // 限制促销弹窗列表高度为屏幕的一半
        afVerticalRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the height cap run once, on the first layout
                // pass, instead of on every later layout.
                afVerticalRecyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                panelHeight = afVerticalRecyclerView.getHeight();
                // Caps the height at half the screen. With a 1920 px screen and a measured list of
                // 1200 px the height becomes 960, while a 600 px list keeps 600. A width of -1 is
                // MATCH_PARENT.
                if (panelHeight > (DensityUtil.getScreenHeight(CarActivity.this) / 2)) {
                    afVerticalRecyclerView.setLayoutParams(new FrameLayout.LayoutParams(-1, DensityUtil.getScreenHeight(CarActivity.this) / 2));
                } else {
                    afVerticalRecyclerView.setLayoutParams(new FrameLayout.LayoutParams(-1, panelHeight));
                }
                LogUtils.e("itemheight", "" + panelHeight);
            }
        });
    }

    /**
     * Builds the coupon sheet once; init4 fills its list later. Picks in the list, the apply row
     * and the cancel row lead to init9 or noUseConpue.
     */
    private void initBottom() {
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomView = LayoutInflater.from(this).inflate(R.layout.item_coupons_cart_pop_view, null);
        dismiss = bottomView.findViewById(R.id.dismiss);
        etnum = bottomView.findViewById(R.id.etnum);
        recyclerView = bottomView.findViewById(R.id.recyclerview);
        shownull = bottomView.findViewById(R.id.shownull);
        atuse = bottomView.findViewById(R.id.atuse);
        nouse = bottomView.findViewById(R.id.nouse);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        cartPopAdapter = new CartPopAdapter(this);
        recyclerView.setAdapter(cartPopAdapter);
        bottomSheetDialog.setContentView(bottomView);
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
            }
        });
        cartPopAdapter.setListener(new CartPopAdapter.ItemListener() {
            @Override
            public void onItemSelect(int pos, int id, String code) {
                // Picking a coupon toggles it. If its code differs from the code stored under
                // "youhuiquanNo" by the last successful apply, the coupon is applied; picking the
                // applied one again removes it. For example, with "A" stored, picking "B" applies
                // B and picking "A" calls noUseConpue.
                coupId = id;
                etnum.setText("" + code);
                if (!code.equals(SpUtils.getString(CarActivity.this, "youhuiquanNo", null))) {
                    init9(etnum.getText().toString());
                } else {
                    noUseConpue();
                }
            }
        });
        atuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The apply row uses whatever code is in etnum, so a code can also be typed by
                // hand. An empty field only shows a toast.
                if (etnum.getText() != null && etnum.getText().toString().length() != 0) {
                    init9(etnum.getText().toString());
                } else {
                    SystemUtil.Toast(CarActivity.this, getResources().getString(R.string.toast_cart_inputGiftCode));
                }
            }
        });
        nouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noUseConpue();
            }
        });

    }


    /**
     * 全选
     */
    private void init12(String isAllSelect) {
        LogUtils.e("isAllSelect", "-----------------------" + isAllSelect);
        SelectItemAction selectItemAction = new SelectItemAction();
        selectItemAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        selectItemAction.setDeviceId(deviceId);
        selectItemAction.setIsAllSelected(isAllSelect);
        // After a select-all change only the lines and bill are reloaded; the item count from
        // init2 is not requested again.
        HttpManager.getInstance().doActionPost(this, selectItemAction, new GCallBack<SelectItemResponse>() {
            @Override
            public void onResult(SelectItemResponse response) {
                init3();
                init5();
            }
        });
    }

    /**
     * Sends a selection change for one line, with itemType and selected sent as strings (1 and 0
     * become "1" and "0"). On success the lines and bill reload, so checkboxes and totals follow
     * the server.
     */
    private void init11(int itemType, int selected, String productSkuCode) {
        SelectItemAction selectItemAction = new SelectItemAction();
        selectItemAction.setDeviceId(deviceId);
        selectItemAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        selectItemAction.setItemType(itemType + "");
        selectItemAction.setSelected(selected + "");
        selectItemAction.setProductSkuCode(productSkuCode);
        HttpManager.getInstance().doActionPost(this, selectItemAction, new GCallBack<SelectItemResponse>() {
            @Override
            public void onResult(SelectItemResponse selectItemresponse) {
                LogUtils.e("selectItemresponse", selectItemresponse.toString());
                init3();
                init5();
            }
        });
    }

    /**
     * A null SKU returns before any request is made. The quantity is passed on as the string the
     * event carried, and on success only the bill reloads, not the line list.
     */
    private void init10(String productSkuCode, String quantity) {
        if (productSkuCode == null) {
            return;
        }
        //调增加减商品个数接口
        ChangeQuantityAction changeQuantityAction = new ChangeQuantityAction();
        changeQuantityAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        changeQuantityAction.setDeviceId(deviceId);
        changeQuantityAction.setProductSkuCode(productSkuCode);
        changeQuantityAction.setQuantity(quantity);
        HttpManager.getInstance().doActionPost(this, changeQuantityAction, new GCallBack<ChangeQuantityResponse>() {
            @Override
            public void onResult(ChangeQuantityResponse response) {
                init5();
            }
        });
    }

    /**
     * Applies the given coupon code. Because the parameter hides the int field coupId, the code
     * string, not the adapter id, is stored under "youhuiquanNo", and that is what the pick
     * handler in initBottom compares against. Success swaps the apply row for the cancel row,
     * closes the sheet and reloads the bill. Failure runs the default error handling and then
     * clears the input, the adapter selection and the stored code.
     */
    private void init9(String coupId) {
        UseCouponAction useCouponAction = new UseCouponAction();
        useCouponAction.setCouponNo(coupId);
        useCouponAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        useCouponAction.setDeviceId(deviceId);
        HttpManager.getInstance().doActionPost(null, useCouponAction, new GCallBack<UseCouponResponse>() {
            @Override
            public void onResult(UseCouponResponse reponse) {
                tvUseCupons.setText(getResources().getString(R.string.textView_cart_used));
                SystemUtil.Toast(CarActivity.this, getResources().getString(R.string.toast_cart_useGiftSuccess));
                atuse.setVisibility(View.GONE);
                nouse.setVisibility(View.VISIBLE);
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
                SpUtils.setString(CarActivity.this, "youhuiquanNo", coupId);
                init5();
            }

            @Override
            public void onError(ActionException exception) {
                super.onError(exception);
                clearBottomSheetDialog();
            }
        });
    }

    /**
     * Removes the applied coupon with an empty coupon number. Success restores the apply row,
     * clears the input and adapter selection, drops the stored code and reloads the bill. It posts
     * NoUseCouponAction but reads the reply as UseCouponResponse.
     */
    private void noUseConpue() {
        NoUseCouponAction useCouponAction = new NoUseCouponAction();
        useCouponAction.setCouponNo("");
        useCouponAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        useCouponAction.setDeviceId(deviceId);
        HttpManager.getInstance().doActionPost(null, useCouponAction, new GCallBack<UseCouponResponse>() {
            @Override
            public void onResult(UseCouponResponse reponse) {
                tvUseCupons.setText(getResources().getString(R.string.textView_cart_noused));
                SystemUtil.Toast(CarActivity.this, getResources().getString(R.string.toast_cart_nouseGiftSuccess));
                nouse.setVisibility(View.GONE);
                atuse.setVisibility(View.VISIBLE);
                etnum.setText("");
                cartPopAdapter.setFlag();
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
                SpUtils.setString(CarActivity.this, "youhuiquanNo", null);
                init5();
            }
        });
    }

    /**
     * Posts UnuseCouponAction for the current user and device. The result is ignored and no view
     * is refreshed.
     */
    private void init8() {
        UnuseCouponAction action = new UnuseCouponAction();
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        action.setDeviceId(deviceId);
        HttpManager.getInstance().doActionPost(this, action, new GCallBack<UnuseCouponReponse>() {

            @Override
            public void onResult(UnuseCouponReponse reponse) {

            }
        });
    }

    /**
     * 删除购物车商品
     *
     * @param requestPar
     */
    private void init7(final String requestPar) {
        // Nothing is sent until the user confirms in the dialog; only the confirm side gets a
        // listener, and the other side gets null. After a successful delete, the count, lines and
        // bill all reload, because the item total and the title change.
        final ShowExitActivityDialog restart = new ShowExitActivityDialog(this, getResources().getString(R.string.dialog_mine_setting_address_title), getResources().getString(R.string.dialog_mine_setting_cancel), getResources().getString(R.string.dialog_mine_setting_ok));
        restart.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DeletItemAction action = new DeletItemAction();
                action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                action.setDeviceId(deviceId);
                action.setProductSkuCode(requestPar);
                HttpManager.getInstance().doActionPost(CarActivity.this, action, new GCallBack<DeletItemReponse>() {
                    @Override
                    public void onResult(DeletItemReponse reponse) {
                        SystemUtil.Toast(CarActivity.this, getResources().getString(R.string.toast_mine_setting_address_delete_success));
                        init2();
                        init3();
                        init5();
                    }
                });
            }
        }, null);
        restart.show();
    }

    /**
     * Sends the same request and runs the same reloads as the confirmed path of init7, but without
     * asking first.
     */
    private void deleteItem(String cartItemId) {
        DeletItemAction action = new DeletItemAction();
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        action.setDeviceId(deviceId);
        action.setProductSkuCode(cartItemId);
        HttpManager.getInstance().doActionPost(this, action, new GCallBack<DeletItemReponse>() {
            @Override
            public void onResult(DeletItemReponse reponse) {
                SystemUtil.Toast(CarActivity.this, getResources().getString(R.string.toast_mine_setting_address_delete_success));
                init2();
                init3();
                init5();
            }
        });
    }

    /**
     * Unlike most cart actions, this one carries no device id. The gift certificate list on screen
     * changes only when init3 next runs.
     */
    private void init6(String shoppingcartItemGcId) {
        //只删除改参数,不重新请求加载
        DelGiftCertificateAction action2 = new DelGiftCertificateAction();
        action2.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        action2.setShoppingcartItemGcId(shoppingcartItemGcId);
        HttpManager.getInstance().doActionPost(this, action2, new GCallBack<DelGiftCertificateReponse>() {
            @Override
            public void onResult(DelGiftCertificateReponse reponse) {

            }
        });

    }

    /**
     * 数量变化计算价格
     */
    private void init5() {
        RefreshBillAction refreshBillAction = new RefreshBillAction();
        refreshBillAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        refreshBillAction.setDeviceId(deviceId);
        // Like the other background loads (init, init2, init3), this passes null as the first
        // argument, whereas the user-triggered actions pass this.
        HttpManager.getInstance().doActionPost(null, refreshBillAction, new GCallBack<RefreshBillreponse>() {

            @Override
            public void onResult(RefreshBillreponse reponse) {
                // A total above zero gives the pay button its active colour. A total of zero or
                // less also clears the coupon input, adapter selection and stored code through
                // clearBottomSheetDialog.
                if (Double.parseDouble(reponse.getShoppingCartBill().getTotal()) > 0) {
                    btPay.setBackgroundColor(getResources().getColor(R.color.car_use_youhuiquan));
                    btPay.setTextColor(getResources().getColor(R.color.white));
                } else {
                    clearBottomSheetDialog();
                    btPay.setBackgroundColor(getResources().getColor(R.color.car_list_type));
                    btPay.setTextColor(getResources().getColor(R.color.white));
                }
                if (reponse != null) {
                    //促销活动
                    //优惠券活动商品的集合
                    if (((reponse.getShoppingCartBill().getPromotions() != null && reponse.getShoppingCartBill().getPromotions().size() != 0)
                            || (reponse.getShoppingCartBill().getCouponPromo() != null && reponse.getShoppingCartBill().getCouponPromo().size() != 0)
                            || (reponse.getShoppingCartBill().getGifts() != null && reponse.getShoppingCartBill().getGifts().size() != 0)) || (reponse.getShoppingCartBill().getSalesList() != null && reponse.getShoppingCartBill().getSalesList().size() != 0)) {
                        // The sheet list is built in this order: promotion names, coupon promotion
                        // names, gifts as name/quantity, then sales entries. For example,
                        // promotions A and B plus one gift G with quantity 2 give A, B, then G/2
                        // followed by the unit text.
                        List<String> promotionNameList = new ArrayList<>();
                        //获取第一个集合的优惠activity(多个显示格式)
                        if (reponse.getShoppingCartBill().getPromotions() != null && reponse.getShoppingCartBill().getPromotions().size() != 0) {
                            // The banner shows the first promotion's name and the number of
                            // promotions, so promotions A and B give A with a count of 2. When
                            // only coupon promotions, gifts or sales exist, a fixed tips string is
                            // shown instead.
                            textcuxiao.setText(reponse.getShoppingCartBill().getPromotions().get(0).getPromotionName() + ",共满足" + reponse.getShoppingCartBill().getPromotions().size() + "条促销活动...>>");
                            for (int i = 0; i < reponse.getShoppingCartBill().getPromotions().size(); i++) {
                                promotionNameList.add(reponse.getShoppingCartBill().getPromotions().get(i).getPromotionName());
                            }
                        } else {
                            textcuxiao.setText(getResources().getString(R.string.textView_cart_giftTips));
                        }

                        //优惠券的集合
                        if (reponse.getShoppingCartBill().getCouponPromo() != null && reponse.getShoppingCartBill().getCouponPromo().size() != 0) {
                            for (int i = 0; i < reponse.getShoppingCartBill().getCouponPromo().size(); i++) {
                                promotionNameList.add(reponse.getShoppingCartBill().getCouponPromo().get(i).getPromotionName());
                            }
                        }

                        //赠品的集合
                        if (reponse.getShoppingCartBill().getGifts() != null && reponse.getShoppingCartBill().getGifts().size() != 0) {
                            for (int i = 0; i < reponse.getShoppingCartBill().getGifts().size(); i++) {
                                promotionNameList.add(reponse.getShoppingCartBill().getGifts().get(i).getGiftName() + "/" + reponse.getShoppingCartBill().getGifts().get(i).getOrderSkuQuantity() + "个");
                            }
                        }
                        //Sales集合
                        if (reponse.getShoppingCartBill().getSalesList() != null && reponse.getShoppingCartBill().getSalesList().size() != 0) {
                            for (int i = 0; i < reponse.getShoppingCartBill().getSalesList().size(); i++) {
                                promotionNameList.add(reponse.getShoppingCartBill().getSalesList().get(i).getSalesList() + "");
                            }
                        }
                        afVerticalAdapter2.setDataResult(promotionNameList);
                        textcuxiao.setVisibility(View.VISIBLE);
                    } else {
                        textcuxiao.setVisibility(View.GONE);
                    }
                    //总优惠金额
                    if (reponse.getShoppingCartBill().getCartDiscountAmount() != null) {
                        tvCartDiscountAmount.setText(StringUtils.twoPointString(reponse.getShoppingCartBill().getCartDiscountAmount() + ""));
                    } else {
                        tvCartDiscountAmount.setText("0.00");
                    }
                    //总计金额
                    if (reponse.getShoppingCartBill().getSubtotal() != null) {
                        tvButtonTotal.setText(StringUtils.twoPointString(reponse.getShoppingCartBill().getTotal() + ""));
                    } else {
                        tvButtonTotal.setText("0.00");
                    }
                    if (reponse.getShoppingCartBill() != null) {
                        // A null or empty used coupon number resets the coupon sheet to its apply
                        // state. A present one only changes the label text and leaves the rows as
                        // they are.
                        if (reponse.getShoppingCartBill().getUsedCouponNo() == null || "".equals(reponse.getShoppingCartBill().getUsedCouponNo())) {
                            nouse.setVisibility(View.GONE);
                            atuse.setVisibility(View.VISIBLE);
                            etnum.setText("");
                            tvUseCupons.setText(getResources().getString(R.string.textView_cart_noused));
                        } else {
                            tvUseCupons.setText(getResources().getString(R.string.textView_cart_used));
                        }
                    } else {
                        nouse.setVisibility(View.GONE);
                        atuse.setVisibility(View.VISIBLE);
                        etnum.setText("");
                        tvUseCupons.setText(getResources().getString(R.string.textView_cart_noused));
                    }
                    //是否全选
                    initSelectAllBg(reponse.getShoppingCartBill().getIsAllSelected());
                }
            }
        });
    }

    /**
     * 获取优惠券
     */
    private void init4() {
        LoadCouponsAction loadCouponsAction = new LoadCouponsAction();
        if (APPManager.getInstance().isLogin()) {
            loadCouponsAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        } else {
            loadCouponsAction.setUserId("0");
        }
        HttpManager.getInstance().doActionPost(this, loadCouponsAction, new GCallBack<LoadCouponsResponse>() {
            @Override
            public void onResult(LoadCouponsResponse response) {
                // A non-empty list replaces the adapter data and hides the empty hint. An empty or
                // missing list hides the list, shows shownull and leaves the adapter's old data in
                // place.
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
     * Loads the fall-down layout animation onto the list and schedules it, so it plays on the
     * list's next layout pass.
     */
    public void runLayoutAnimation(final ListView listView) {
        listView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_down));
        listView.scheduleLayoutAnimation();
    }

    /**
     * Loads cart lines and gift certificate lines, and also ends the pull-to-refresh gesture,
     * reporting success or failure to smartRefreshLayout.
     */
    private void init3() {
        final CarProductAction carProductAction = new CarProductAction();
        carProductAction.setDeviceId(deviceId);
        carProductAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        HttpManager.getInstance().doActionPost(null, carProductAction, new GCallBack<CarProductResponse>() {
            @Override
            public void onError(ActionException exception) {
                super.onError(exception);
                smartRefreshLayout.finishRefresh(false);
                // A failed line load switches the root layout to its error view, whose reload
                // action reruns all four loads.
                rootLayout.showView("errorView");
            }

            @Override
            public void onResult(CarProductResponse response) {
                if (response != null) {
                    smartRefreshLayout.finishRefresh(true);
                    rootLayout.showView("contentView");
                    if (response.getProductItems() != null && response.getProductItems().size() > 0) {
                        listView.setVisibility(View.VISIBLE);
                        cartListAdapter2.setResult(response.getProductItems());
                    } else {
                        listView.setVisibility(View.GONE);
                    }
                    if (response.getCartItemGcs() != null && response.getCartItemGcs().size() > 0) {
                        cartGcslist.setVisibility(View.VISIBLE);
                        cartGcslistAdapter.setCartItemGcs(response.getCartItemGcs());
                    } else {
                        cartGcslist.setVisibility(View.GONE);
                    }

                    // The empty-cart view appears only when both lists are hidden. For example, no
                    // product lines but one gift certificate line still keeps it hidden.
                    if (listView.getVisibility() == View.VISIBLE || cartGcslist.getVisibility() == View.VISIBLE) {
                        emptyrel.setVisibility(View.GONE);
                    } else {
                        emptyrel.setVisibility(View.VISIBLE);
                    }
                    //是否全选
                    initSelectAllBg(response.getIsAllSelected());
                }
            }
        });
    }

    /**
     * 设置全选背景图
     *
     * @param all
     */
    private void initSelectAllBg(String all) {
        if (all != null) {
            isAllSelect = all;
            if (all.equals("1")) {
                imageicon.setImageResource(R.mipmap.select_icon_ok);
            } else {
                imageicon.setImageResource(R.mipmap.select_icon_no);
            }
        }
    }

    /**
     * Loads the item count. The count is stored in APPManager and posted as a CartNum event for
     * any subscriber. A count of zero hides the bottom pay bar, and the count goes into the title,
     * so 3 items give the title text followed by (3).
     */
    private void init2() {
        GetShoppingCartAction action = new GetShoppingCartAction();
        action.setDeviceId(deviceId);
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        HttpManager.getInstance().doActionPost(null, action, new GCallBack<GetShoppingCartCountResponse>() {
            @Override
            public void onError(ActionException exception) {
                super.onError(exception);
                rootLayout.showView("errorView");
            }

            @Override
            public void onResult(GetShoppingCartCountResponse response) {
                if (response != null) {
                    APPManager.getInstance().setCartNum(response.getItemTotal());
                    EventBus.getDefault().post(new CartNum(response.getItemTotal()));
                    if (response.getItemTotal() > 0) {
                        bottomviewline.setVisibility(View.VISIBLE);
                    } else {
                        bottomviewline.setVisibility(View.GONE);
                    }
                    title.setText(getResources().getString(R.string.textView_cart_title) + "(" + response.getItemTotal() + ")");
                }

            }
        });
    }

    @Override
    public void init() {
        ProdRecdAction productRecdAction = new ProdRecdAction();
        if (APPManager.getInstance().isLogin()) {
            productRecdAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        }
        HttpManager.getInstance().doActionPost(null, productRecdAction, new GCallBack<List<ProdRecdResponse>>() {
            @Override
            public void onResult(List<ProdRecdResponse> reponse) {
                if (reponse != null && reponse.size() > 0) {
                    rvShowCartAdapter.setResult(reponse);
                }
            }
        });

    }

    /**
     * 去结算
     */
    private void initnet2() {
        // Passes no extras; OrderConfirmActivity receives nothing from this screen except the
        // launch itself.
        startActivity(new Intent(this, OrderConfirmActivity.class));
    }

    /**
     * Public entry point that runs all four loads, the same set as onResume and the error reload.
     */
    public void getDataForNet() {
        init();
        init2();
        init3();
        init5();
    }

    /**
     * Resets coupon state on the client only, and no request is sent. It clears the typed code,
     * calls setFlag on CartPopAdapter, redraws the list and removes the stored code, so the next
     * pick of any coupon is treated as an apply.
     */
    private void clearBottomSheetDialog() {
        etnum.setText("");
        cartPopAdapter.setFlag();
        cartPopAdapter.notifyDataSetChanged();
        SpUtils.setString(this, "youhuiquanNo", null);
    }

}
