/*
 * Shows a bottom-sheet dialog where the user enters quantities per product SKU, then buys,
 * requests samples or adds to the cart. The caller creates it with newInstance and sets the SKU
 * list, sample flag and mode before the dialog is set up. setupDialog then runs initView (binds
 * views and picks the visible button row by mode), findViewById (wires the SKU adapter, whose
 * callbacks refresh totals and copy the current SKU list into getAlsultdata) and initListener
 * (click handlers). Each handler joins the positive quantities and their SKU codes into the shared
 * quantity and productSkuCode buffers and passes them to goToCart, which posts the add-to-cart
 * request. initnet separately fetches the product images for the header image browser.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment.goods;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dravanex.ndbestoffer.ndcis.MainActivity;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.event.GoodsToMain;
import com.dravanex.ndbestoffer.ndcis.event.RefreshCarNum;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.AddToCartAction;
import com.dravanex.ndbestoffer.ndcis.http.action.GoodsDetailsAction;
import com.dravanex.ndbestoffer.ndcis.http.action.OrdercheckhasLookAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.AddToCartReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.GoodsDetailsResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.OrdercheckResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.SkuResponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.ImageBrowseActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.LoginActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.OrderConfirmActivity;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.StyleNumRecyAdpater;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.TelephonyManagerUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

// 1、新建一个类继承自 BottomSheetDialogFragment
public class BottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Taken in initListener from the dialog's design_bottom_sheet container; its peek height is
     * set to the full display height.
     */
    private BottomSheetBehavior behavior;

    private TextView tdismiss;
    private RecyclerView recyclerView;
    private StyleNumRecyAdpater styleNumRecyAdpater;
    private ImageView img_gb;
    private TextView tv_gb_1;
    private TextView tv_gb_2;
    private TextView tv_gb_3;
    private TextView price;
    private TextView numtotal;
    private TextView bt_pop_add_cart;
    private Button btn_pop_confirm;
    private View bottomSheet;
    private Context context;
    /**
     * Handed to the adapter once, when findViewById builds it, so setResult has to run before
     * setupDialog; a later call replaces only this field, not the adapter's list.
     */
    List<SkuResponse> result = new ArrayList<>();
    /**
     * Read only when the adapter is constructed in findViewById.
     */
    private int isSample;
    private int flag_threeUrl = -1;
    /**
     * Type codes for goToCart: 1 sends isSample "1", 2 sends buyNow "1", and 3 (addCartDefault)
     * sends neither flag.
     */
    private int isTakeSample = 1;  //拿样
    private int buyNow = 2;    //立即购买
    private int addCartDefault = 3;  //加入购物车
    /**
     * Passed as goToCart's isgoOrderConfirm: 0 shows the server message as a toast and stays put,
     * while 1 opens OrderConfirmActivity after the request succeeds.
     */
    private int isgoOrderConfirm = 0;  //去到确认页面
    /**
     * Filled asynchronously by initnet's response; it stays null until then, so a tap on the
     * header image does nothing before the images arrive.
     */
    private List<String> imageUrls = null;
    /**
     * Mirror of the adapter's latest SKU list, refilled in onGetData; the click handlers read each
     * SKU's entered counts from here and see an empty list until the adapter reports data.
     */
    private List<SkuResponse> getAlsultdata = new ArrayList<>();
    /**
     * Static, so every instance shares it; it holds the id from the most recent newInstance call.
     */
    private static String getProdutId;
    private LinearLayout ll_pop_sku_button;
    private TextView ll_pop_ok_button;
    /**
     * Mode code from setisBottom: 10, 1, 2 and 11 each pick a button layout in initView and a
     * branch in the single-button handler; any other value leaves the layout's default visibility
     * and that handler does nothing.
     */
    private int getIsbottom = 0;
    // 2、定义一个newInstance方法，用于创建该BottomSheetFragment，并保存传递进来的参数
    public static BottomSheetFragment newInstance(String produtId) {
        // The id goes both into the arguments under "productId" and into the static field, and
        // the arguments are read back when the dialog is set up.
        Bundle args = new Bundle();
        String PRODUCT_ID = "productId";
        BottomSheetFragment fragment = new BottomSheetFragment();
        args.putString(PRODUCT_ID, produtId);
        getProdutId = produtId;
        fragment.setArguments(args);
        return fragment;
    }



    // 3、重写setupDialog方法，在此方法里获取到dialog，并设置contentView，
