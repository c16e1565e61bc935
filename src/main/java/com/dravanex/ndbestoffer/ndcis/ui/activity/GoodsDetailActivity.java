/*
 * Shows one product, whose id arrives in the "goodsdetailid" intent extra, as three fragments in a
 * ViewPager with sliding tabs, plus a bottom bar for chat, favorites, sampling and cart actions.
 * onCreate builds the pager and then sends separate asynchronous requests for the SKU list and the
 * product details. Their results fill goodsPic and productName, which are later passed to the chat
 * screen. onResume refreshes the cart and unread-message badges. Chat and favorite actions need a
 * login; without one they go through LoginActivity and resume in onActivityResult. EventBus events
 * switch tabs, update the favorite icon, open the shared bottom sheet or refresh the cart badge.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.flyco.tablayout.SlidingTabLayout;
import com.dravanex.ndbestoffer.ndcis.MainActivity;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.adapter.TabIndicatorAdapter2;
import com.dravanex.ndbestoffer.ndcis.event.GoodDetailsSelectitem;
import com.dravanex.ndbestoffer.ndcis.event.GoodsDetail;
import com.dravanex.ndbestoffer.ndcis.event.GoodsToMain;
import com.dravanex.ndbestoffer.ndcis.event.RefreshCarNum;
import com.dravanex.ndbestoffer.ndcis.event.ShowfragmentMsg;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.CollectionAction;
import com.dravanex.ndbestoffer.ndcis.http.action.GetNoReadMsgAction;
import com.dravanex.ndbestoffer.ndcis.http.action.GetShoppingCartAction;
import com.dravanex.ndbestoffer.ndcis.http.action.GoodsDetailsAction;
import com.dravanex.ndbestoffer.ndcis.http.action.SkuAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.CollectionResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.GetNoReadMsgReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.GetShoppingCartCountResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.GoodsDetailsResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.SkuResponse;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.goods.BottomSheetFragment;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.goods.BottomSheetFragment_Sample;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.goods.GoodDetailsFragment;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.goods.GoodsCommandFragment;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.goods.GoodsFragment;
import com.dravanex.ndbestoffer.ndcis.ui.listener.Reload_rootlayout;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.PopuWindowUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.TelephonyManagerUtils;
import com.dravanex.ndbestoffer.ndcis.ui.view.DragView;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;
import com.dravanex.ndbestoffer.ndcis.ui.view.VDHLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements View.OnClickListener so most bottom-bar and toolbar buttons share the single onClick
 * switch; toCar and ll_back are wired separately.
 */
