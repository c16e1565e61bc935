/*
 * Shows the consultation questions posted for one product and lets a logged-in user post a new
 * one. onCreate reads the product id, name, image and count from the launching Intent, fills the
 * header, wires the paged list and builds the input popup's view once. initNet fetches one page of
 * consultations for productId and either replaces or appends the adapter's data. showUpPop wraps
 * the prebuilt view in a popup window, and submit posts the typed text and then reloads from page
 * 1. pageNum is shared state: the next-page listener increments it, while the adapter's refresh
 * callback and a successful post reset it to 1.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.AddConsultAction;
import com.dravanex.ndbestoffer.ndcis.http.action.GetConsultsAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.callback.GPageCallBackRL;
import com.dravanex.ndbestoffer.ndcis.http.response.AddConsultreponse;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntityRL;
import com.dravanex.ndbestoffer.ndcis.http.response.GetConsultsResponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.PurchaseConsultingAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LayoutAnimationUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;
import com.dravanex.ndbestoffer.ndcis.ui.widget.CommonPopupWindow;

public class PurchaseConsultingActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_good_pic)
    ImageView ivGoodPic;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_consultCount)
    TextView tvConsultCount;
    @BindView(R.id.afrecyclerviw)
    AFRecyclerView afRecyclerView;
    @BindView(R.id.tv_show_null)
    TextView tvShowNull;
    @BindView(R.id.ll_show_null)
    LinearLayout llShowNull;
    @BindView(R.id.rl_consulting)
    RelativeLayout rlConsulting;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    private PurchaseConsultingAdapter purchaseConsultingAdapter;
    /**
     * Page number sent by the next initNet call; starts at 1 so the first request replaces the
     * list rather than appending.
     */
    private int pageNum=1;
    /**
     * Sent with both the list request and a new consultation, so both act on the same product;
     * read from the "goodsdetailid" extra.
     */
    private String productId;
    private String productName;
    private String  productImg;
    private String consultCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_consulting);
        ButterKnife.bind(this);
        productId=getIntent().getStringExtra("goodsdetailid");
        productName=getIntent().getStringExtra("productName");
        productImg=getIntent().getStringExtra("productImg");
        consultCount=getIntent().getStringExtra("consultCount");
        // Each extra may be absent or empty; a header view is only changed when its value is
        // present, otherwise the layout's default content stays.
        if(productName!=null&&(!"".equals(productName))){
            tvGoodName.setText(productName);
        }
        if(productImg!=null&&(!"".equals(productImg))){
            ImageUtils.showimageProductList(mContext,productImg,ivGoodPic);
        }
        if(consultCount!=null&&(!"".equals(consultCount))){
            tvConsultCount.setText(consultCount);
        }
        purchaseConsultingAdapter=new PurchaseConsultingAdapter(this);
        afRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        afRecyclerView.setAdapter(purchaseConsultingAdapter);
        // When the list reaches its end, the page counter is advanced before the fetch, so that
        // fetch's callback treats the page as an append (page greater than 1).
        afRecyclerView.setLoadNextPageListener(new AFRecyclerView.AFRListener() {
            @Override
            public void loadData() {
                pageNum++;
                initNet(pageNum);
            }

            @Override
            public void isRefresh(boolean isRefresh) {
            }
        });
        // The first page is requested right away, and its callback overwrites the count taken from
        // the Intent with the server's count.
        initNet(pageNum);
        //监听popuwindow显示
        initPopuwindow();
        // Opens the input popup; initPopuwindow must already have inflated the view that showUpPop
        // wraps.
        rlConsulting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               showUpPop();
            }
        });
        // Reloads from page 1, so the callback replaces the adapter data instead of appending to
        // it.
        purchaseConsultingAdapter.setListener(new PurchaseConsultingAdapter.onItemClickListener() {
            @Override
            public void refresh() {
                pageNum=1;
                initNet(pageNum);
            }
        });
    }


    /**
     * popupWindow is rebuilt on each showUpPop call, while the view fields below all point into
     * one view that is inflated once and reused. Text typed there therefore survives closing the
     * popup until a successful post clears it.
     */
    private CommonPopupWindow popupWindow;
    private View popupWindowview;
    private RelativeLayout rl_exit;
    private EditText et_pop_content;
    private TextView btn_pop_confirm;
    private ImageView iv_pop_dismiss;
    private TextView tv_add;
    private TextView tv_pop_title;
    /**
     * Inflates the popup content once, looks up its child views and attaches listeners that stay
     * with that view for the activity's lifetime.
     */
    private void initPopuwindow() {
        popupWindowview = LayoutInflater.from(this).inflate(R.layout.item_pop_view, null);
        rl_exit = popupWindowview.findViewById(R.id.rl_exit);
        btn_pop_confirm = popupWindowview.findViewById(R.id.btn_pop_confirm);
        iv_pop_dismiss = popupWindowview.findViewById(R.id.iv_pop_dismiss);
        tv_pop_title = popupWindowview.findViewById(R.id.tv_pop_title);
        et_pop_content = popupWindowview.findViewById(R.id.et_pop_content);
        tv_add = popupWindowview.findViewById(R.id.tv_add);
        tv_pop_title.setText(getResources().getString(R.string.view_mine_buy_consult_needconsult));
        et_pop_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows 200 minus the current text length. Typing a fifth character shows 195.
                int a = (200 - s.length());
                tv_add.setText(a + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The confirm button and the rl_exit area both call submit, so a tap on either one posts
        // the text.
        btn_pop_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        rl_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        iv_pop_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the popup without posting; the typed text stays in the reused view.
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Has three outcomes. If no user is logged in, it shows a toast and opens LoginActivity for
     * result with request code 13. If the trimmed text is empty (for example "   "), it shows a
     * prompt toast. Otherwise it posts the user id, the trimmed text and productId. Only a
     * non-null result closes the popup, reloads page 1 and clears the input; a null result leaves
     * everything as it was.
     */
    private void submit(){
        if (APPManager.getInstance().isLogin()) {
            if (!et_pop_content.getText().toString().trim().isEmpty()) {
                AddConsultAction addConsultAction=new AddConsultAction();
                addConsultAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                addConsultAction.setMessage(et_pop_content.getText().toString().trim());
                addConsultAction.setProductId(productId);
                HttpManager.getInstance().doActionPost(PurchaseConsultingActivity.this, addConsultAction, new GCallBack<AddConsultreponse>() {

                    @Override
                    public void onResult(AddConsultreponse result) {
                        if(result!=null){
                            SystemUtil.Toast(PurchaseConsultingActivity.this,getResources().getString(R.string.toast_mine_setting_userInfo_conmit));
                            popupWindow.dismiss();
                            pageNum=1;
                            initNet(pageNum);
                            // Clearing the text fires the TextWatcher, so the remaining-character
                            // counter goes back to 200.
                            et_pop_content.getText().clear();
                        }
                    }
                });
            } else {
                SystemUtil.Toast(this, getResources().getString(R.string.toast_mine_comment_center_inputcontent));
            }
        } else {
            SystemUtil.Toast(this, getResources().getString(R.string.tologin));
            Intent intent=new Intent(this, LoginActivity.class).putExtra("goodsdetailsflag","PurchaseConsultingActivity");
            startActivityForResult(intent, 13);
        }
    }
    /**
     * Does nothing while a popup is already showing; otherwise it creates a new full-width,
     * wrap-height window around the shared view with a background level of 0.7, anchored at the
     * bottom centre relative to the consulting bar.
     */
    public void showUpPop() {
        if (popupWindow != null && popupWindow.isShowing()) return;
        popupWindow = new CommonPopupWindow.Builder(this).setView(popupWindowview)//设置PopupWindow布局
                .setBackGroundLevel(0.7f)//bar灰度0->1 变暗
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT).setViewOnclickListener(null).create();
        popupWindow.showAtLocation((View) findViewById(R.id.rl_consulting), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Requests the given page (sent as a string) for productId; the response is handled only in
     * onPageResult, and onResult is left empty.
     */
    private void initNet(int page){
        GetConsultsAction getConsultsAction=new GetConsultsAction();
        getConsultsAction.setProductId(productId);
        getConsultsAction.setPrmPageNo(page+"");
        HttpManager.getInstance().doPageActionPostL(null, getConsultsAction, new GPageCallBackRL<GetConsultsResponse>() {

            @Override
            public void onResult(GetConsultsResponse result) {
            }
            @Override
            public void onPageResult(BaseResultHasPageEntityRL<GetConsultsResponse> result) {
                if(result!=null){
                    // The count label follows the server total on every page response, not only on
                    // the first page.
                    tvConsultCount.setText(result.getResult().getConsultCount()+"");
                    if(result.getResult().getConsultList()!=null){
                        result.getResult().getConsultList().size();
                    }
                }
                if(result==null){
                    return;
                }
                // The total page count arrives as a string and is parsed before the comparison.
                // For example, page 3 with a total of "3" marks the list as at its last page, and
                // page 2 of "3" does not.
                if(page>=Integer.parseInt(result.getPage().getTotalPageCount())){
                    afRecyclerView.setIsLastPage(true);
                }else {
                    afRecyclerView.setIsLastPage(false);
                }

                // The first page replaces the adapter data only when it has entries, and each
                // later page is appended.
                if(page==1){
                    if(result.getResult().getConsultList()!=null&&result.getResult().getConsultList().size()>0){
                        purchaseConsultingAdapter.setdata(result.getResult().getConsultList());
                        LayoutAnimationUtils.runLayoutAnimation(afRecyclerView);
                    }
                }else{
                    purchaseConsultingAdapter.alldata(result.getResult().getConsultList());
                }
                // The empty state appears only when the first page has no entries; an empty later
                // page still leaves the list visible.
                if(page==1&&(result.getResult().getConsultList()==null||result.getResult().getConsultList().size()==0)){
                    llShowNull.setVisibility(View.VISIBLE);
                    afRecyclerView.setVisibility(View.GONE);
                }else{
                    afRecyclerView.setVisibility(View.VISIBLE);
                    llShowNull.setVisibility(View.GONE);
                }
            }

        });
    }


    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Both back controls close the activity.
     */
    @OnClick(R.id.iv_back)
    public void iv_back(View view) {
        finish();
    }
    /**
     * Runs on every resume: it sets the status bar colour and pushes the root layout down by the
     * status bar's height so that content starts below the bar.
     */
    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        int statusbarH = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot,0,statusbarH,0,0);

    }
}