// 同时获取到BottomSheetBehavior控件，使得BottomSheet可以通过手势来隐藏和显示
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Order matters: initView must find the views before findViewById hands them to the
        // adapter, and initListener runs after setContentView because it looks up the dialog's
        // bottom-sheet container and the inflated view's parent.
        super.setupDialog(dialog, style);
        View view = View.inflate(getContext(), R.layout.styleselection, null);
        initView(view);
        findViewById();
        dialog.setContentView(view);

        initListener(dialog, view);
        // Without arguments no id is passed, and initnet returns without sending a request.
        initnet(getArguments() != null ? getArguments().getString("productId") : null);




    }

    /**
     * Posts a goods-details request for the id and keeps only the image list; with no onError
     * override, a failure leaves imageUrls null.
     */
    private void initnet(String produtId) {
        if (produtId == null) {
            return;
        }
        GoodsDetailsAction detailsAction = new GoodsDetailsAction();

        detailsAction.setProductId(produtId);

        HttpManager.getInstance().doActionPost(
                getActivity(),
                detailsAction,
                new GCallBack<GoodsDetailsResponse>() {
                    @Override

                    public void onResult(GoodsDetailsResponse response) {

                        imageUrls = response.getImages();

                    }
                });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for toasts, intents and the window service used throughout; it is set before
        // setupDialog runs.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();



    }

    /**
     * Reads the current user's id, so it needs a logged-in user; on success it dismisses the
     * dialog and opens OrderConfirmActivity with the whole response as the "OrdercheckResponse"
     * extra.
     */
    private void initnet2() {
        OrdercheckhasLookAction ordercheckhasLookAction = new OrdercheckhasLookAction();
        ordercheckhasLookAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        HttpManager.getInstance().doActionPost(
                context,
                ordercheckhasLookAction,
                new GCallBack<OrdercheckResponse>() {
                    @Override

                    public void onResult(OrdercheckResponse response) {
                        initdismiss();

                        startActivity(new Intent(context, OrderConfirmActivity.class).putExtra("OrdercheckResponse", response));




                    }

                    @Override
                    public void onError(ActionException e) {
                        super.onError(e);
                        // Error code "1" is the only one handled here: the dialog closes, a
                        // GoodsToMain event is posted and MainActivity starts; other codes go only
                        // to the default handling.
                        if (e.getCode().equals("1")) {
                            initdismiss();
                            EventBus.getDefault().post(new GoodsToMain());
                            startActivity(new Intent(context, MainActivity.class));
                        }
                    }
                });
    }

    private void initdismiss() {
        dismiss();
    }

    /**
     * Wires the single-button handler (behaviour chosen by getIsbottom), the buy and add-to-cart
     * buttons, the full-height sheet and the dismiss text.
     */
    private void initListener(final Dialog dialog, final View view) {
        //下单（多规格）
        ll_pop_ok_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mode is read at tap time, so it follows the value set before the dialog was set
                // up.
                switch (getIsbottom) {
                    // Buy mode: it needs a login, collects the regular counts and sends them as a
                    // buy-now (type 2) that goes on to order confirmation.
                    case 11:
                        //购买
                        clearStringBuffer();
                        if (!APPManager.getInstance().isLogin()) {
                            SystemUtil.Toast(context,getResources().getString(R.string.tologin));
                            startActivity(new Intent(context, LoginActivity.class));

                            return;
                        } else {
                            // Example: SKUs A, B and C with counts 2, 0 and 5 give quantity "2,5,"
                            // and productSkuCode "A,C,"; goToCart drops the trailing commas.
                            if (getAlsultdata != null && getAlsultdata.size() > 0) {
                                for (int i = 0; i < getAlsultdata.size(); i++) {
                                    if (getAlsultdata.get(i).getEditTextNum() > 0) {
                                        quantity.append(getAlsultdata.get(i).getEditTextNum() + ",");
                                        productSkuCode.append(getAlsultdata.get(i).getProductSkuCode() + ",");

                                    }

                                }
                                goToCart(quantity, productSkuCode, buyNow, 1);

                            }
                            // When the SKU list was empty, goToCart was never called, so this is
                            // where the selection prompt comes from.
                            if (quantity.length() == 0 && (getAlsultdata == null || getAlsultdata.size() == 0)) {
                                Toast.makeText(context, getActivity().getResources().getString(R.string.view_goodsdetai_select), Toast.LENGTH_SHORT).show();
                                return;
                            }

                        }
                        break;
                    // Mode 10 shows the two-button row and hides this button in initView, so this
                    // branch has nothing to do.
                    case 10:
                        //拿样
                        break;
                    // Sample mode: it needs a login, reads the sample counts instead of the
                    // regular ones and sends type 1, which marks the request isSample.
                    case 1:
                        //拿样
                        clearStringBuffer();

                        if (!APPManager.getInstance().isLogin()) {
                            SystemUtil.Toast(context,getResources().getString(R.string.tologin));
                            startActivity(new Intent(context, LoginActivity.class));

                            return;
                        } else {
                            if (getAlsultdata != null && getAlsultdata.size() > 0) {
                                for (int i = 0; i < getAlsultdata.size(); i++) {
                                    if (getAlsultdata.get(i).getEditTextNum_Sample() > 0) {
                                        quantity.append(getAlsultdata.get(i).getEditTextNum_Sample() + ",");
                                        productSkuCode.append(getAlsultdata.get(i).getProductSkuCode() + ",");

                                    }

                                }
                                goToCart(quantity, productSkuCode, isTakeSample, 1);

                            }
                            // Runs after goToCart; an empty buffer here covers both an empty SKU
                            // list and a list whose sample counts are all zero.
                            if (quantity.length() == 0) {
                                Toast.makeText(context, getActivity().getResources().getString(R.string.view_goodsdetai_select), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        break;
                    // Expectation mode: there is no login check; regular counts go as a plain cart
                    // add (type 3) with isgoOrderConfirm 0, so the server message is shown and no
                    // screen opens.
                    case 2:
                        //期望
                        clearStringBuffer();
                        if (getAlsultdata != null && getAlsultdata.size() > 0) {
                            for (int i = 0; i < getAlsultdata.size(); i++) {
                                if (getAlsultdata.get(i).getEditTextNum() > 0) {
                                    quantity.append(getAlsultdata.get(i).getEditTextNum() + ",");
                                    productSkuCode.append(getAlsultdata.get(i).getProductSkuCode() + ",");

                                }

                            }
                            goToCart(quantity, productSkuCode, addCartDefault, isgoOrderConfirm);

                        }
                        if (quantity.length() == 0) {
                            Toast.makeText(context, getActivity().getResources().getString(R.string.view_goodsdetai_select), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        break;

                }


            }
        });


        //购买（单一）
        btn_pop_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Buy button of the two-button row: logged-out users are sent to LoginActivity;
                // otherwise this is the same collection as mode 11, sent as buy-now with order
                // confirmation.
                if (APPManager.getInstance().isLogin()) {
                    clearStringBuffer();
                    if (getAlsultdata != null && getAlsultdata.size() > 0) {
                        for (int i = 0; i < getAlsultdata.size(); i++) {
                            if (getAlsultdata.get(i).getEditTextNum() > 0) {
                                quantity.append(getAlsultdata.get(i).getEditTextNum() + ",");
                                productSkuCode.append(getAlsultdata.get(i).getProductSkuCode() + ",");

                            }

                        }
                        goToCart(quantity, productSkuCode, buyNow, 1);

                    }

                    if (quantity.length() == 0) {
                        Toast.makeText(context, getActivity().getResources().getString(R.string.view_goodsdetai_select), Toast.LENGTH_SHORT).show();
                        return;
                    }


                } else {
                    SystemUtil.Toast(context,getResources().getString(R.string.tologin));
                    startActivity(new Intent(context, LoginActivity.class));

                }
            }
        });
        //加入购物车（单一）
        bt_pop_add_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //加入购物车

                clearStringBuffer();
                // isSampleNP comes from the adapter's onGetData; 1 collects the sample counts and
                // any other value the regular counts.
                if (isSampleNP == 1) {
                    if (getAlsultdata != null && getAlsultdata.size() > 0) {
                        for (int i = 0; i < getAlsultdata.size(); i++) {
                            if (getAlsultdata.get(i).getEditTextNum_Sample() > 0) {
                                quantity.append(getAlsultdata.get(i).getEditTextNum_Sample() + ",");
                                productSkuCode.append(getAlsultdata.get(i).getProductSkuCode() + ",");

                            }

                        }

                    }

                } else {
                    if (getAlsultdata != null && getAlsultdata.size() > 0) {
                        for (int i = 0; i < getAlsultdata.size(); i++) {
                            if (getAlsultdata.get(i).getEditTextNum() > 0) {
                                quantity.append(getAlsultdata.get(i).getEditTextNum() + ",");
                                productSkuCode.append(getAlsultdata.get(i).getProductSkuCode() + ",");

                            }

                        }
                    }
                }
                // There is no login check here; goToCart sends a null userId when nobody is logged
                // in.
                initdismiss();
                goToCart(quantity, productSkuCode, addCartDefault, isgoOrderConfirm);

            }
        });


        // The support library's BottomSheetDialog places the content inside this container, so
        // BottomSheetBehavior can be taken from it.
        bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        ((View) view.getParent()).setBackgroundColor(0);
        behavior = BottomSheetBehavior.from(bottomSheet);

        // 高度全屏
        Point point = new Point();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getSize(point);
        // Peek height equals the display height in pixels, so the sheet opens to the full screen
        // height instead of partly collapsed.
        behavior.setPeekHeight(point.y);

        tdismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initdismiss();
            }
        });

    }

    //清空
    private void clearStringBuffer() {
        // The two buffers are fields shared by every handler; each handler clears them first so
        // counts from an earlier tap are not sent again.
        quantity.setLength(0);
        productSkuCode.setLength(0);
    }

    /**
     * 1、将规格加入购物车
     * 2、将点击详情头部购物车加入购物车
     *
     */
    private void goToCart(StringBuffer quantity, StringBuffer productSkuCode, int type, int isgoOrderConfirm) {
        // An empty quantity means nothing positive was entered; the user is prompted and no
        // request is made.
        if (quantity.length() == 0) {
            Toast.makeText(context, getActivity().getResources().getString(R.string.view_goodsdetai_select), Toast.LENGTH_SHORT).show();
            return;
        }
        if (productSkuCode.length() == 0) {
            return;
        }

        // The dialog is closed before the request, so the response is handled after the sheet is
        // gone.
        initdismiss();
        AddToCartAction addToCartAction = new AddToCartAction();
        // The earlier checks guarantee at least one character, so cutting the last character
        // removes only the trailing comma, e.g. "A,C," becomes "A,C".
        addToCartAction.setProductSkuCode(productSkuCode.toString().substring(0, productSkuCode.toString().length() - 1));
        addToCartAction.setQuantity(quantity.toString().substring(0, quantity.toString().length() - 1));
        addToCartAction.setDeviceId(TelephonyManagerUtils.getDeviceId(context));

        // Type 3 matches neither branch, so neither flag is set for a plain cart add.
        if (type == 1) {
            addToCartAction.setIsSample("1");
        } else if (type == 2) {
            addToCartAction.setBuyNow("1");
        }

        if (APPManager.getInstance().isLogin()) {
            addToCartAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        } else {
            addToCartAction.setUserId(null);
        }

        // A null context goes to doActionPost here, unlike the other requests, which pass the
        // activity.
        HttpManager.getInstance().doActionPost(
                null,
                addToCartAction,
                new GCallBack<AddToCartReponse>() {
                    @Override
                    public void onResult(AddToCartReponse reponse) {

                        // The server message is shown only for plain cart adds; buy-now and sample
                        // requests go straight on without a toast.
                        if (reponse.getMessage() != null) {

                            if (isgoOrderConfirm==0){
                                SystemUtil.Toast(context,  reponse.getMessage());
                            }


                        }

                        // Posted after every successful response so that cart-count listeners
                        // refresh.
                        EventBus.getDefault().post(new RefreshCarNum());

                        if (isgoOrderConfirm == 1) {

                            // Opens OrderConfirmActivity with no extras, through the context
                            // stored in onAttach.
                            context.startActivity(new Intent(context, OrderConfirmActivity.class));
                        }

                    }


                });
    }


    /**
     * Despite the name, this builds the SKU adapter and its callbacks; the views must already be
     * bound by initView.
     */
    private void findViewById() {

        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // The adapter gets the header views and the host window's attributes so that it can update
        // them itself.
        styleNumRecyAdpater = new StyleNumRecyAdpater(isSample, lp, getActivity(), result, tv_gb_1, tv_gb_2, tv_gb_3, img_gb);
        recyclerView.setHasFixedSize(true); // 使RecyclerView保持固定的大小,这样会提高RecyclerView的性能
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(styleNumRecyAdpater);

        styleNumRecyAdpater.setListener(new StyleNumRecyAdpater.OnItemListener() {
            @Override
            public void onDataReFresh(final String totalnum, final String total_price) {

                // Posting queues the update on the view's UI thread; total_price must parse as a
                // double or parseDouble throws, and "12.5" becomes "¥" plus keeptwop(12.5).
                price.post(new Runnable() {
                    @Override
                    public void run() {
                        price.setText("¥" + SystemUtil.keeptwop(Double.parseDouble(total_price)));
                    }
                });
                numtotal.post(new Runnable() {
                    @Override
                    public void run() {
                        numtotal.setText(totalnum);
                    }
                });


            }

            // The list contents are copied into getAlsultdata rather than kept by reference, so
            // the handlers always read the adapter's latest snapshot.
            @Override
            public void onGetData(List<SkuResponse> list, int isSampleNP) {
                //0代表不是拿样
                BottomSheetFragment.this.isSampleNP = isSampleNP;
                getAlsultdata.clear();
                getAlsultdata.addAll(list);

            }
        });
    }


    /**
     * Binds the layout's views and shows either the two-button row or the single button, depending
     * on the mode.
     */
    private void initView(View view) {
        tdismiss = (TextView) view.findViewById(R.id.tv_dissmiss);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerviews);
        img_gb = (ImageView) view.findViewById(R.id.img_gb);
        img_gb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the image browser at the first picture only when the first URL is
                // non-empty, passing a new ArrayList copy because the extra needs that type.
                if (imageUrls != null && imageUrls.size() > 0) {
                    if (imageUrls.get(0) != null && !"".equals(imageUrls.get(0))) {
                        startActivity(new Intent(getActivity(),
                                ImageBrowseActivity.class).putExtra("position", 0).putStringArrayListExtra("listdata", new ArrayList<String>(imageUrls)));
                    }
                }

            }
        });
        price = (TextView) view.findViewById(R.id.price);
        numtotal = (TextView) view.findViewById(R.id.totalnum);
        tv_gb_1 = (TextView) view.findViewById(R.id.tv_gb_1);
        tv_gb_2 = (TextView) view.findViewById(R.id.tv_gb_2);
        tv_gb_3 = (TextView) view.findViewById(R.id.tv_gb_3);
        bt_pop_add_cart = (TextView) view.findViewById(R.id.bt_pop_add_cart);
        btn_pop_confirm = (Button) view.findViewById(R.id.btn_pop_confirm);
        ll_pop_sku_button = (LinearLayout) view.findViewById(R.id.ll_pop_sku_button);
        ll_pop_ok_button = (TextView) view.findViewById(R.id.ll_pop_ok_button);
        // Modes 1, 2 and 11 all show the single button; only mode 10 shows the two-button row.
        switch (getIsbottom) {
            case 10:
                //拿样
                ll_pop_sku_button.setVisibility(View.VISIBLE);
                ll_pop_ok_button.setVisibility(View.GONE);
                break;
            case 1:
                //拿样
                ll_pop_sku_button.setVisibility(View.GONE);
                ll_pop_ok_button.setVisibility(View.VISIBLE);
                break;
            case 2:
                //期望
                ll_pop_sku_button.setVisibility(View.GONE);
                ll_pop_ok_button.setVisibility(View.VISIBLE);
                break;
            case 11:
                //购买
                ll_pop_sku_button.setVisibility(View.GONE);
                ll_pop_ok_button.setVisibility(View.VISIBLE);
                break;

        }

    }

    /**
     * 设置规格数据
     *
     * @param result
     */
    public void setResult(List<SkuResponse> result) {
        // Must be called before the dialog is set up; see the result field.
        this.result = result;
    }

    public void setIsSample(int isSample) {
        // Takes effect only if called before setupDialog builds the adapter.
        this.isSample = isSample;
    }

    /**
     * Shared output buffers filled by the click handlers and cleared by clearStringBuffer; they
     * hold comma-terminated lists whose entries line up by position.
     */
    StringBuffer quantity = new StringBuffer();
    StringBuffer productSkuCode = new StringBuffer();
    /**
     * Sample flag last reported by the adapter; 0 means the counts are not samples.
     */
    private int isSampleNP;

    public void setisBottom(int isbottom) {
        // Read by initView when the dialog is set up and again on each tap of the single button.
        getIsbottom = isbottom;
    }
}