public class GoodsDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.indicator)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rb_customer)
    RadioButton rbCustomer;
    @BindView(R.id.rb_collect)
    RadioButton rbCollect;
    @BindView(R.id.rb_take_sample)
    RadioButton rbTakeSample;
    @BindView(R.id.rg_detail)
    RadioGroup rgDetail;
    @BindView(R.id.tv_add_to_cart)
    TextView tvAddToCart;
    @BindView(R.id.tv_add_cart)
    TextView tvAddCart;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.toCar)
    BGABadgeRadioButton toCar;
    @BindView(R.id.returnicon)
    ImageView returnicon;
    @BindView(R.id.iv_popupWindow)
    BGABadgeRadioButton iv_popupWindow;
    @BindView(R.id.linebottom)
    LinearLayout linebottom;
    @BindView(R.id.rootlayout)
    RootLayout rootLayout;
    private TabIndicatorAdapter2 fmAdapter;

    /**
     * Tab titles from R.array.fragment_titles; their order must match mBaseFragments, because
     * setViewPager labels the pages by index.
     */
    private String[] mTitles = null;

    /**
     * onCreate fixes the page order as index 0, 1 and 2, and every setCurrentTab call and the
     * returnicon handler depend on these positions.
     */
    List<Fragment> mBaseFragments = new ArrayList<>();

    /**
     * One bottom sheet instance serves every purchase-style action; callers set its mode with
     * setisBottom and setIsSample before each show, and isAdded checks keep it from being added
     * twice.
     */
    private BottomSheetFragment bottomSheetFragment;

    private BottomSheetFragment_Sample bottomSheetFragment2;
    private GoodsFragment goodsFragment;
    private GoodDetailsFragment goodDetailsFragment;
    private GoodsCommandFragment goodsCommandFragment;
    private String isTakeSample = "0";
    /**
     * Read once in onCreate; it is null when the extra is absent, and then initsku sends no
     * request.
     */
    private String productId;
    /**
     * Image of the first SKU returned by initsku; it stays null until that response arrives, or
     * when the list is empty, and gotoIm forwards it to the chat screen.
     */
    private String goodsPic;

    VDHLayout mVDHLayout;
    private int startX;
    private int startY;
    private float x;
    private float y;
    private DragView dragView;
    /**
     * Filled asynchronously by initGoods and passed to the chat screen; it is null if chat opens
     * before the details response.
     */
    private String productName;
    /**
     * Last unread-message count from getPoint, handed to the popup menu opened from
     * iv_popupWindow.
     */
    private int getNoReadMsg = 0;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // Starts on the content view; initsku switches to the error view on failure, and the
        // listener below is the retry path out of it.
        rootLayout.showView("contentView");
        rootLayout.setOnErrorListener(new Reload_rootlayout() {
            @Override
            public void reloadOnClick() {
                // The retry repeats only the SKU request and the fragments' own reloads; product
                // details from initGoods are not fetched again.
                initsku();
                goodsFragment.reload();
                goodDetailsFragment.reload();
                goodsCommandFragment.reload();
            }
        });
        // onNewIntent does not read this extra again, so the product stays the one from the
        // launching intent.
        productId = getIntent().getStringExtra("goodsdetailid");
        mTitles = getResources().getStringArray(R.array.fragment_titles);
        //初始化弹窗
        bottomSheetFragment = BottomSheetFragment.newInstance(productId);
        goodsFragment = GoodsFragment.newInstance(productId);
        mBaseFragments.add(goodsFragment);
        goodDetailsFragment = GoodDetailsFragment.newInstance(productId);
        mBaseFragments.add(goodDetailsFragment);
        goodsCommandFragment = GoodsCommandFragment.newInstance(productId);
        mBaseFragments.add(goodsCommandFragment);
        fmAdapter = new TabIndicatorAdapter2(3, mBaseFragments, getSupportFragmentManager());
        viewPager.setAdapter(fmAdapter);
        // An offscreen limit of 3 keeps all three pages alive, so setClose and the reload calls
        // reach created fragments whichever tab is visible.
        viewPager.setOffscreenPageLimit(3);
        slidingTabLayout.setViewPager(viewPager, mTitles);


        // Both requests are asynchronous and independent, so their callbacks may finish in either
        // order.
        initsku();
        initGoods();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every change of the selected page, including one made by setCurrentTab, calls
                // setClose on the first page's fragment.
                goodsFragment.setClose();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rbCustomer.setOnClickListener(this);
        rbCollect.setOnClickListener(this);
        iv_popupWindow.setOnClickListener(this);
        returnicon.setOnClickListener(this);
        rbTakeSample.setOnClickListener(this);
        tvAddToCart.setOnClickListener(this);
        tvAddCart.setOnClickListener(this);
        // Opens the cart screen directly instead of going through the shared onClick switch.
        toCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GoodsDetailActivity.this, CarActivity.class));
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void goodsdetail(GoodsDetail goodsDetail) {
        if (goodsDetail != null) {
            if (goodsDetail.getResult().getIsFavorite().equals("1")) {
                Drawable top = getResources().getDrawable(R.mipmap.details_float_icon_collect_ok);
                rbCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(null, top, null, null);
            } else {
                Drawable top = getResources().getDrawable(R.mipmap.details_float_icon_collect);
                rbCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(null, top, null, null);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 12 pairs with result 1200 (chat) or 1400 (collect, which is then sent), and
        // request 13 pairs with result 1300.
        // The isLogin check is repeated because the result code alone does not prove a session
        // exists.
        if (1200 == resultCode && 12 == requestCode) {
            if (APPManager.getInstance().isLogin()) {
                // Resumes the chat the user tapped before being sent to log in.
                gotoIm();
            }
        } else if (1400 == resultCode && 12 == requestCode) {
            if (APPManager.getInstance().isLogin()) {
                // Replays the favorite tap through onClick, so the collection request is sent with
                // the user id of the new session.
                onClick(rbCollect);
            }
        } else if (requestCode == 13 && resultCode == 1300) {
            if (APPManager.getInstance().isLogin()) {
                // Selects the third page, index 2 in mBaseFragments.
                slidingTabLayout.setCurrentTab(2);
            }
        }
    }

    /**
     * Maps the event's flag to a tab: 2 selects page 1 and 3 selects page 2, while 1 or any other
     * value leaves the current tab unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reciecitemSlect(GoodDetailsSelectitem goodDetailsSelectitem) {
        if (goodDetailsSelectitem != null) {
            switch (goodDetailsSelectitem.getFlagitem()) {
                case 1:
                    break;
                case 2:
                    slidingTabLayout.setCurrentTab(1);
                    break;
                case 3:
                    slidingTabLayout.setCurrentTab(2);
                    break;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the tab is reset to the first page; productId and the fragments keep what onCreate
        // set up.
        slidingTabLayout.setCurrentTab(0);

    }

    /**
     * No thread mode is given, so EventBus delivers this on the posting thread; init2 only starts
     * a request, and the badge changes in its callback.
     */
    @Subscribe
    public void RefreshCarNum(RefreshCarNum refreshCarNum) {
        init2();
    }

    /**
     * Opens the bottom sheet in mode 10 with the sample flag 0; the isAdded check stops a second
     * show while the sheet is already added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShowfragmentMsg(ShowfragmentMsg showfragmentMsg) {
        if (showfragmentMsg != null) {
            if (!bottomSheetFragment.isAdded()) {
                bottomSheetFragment.setisBottom(10);
                bottomSheetFragment.setIsSample(0);
                bottomSheetFragment.show(getSupportFragmentManager(), BottomSheetFragment.class.getSimpleName());
            }
        }
    }


    /**
     * Fetches the SKU list for productId and hands it to both the bottom sheet and the first
     * page's fragment.
     */
    private void initsku() {
        SkuAction skuAction = new SkuAction();
        // The action object is already built, but nothing is sent when productId is null, and the
        // root layout keeps its current view.
        if (productId == null) {
            return;
        }
        skuAction.setProductId(productId);
        HttpManager.getInstance().doActionPost(this, skuAction, new GCallBack<List<SkuResponse>>() {
            @Override
            public void onResult(List<SkuResponse> skuResponse) {
                // A null list changes nothing; an empty list still switches to the content view
                // and is passed on, but goodsPic stays unset.
                if (skuResponse != null) {
                    if (skuResponse.size() > 0) {
                        goodsPic = skuResponse.get(0).getImage();
                    }
                    // Showing the content view here clears an error view left by an earlier failed
                    // attempt.
                    rootLayout.showView("contentView");
                    bottomSheetFragment.setResult(skuResponse);
                    goodsFragment.setProductXinghaoTitle(skuResponse);


                }
            }

            @Override
            public void onError(ActionException e) {
                super.onError(e);
                // Shows the error view, whose reload listener from onCreate retries this request.
                rootLayout.showView("errorView");
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only after creation; the top margin of llRoot is set to the
        // status bar height so the content sits below the status bar.
        StatusBarUtil.setStatusBarColor(GoodsDetailActivity.this, R.color.white_back);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(GoodsDetailActivity.this);
        StatusBarUtil.setMargins(llRoot, 0, statusBarHeight, 0, 0);
        // Refreshing both badges here picks up changes made on other screens, such as the cart or
        // chat, once the user returns.
        init2();
        getPoint();
    }

    private void initDrawView() {
        // Builds a draggable cart icon; a tap on it posts GoodsToMain before starting
        // MainActivity.
        dragView = new DragView(this);
        dragView.setImgResource(R.mipmap.details_shopcar_popicon);
        dragView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new GoodsToMain());
                startActivity(new Intent(GoodsDetailActivity.this, MainActivity.class));
            }
        });


    }


    /**
     * Loads the cart item count for this device and user, and shows it on the toCar badge.
     */
    private void init2() {
        final GetShoppingCartAction action = new GetShoppingCartAction();
        action.setDeviceId(TelephonyManagerUtils.getDeviceId(this));
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        HttpManager.getInstance().doActionPost(null, action, new GCallBack<GetShoppingCartCountResponse>() {
            @Override
            public void onResult(GetShoppingCartCountResponse reponse) {

                if (reponse != null) {
                    // Counts over 99 are capped: 150 shows "99+" and 42 shows "42", while 0 or
                    // less hides the badge.
                    if (reponse.getItemTotal() > 0) {
                        if (reponse.getItemTotal() > 99) {
                            toCar.showTextBadge("99+");
                        } else {
                            toCar.showTextBadge(reponse.getItemTotal() + "");
                        }
                    } else {
                        toCar.hiddenBadge();
                    }


                }
            }

            @Override
            public void onError(ActionException e) {
                super.onError(e);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it EventBus would keep a reference to
        // this activity and keep delivering events after destruction.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens the chat screen addressed to a fixed peer id and passes the product id, name and
     * picture; the name and picture are still null if their responses have not arrived.
     */
    private void gotoIm() {
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("userId", "ndservier");
        intent.putExtra("isGoodsCome", true);
        intent.putExtra("productId", productId);
        intent.putExtra("productName", productName);
        intent.putExtra("goodsPic", goodsPic);
        this.

                startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Without a session the user goes to LoginActivity with request code 12, and a result
            // of 1200 leads back to gotoIm.
            case R.id.rb_customer:
                if (APPManager.getInstance().isLogin()) {
                    gotoIm();
                } else {
                    SystemUtil.Toast(GoodsDetailActivity.this, getResources().getString(R.string.tologin));
                    startActivityForResult(new Intent(this, LoginActivity.class).putExtra("goodsdetailsflag", "GOODSDETAILFLAG"), 12);
                }
                break;
            case R.id.rb_collect:
                if (APPManager.getInstance().isLogin()) {
                    // Sends a collection request for this product; the isFavorite value in the
                    // response picks the icon, and the response message is shown as a toast.
                    final CollectionAction action = new CollectionAction();
                    action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                    action.setProductId(productId);
                    HttpManager.getInstance().doActionPost(GoodsDetailActivity.this, action, new GCallBack<CollectionResponse>() {
                        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
                        @Override
                        public void onResult(CollectionResponse collectionResponse) {
                            if (collectionResponse != null) {
                                if (collectionResponse.getIsFavorite().equals("1")) {
                                    Drawable top = getResources().getDrawable(R.mipmap.details_float_icon_collect_ok);
                                    rbCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(null, top, null, null);
                                } else {
                                    Drawable top = getResources().getDrawable(R.mipmap.details_float_icon_collect);
                                    rbCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(null, top, null, null);
                                }
                                SystemUtil.Toast(GoodsDetailActivity.this, collectionResponse.getMessage());
                            }
                        }
                    });
                } else {
                    SystemUtil.Toast(GoodsDetailActivity.this, getResources().getString(R.string.tologin));
                    // onActivityResult turns result 1400 for request 12 back into this branch once
                    // the login has succeeded.
                    startActivityForResult(new Intent(this, LoginActivity.class).putExtra("goodsdetailsflag", "GOODSDETAILFLAGRBCollect"), 12);
                }
                break;
            // Sampling opens the sheet in mode 1 with the sample flag 1; tv_add_to_cart uses mode
            // 2 and tv_add_cart mode 11, both with the sample flag 0.
            case R.id.rb_take_sample:
                if (!bottomSheetFragment.isAdded()) {
                    bottomSheetFragment.setisBottom(1);
                    bottomSheetFragment.setIsSample(1);
                    bottomSheetFragment.show(getSupportFragmentManager(), BottomSheetFragment.class.getSimpleName());
                }

                break;
            case R.id.tv_add_to_cart:
                if (!bottomSheetFragment.isAdded()) {
                    bottomSheetFragment.setisBottom(2);
                    bottomSheetFragment.setIsSample(0);
                    bottomSheetFragment.show(getSupportFragmentManager(), BottomSheetFragment.class.getSimpleName());
                }

                break;
            case R.id.tv_add_cart:
                if (!bottomSheetFragment.isAdded()) {
                    bottomSheetFragment.setisBottom(11);
                    bottomSheetFragment.setIsSample(0);
                    bottomSheetFragment.show(getSupportFragmentManager(), BottomSheetFragment.class.getSimpleName());
                }
                break;
            // Steps back one page at a time, from 2 to 1 and from 1 to 0, and closes the activity
            // only from page 0, so leaving from page 2 takes three taps.
            case R.id.returnicon:
                if (viewPager.getCurrentItem() == 2) {
                    slidingTabLayout.setCurrentTab(1);
                } else if (viewPager.getCurrentItem() == 1) {
                    slidingTabLayout.setCurrentTab(0);
                } else if (viewPager.getCurrentItem() == 0) {
                    finish();
                }
                break;

            case R.id.iv_popupWindow:
                // Opens the popup menu with the current unread count; item selections arrive in
                // the callback but nothing is done with them.
                PopuWindowUtils.setPopuWindow3(this, getNoReadMsg, iv_popupWindow, new PopuWindowUtils.ItemListener() {
                    @Override
                    public void getId(int id) {

                    }
                });
                break;


        }
    }


    /**
     * Bound through ButterKnife instead of the onClick switch; it closes the activity at once,
     * whatever page is showing.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Loads the unread-message count, stores it in getNoReadMsg for the popup menu and updates the
     * iv_popupWindow badge.
     */
    private void getPoint() {
        GetNoReadMsgAction getNoReadMsgAction = new GetNoReadMsgAction();
        getNoReadMsgAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        HttpManager.getInstance().doActionPost(null, getNoReadMsgAction, new GCallBack<GetNoReadMsgReponse>() {
            @Override
            public void onResult(GetNoReadMsgReponse reponse) {
                getNoReadMsg = reponse.getNoReadMsg();
                if (getNoReadMsg > 0) {
                    // The same cap as the cart badge, written as >= 100: 100 shows "99+" and 99
                    // shows "99", while 0 or less hides the badge.
                    if (getNoReadMsg >= 100) {
                        iv_popupWindow.showTextBadge("99+");
                    } else {
                        iv_popupWindow.showTextBadge(reponse.getNoReadMsg() + "");
                    }

                } else {
                    iv_popupWindow.hiddenBadge();
                }
            }
        });
    }

    /**
     * Fetches the product details only to keep the product name for chat; unlike initsku, it sends
     * the request even when productId is null.
     */
    private void initGoods() {
        GoodsDetailsAction goodsDetailsAction = new GoodsDetailsAction();
        goodsDetailsAction.setProductId(productId);
        HttpManager.getInstance().doActionPost(this, goodsDetailsAction, new GCallBack<GoodsDetailsResponse>() {
            @Override
            public void onResult(GoodsDetailsResponse goodsDetailsResponse) {
                productName = goodsDetailsResponse.getProductName();
            }
        });
    }


}
