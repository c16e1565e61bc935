/*
 * Shows one product review (its author, star rating, date, text and useful-vote count, all taken
 * from the launching Intent's extras) above a paged list of replies fetched from the server, with
 * a popup for posting a new reply. onCreate binds the views, reads the extras, prepares the popup
 * content, requests page 1 and then attaches the listeners. The page field is shared by the reply
 * request, the load-more listener, and the post-reply and login-return paths; the last two reset
 * it to 1 so the list is rebuilt. Voting and replying need a login; without one, the login screen
 * is started with request code 14, and a return with result 1400 reloads the replies.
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
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.event.GoodsdetailMsg;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.CommandreplyAction;
import com.dravanex.ndbestoffer.ndcis.http.action.ProductreplayAction;
import com.dravanex.ndbestoffer.ndcis.http.action.ReViewVoteAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.callback.GPageCallBackRL;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntityRL;
import com.dravanex.ndbestoffer.ndcis.http.response.Commandreplyreponse;
import com.dravanex.ndbestoffer.ndcis.http.response.Productreplayreponse;
import com.dravanex.ndbestoffer.ndcis.http.response.ReViewVoteResponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.CommandsReplyAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.IntentUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LayoutAnimationUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;
import com.dravanex.ndbestoffer.ndcis.ui.widget.CommonPopupWindow;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommndsReplyActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_good_pic)
    ImageView ivGoodPic;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.ll_toGoodDetail)
    LinearLayout llToGoodDetail;
    @BindView(R.id.tv_comment_userName)
    TextView tvCommentUserName;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.tv_comment_time)
    TextView tvCommentTime;
    @BindView(R.id.tv_comment_message)
    TextView tvCommentMessage;
    @BindView(R.id.tv_comment_usefulCount)
    TextView tvCommentUsefulCount;
    @BindView(R.id.ll_usefulCount)
    LinearLayout llUsefulCount;
    @BindView(R.id.tv_reviewCount)
    TextView tvReviewCount;
    @BindView(R.id.rl_evaluation_detail_list)
    AFRecyclerView rlEvaluationDetailList;
    @BindView(R.id.tv_show_null)
    TextView tvShowNull;
    @BindView(R.id.ll_show_null)
    LinearLayout llShowNull;
    @BindView(R.id.rl_immediately)
    RelativeLayout rlImmediately;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Page of the most recent reply request. It starts at 1, the load-more listener increments it,
     * and it is reset to 1 whenever the list must be rebuilt, which makes the next response
     * replace the items rather than append to them.
     */
    private int page = 1;
    /**
     * These values are filled from Intent extras in initView. productId is used to open the
     * product page and productreviewId keys the reply list, the vote and each posted reply; the
     * remaining strings only fill the header.
     */
    private String productreplyImg;
    private String productreplyName;
    private String productReplyMsg;
    private String productReplyStart;
    private String productName;
    private String productId;
    private CommandsReplyAdapter commandsReplyAdapter;
    private String productuserfulcode;
    private String producttime;
    private String productreviewId;

    /**
     * Opens the reply popup; initf ignores the tap while the popup is already showing.
     */
    @OnClick(R.id.rl_immediately)
    public void rl_immediately(View view) {
        initf();
    }

    @OnClick(R.id.iv_back)
    public void iv_back(View view) {
        finish();
    }

    @OnClick(R.id.ll_toGoodDetail)
    public void llToGoodDetail(View view) {
        IntentUtils.goToGoodsDetails(this, productId);
    }

    /**
     * The inflated view and its child widgets are created once by initPopuWindow and reused, while
     * popupWindow is rebuilt around that same view each time initf shows it.
     */
    private CommonPopupWindow popupWindow;
    private View view;
    private ImageView iv_pop_dismiss;
    private EditText et_pop_content;
    private TextView tv_pop_title;
    private TextView tv_add;
    private TextView btn_pop_confirm;
    private RelativeLayout rl_exit;

    /**
     * Balances the EventBus register in onCreate, so the bus stops holding this activity once it
     * is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commnds_reply);
        // Binding must come before initView writes to the bound views, and initView creates the
        // adapter that initNet's callback fills. Registering with EventBus requires the class to
        // declare a @Subscribe method, which recice provides.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        initPopuWindow();
        initNet(page);
        initListener();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair of request code 14, used by both login launches in this class, and result
        // 1400 triggers a reload. The list is then rebuilt from page 1, replacing its current
        // items.
        if (requestCode == 14 && resultCode == 1400) {
            page = 1;
            initNet(page);
        }
    }

    private void initListener() {
        // With a login, this posts the review id and the current user id, then toasts the server's
        // result text and replaces the Intent-supplied useful count with the returned one. Without
        // a login, it toasts a prompt and starts the login screen for request 14.
        llUsefulCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (APPManager.getInstance().isLogin()) {
                    ReViewVoteAction reViewVoteAction = new ReViewVoteAction();
                    reViewVoteAction.setProductReviewId(productreviewId);
                    reViewVoteAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                    HttpManager.getInstance().doActionPost(null, reViewVoteAction, new GCallBack<ReViewVoteResponse>() {
                        @Override
                        public void onResult(ReViewVoteResponse reViewVoteResponse) {
                            SystemUtil.Toast(CommndsReplyActivity.this, reViewVoteResponse.getResultStr());
                            tvCommentUsefulCount.setText(reViewVoteResponse.getUsefulCount() + "");
                        }
                    });
                } else {
                    SystemUtil.Toast(CommndsReplyActivity.this, getResources().getString(R.string.tologin));
                    startActivityForResult(new Intent(CommndsReplyActivity.this, LoginActivity.class).putExtra("goodsdetailsflag", "commandsreply"), 14);
                }
            }
        });
        // The list calls loadData when more items are needed. The page is advanced before the
        // request so that onPageResult appends; for example, after page 1 has loaded, this asks
        // for page 2.
        rlEvaluationDetailList.setLoadNextPageListener(new AFRecyclerView.AFRListener() {
            @Override
            public void isRefresh(boolean b) {

            }

            @Override
            public void loadData() {
                page++;
                initNet(page);
            }
        });
    }


    private void initPopuWindow() {
        // The guard inflates the popup content only once. The listeners attached here stay on that
        // view across every popupWindow that initf builds around it.
        if (view == null) {
            view = LayoutInflater.from(this).inflate(R.layout.item_replyview_pop, null);
            rl_exit = (RelativeLayout) view.findViewById(R.id.rl_exit);
            tv_pop_title = (TextView) view.findViewById(R.id.tv_pop_title);
            tv_add = (TextView) view.findViewById(R.id.tv_add);
            btn_pop_confirm = (TextView) view.findViewById(R.id.btn_pop_confirm);
            iv_pop_dismiss = (ImageView) view.findViewById(R.id.iv_pop_dismiss);
            et_pop_content = (EditText) view.findViewById(R.id.et_pop_content);
            tv_pop_title.setText(getResources().getString(R.string.view_mine_comment_reply_needReply));
            // The counter shows 200 minus the current text length. Example: with 5 characters in
            // the field, it shows 195.
            et_pop_content.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    //有文本变化
                    tv_add.setText((200 - charSequence.length()) + "");
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            // The popup, and so this button, only becomes visible through initf, which assigns
            // popupWindow first, so the field is set by the time this runs.
            iv_pop_dismiss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
            // Both the confirm button and rl_exit post the reply through submit.
            btn_pop_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submit();
                }
            });
            rl_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submit();
                }
            });

        }
    }

    /**
     * Posts the popup text as a reply to this review. Without a login it toasts and opens the
     * login screen for request 14; with blank text it only toasts. A non-null response closes the
     * popup, reloads replies from page 1 and clears the field, while a null response leaves the
     * popup and its text as they are.
     */
    private void submit() {
        if (APPManager.getInstance().isLogin()) {
            // The emptiness check uses the trimmed text, the same text that is sent.
            if (et_pop_content.getText().toString().trim().length() > 0) {
                ProductreplayAction productreplayAction = new ProductreplayAction();
                if (APPManager.getInstance().isLogin()) {
                    productreplayAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                }
                productreplayAction.setMessage(et_pop_content.getText().toString().trim());
                productreplayAction.setProductReviewId(productreviewId);
                HttpManager.getInstance().doActionPost(null, productreplayAction, new GCallBack<Productreplayreponse>() {
                    @Override
                    public void onResult(Productreplayreponse productreplayreponse) {
                        if (productreplayreponse != null) {
                            popupWindow.dismiss();
                            SystemUtil.Toast(CommndsReplyActivity.this, (getResources().getString(R.string.view_mine_comment_reply_replySuccess)));
                            page = 1;
                            initNet(page);
                            et_pop_content.getText().clear();
                        }
                    }
                });
            } else {
                SystemUtil.Toast(this, (getResources().getString(R.string.view_mine_comment_reply_replyIsNull)));

            }
        } else {
            SystemUtil.Toast(this, getResources().getString(R.string.tologin));
            startActivityForResult(new Intent(this, LoginActivity.class).putExtra("goodsdetailsflag", "commandsreply"), 14);
        }
    }

    private void initView() {
        // Each header value comes from an Intent extra, so these keys must match the ones the
        // launching screen puts.
        productreplyImg = getIntent().getStringExtra("productviewimg");
        productreviewId = getIntent().getStringExtra("productReviewId");
        productreplyName = getIntent().getStringExtra("productviewname");
        productReplyMsg = getIntent().getStringExtra("productviewname_msg");
        productReplyStart = getIntent().getStringExtra("productviewstart");
        productName = getIntent().getStringExtra("productname");
        productId=getIntent().getStringExtra("goodsdetailid");
        productuserfulcode = getIntent().getStringExtra("productuserfulcode");
        producttime = getIntent().getStringExtra("producttime");
        // Only the text before the first space is shown; for example, "x y" displays "x". A
        // missing or empty value leaves the view as it is.
        if (producttime != null && !"".equals(producttime)) {
            String[] s = producttime.split(" ");
            tvCommentTime.setText(s[0]);
        }
        tvCommentUsefulCount.setText(productuserfulcode);
        tvGoodName.setText(productName);
        tvCommentMessage.setText(productReplyMsg);
        tvCommentUserName.setText(productreplyName);
        // The star value arrives as text and is parsed for the bar; for example, "4.5" shows four
        // and a half stars.
        ratingBar.setRating(Float.parseFloat(productReplyStart));
        ImageUtils.showimageProductList(mContext, productreplyImg, ivGoodPic);
        commandsReplyAdapter = new CommandsReplyAdapter(this);
        // Replies are listed vertically. The adapter is created once here and is later replaced or
        // extended by initNet's callback.
        rlEvaluationDetailList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlEvaluationDetailList.setHasFixedSize(true);
        rlEvaluationDetailList.setAdapter(commandsReplyAdapter);
    }

    /**
     * The parameter page shadows the field. The last-page test uses the page that was requested,
     * while the choice between replacing and appending reads the field when the response arrives.
     */
    private void initNet(final int page) {
        CommandreplyAction commandreplyAction = new CommandreplyAction();
        commandreplyAction.setPrmPageNo(page + "");
        commandreplyAction.setProductReviewId(productreviewId);
        HttpManager.getInstance().doPageActionPostL(this, commandreplyAction, new GPageCallBackRL<Commandreplyreponse>() {
            @Override
            public void onResult(Commandreplyreponse commandreplyreponse) {

            }

            @Override
            public void onPageResult(BaseResultHasPageEntityRL<Commandreplyreponse> baseResultHasPageEntityRL) {
                // When the requested page equals the server's total page count (for example, page
                // 3 of "3"), both the adapter and the list are marked as being at the last page.
                // Otherwise the list is told that more pages remain.
                if (page == Integer.parseInt(baseResultHasPageEntityRL.getPage().getTotalPageCount())) {
                    commandsReplyAdapter.setIsLastPage();
                    rlEvaluationDetailList.setIsLastPage(true);
                } else {
                    rlEvaluationDetailList.setIsLastPage(false);
                }
                // A positive reply count shows the list. On page 1 the items replace the adapter
                // contents and the layout animation runs; on later pages they are appended. A
                // count of zero hides the list and shows the empty view instead. In both cases the
                // count is written to the header as "(n)".
                if (Integer.parseInt(baseResultHasPageEntityRL.getResult().getReplys()) > 0) {
                    if (CommndsReplyActivity.this.page == 1) {
                        commandsReplyAdapter.setresult(baseResultHasPageEntityRL.getResult().getReplyList());
                        LayoutAnimationUtils.runLayoutAnimation(rlEvaluationDetailList);

                    } else {
                        commandsReplyAdapter.addresult(baseResultHasPageEntityRL.getResult().getReplyList());
                    }
                    llShowNull.setVisibility(View.GONE);
                    rlEvaluationDetailList.setVisibility(View.VISIBLE);
                } else {
                    rlEvaluationDetailList.setVisibility(View.GONE);
                    llShowNull.setVisibility(View.VISIBLE);
                }
                tvReviewCount.setText("(" + baseResultHasPageEntityRL.getResult().getReplys() + ")");
            }
        });

    }

    /**
     * This is a sticky subscriber on the main thread, so EventBus delivers the last posted sticky
     * GoodsdetailMsg as soon as the activity registers. The method body takes no action on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void recice(GoodsdetailMsg register) {
    }

    private void initf() {


        // A tap while the popup is already open returns here, so a second window is never stacked
        // on the first.
        if (popupWindow != null && popupWindow.isShowing()) return;

        // Each opening builds a new full-width window around the shared view, dims the background
        // to 0.7 and anchors the window at the bottom centre over the reply bar.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(view)
                .setBackGroundLevel(0.7f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(null)
                .create();

        popupWindow.showAtLocation((View) findViewById(R.id.rl_immediately), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    @OnClick({R.id.ll_back})
    public void onViewClicked() {
        finish();
    }

    /**
     * Runs on every resume: it sets a white status bar and gives ll_root a top margin equal to the
     * status bar height, so the content starts below the bar.
     */
    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        // 获取状态栏高度
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot, 0, statusBarHeight, 0, 0);
    }
}
