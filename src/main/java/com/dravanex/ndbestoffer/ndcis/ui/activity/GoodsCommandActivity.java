/*
 * Shows one product's reviews. onResume fetches the product header (image and name) and the review
 * list with its summary score, and a RecyclerView adapter renders the list. The product id, name,
 * image and time come from intent extras read once in initViews, which must run before onResume
 * because both requests send productId. Row clicks come back through the adapter listener as a
 * view id plus a position. Detail clicks copy the review at that position into fields and open the
 * reply screen. A vote click posts a vote and, on the success message, re-runs both fetches, and
 * mReviewListBean is the list those positions index into.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.GoodsCommandAction;
import com.dravanex.ndbestoffer.ndcis.http.action.ReViewVoteAction;
import com.dravanex.ndbestoffer.ndcis.http.action.ReviewsCommandAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.GoodsCommentReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.ReViewVoteResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.ReviewsCommentsReponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.GoodsCommentActivityAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.IntentUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LayoutAnimationUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.PopuWindowUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsCommandActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivBack;
    private ImageView iv_more;
    private ImageView iv_good_pic;
    private TextView tv_good_name;
    private TextView tv_reviewCount;
    private TextView tv_reviewScore;
    private RecyclerView rvPublisheComment;
    private GoodsCommentActivityAdapter mGoodsCommentActivityAdapter;
    private String productName;
    private String productId;
    /**
     * These fields hold the review picked last; each detail click overwrites them before passing
     * them on, so their values only matter during that click.
     */
    private String reviceScore;
    private String Msg;
    private String UserName;
    private String inageStr;
    /**
     * Starts as the intent extra, but every detail click replaces it with that review's time, so
     * the original extra is not restored afterwards.
     */
    private String timeStr;
    private String usefulCount;
    private String productReviewId;
    /**
     * Starts empty so a detail click before the first response finds size 0 and does nothing; each
     * review response replaces this reference with the new list.
     */
    private List<ReviewsCommentsReponse.ReviewListBean> mReviewListBean = new ArrayList<>();
    private LinearLayout ll_show_null;
    /**
     * Images from the latest header response; only element 0 is ever displayed.
     */
    private ArrayList<String> imageStr;

    /**
     * These four views are filled by ButterKnife.bind in onCreate, unlike the findViewById fields
     * above.
     */
    @BindView(R.id.rsv_rating)
    RatingBar rsvRating;
    @BindView(R.id.ll_toGoodDetail)
    LinearLayout llToGoodDetail;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_command);
        // Binding must happen before initListener, which calls setOnClickListener on the bound
        // llToGoodDetail and would hit null otherwise.
        ButterKnife.bind(this);
        initViews();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //第一步：设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        //第二步：获取状态栏高度
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        //第三步：根布局设置 marginTop
        StatusBarUtil.setMargins(llRoot, 0, statusBarHeight, 0, 0);

        // Fetching here rather than in onCreate reloads the header and reviews every time the
        // screen returns to the foreground, for example after the reply screen closes.
        getNDGoodInfoDataForNet();
        getReviewsInfoDataForNet();
    }

    private void initViews() {
        productName = getIntent().getStringExtra("productName");
        productId = getIntent().getStringExtra("productId");
        inageStr = getIntent().getStringExtra("inageStr");
        timeStr = getIntent().getStringExtra("timeStr");
        ivBack = findViewById(R.id.iv_back);
        iv_more = findViewById(R.id.iv_more);
        iv_good_pic = findViewById(R.id.iv_good_pic);
        tv_good_name = findViewById(R.id.tv_good_name);
        tv_reviewCount = findViewById(R.id.tv_reviewCount);
        tv_reviewScore = findViewById(R.id.tv_reviewScore);
        rvPublisheComment = findViewById(R.id.rv_publishe_comment);
        ll_show_null = findViewById(R.id.ll_show_null);
        mGoodsCommentActivityAdapter = new GoodsCommentActivityAdapter(this);
        // Vertical and not reversed, so reviews appear in the order the response lists them.
        rvPublisheComment.setLayoutManager(new LinearLayoutManager(GoodsCommandActivity.this, LinearLayoutManager.VERTICAL, false));
        rvPublisheComment.setAdapter(mGoodsCommentActivityAdapter);
        mGoodsCommentActivityAdapter.setListener(new GoodsCommentActivityAdapter.GoodsCommentActivityAdapterListener() {
            @Override
            public void getItem(int id, int position) {
                // The id is the clicked child view inside the row, and position selects the review
                // in mReviewListBean.
                switch (id) {
                    case R.id.tv_look_evaluation_detail://查看评价
                        // With a null or empty list nothing is opened, so a stale click before
                        // data arrives is ignored.
                        if (mReviewListBean != null && mReviewListBean.size() != 0) {
                            reviceScore = mReviewListBean.get(position).getReviewScore();
                            Msg = mReviewListBean.get(position).getMessage();
                            UserName = mReviewListBean.get(position).getUserName();
                            usefulCount = mReviewListBean.get(position).getUsefulCount();
                            // Appending "" turns the review id into the String the reply screen
                            // and the vote action expect.
                            productReviewId = mReviewListBean.get(position).getProductReviewId() + "";
                            timeStr = mReviewListBean.get(position).getReviewTime();
                            IntentUtils.getoReply(mContext, reviceScore, Msg, UserName, productName, productId, usefulCount, productReviewId, inageStr, timeStr);
                        }
                        break;
                    case R.id.ll_usefulCount://点赞
                        ReViewVoteAction action = new ReViewVoteAction();
                        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                        action.setProductReviewId(mReviewListBean.get(position).getProductReviewId() + "");
                        // The vote response is handled here, and the summary and list are only
                        // refreshed when the server reports success.
                        HttpManager.getInstance().doActionPost(null, action, new GCallBack<ReViewVoteResponse>() {
                            @Override
                            public void onResult(ReViewVoteResponse response) {
                                if (response != null) {
                                    SystemUtil.Toast(mContext, response.getResultStr());
                                    // Only this exact result text triggers the refresh; any other
                                    // text is just shown in the toast above.
                                    if (response.getResultStr().equals("点赞成功.")) {
                                        getNDGoodInfoDataForNet();
                                        getReviewsInfoDataForNet();
                                    }
                                }
                            }

                            @Override
                            public void onError(ActionException e) {
                                // Only errors with code "1" and a non-null message produce a
                                // toast; all other errors are dropped silently.
                                if (e.getCode().equals("1")) {
                                    String title = e.getExceptionMessage();
                                    if (title != null)
                                        Toast.makeText(mContext, e.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        break;
                    // Same handling as the text link above, so tapping either the text or its
                    // surrounding layout opens the same review detail.
                    case R.id.ll_look_evaluation_detail://查看评价
                        if (mReviewListBean != null && mReviewListBean.size() != 0) {
                            reviceScore = mReviewListBean.get(position).getReviewScore();
                            Msg = mReviewListBean.get(position).getMessage();
                            UserName = mReviewListBean.get(position).getUserName();
                            usefulCount = mReviewListBean.get(position).getUsefulCount();
                            productReviewId = mReviewListBean.get(position).getProductReviewId() + "";
                            timeStr = mReviewListBean.get(position).getReviewTime();
                            IntentUtils.getoReply(mContext, reviceScore, Msg, UserName, productName, productId, usefulCount, productReviewId, inageStr, timeStr);
                        }
                        break;
                }
            }
        });
    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        iv_more.setOnClickListener(this);
        llToGoodDetail.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                GoodsCommandActivity.this.finish();
                break;
            case R.id.iv_more:
                // The popup's item listener is empty, so choosing a menu entry performs no action
                // on this screen.
                ivPopupWindow(iv_more);
                break;
            case R.id.ll_toGoodDetail:
                IntentUtils.goToGoodsDetails(this, productId);
                break;
        }
    }

    public void ivPopupWindow(View view) {
        // The popup is always anchored on iv_more; the view parameter is not used.
        PopuWindowUtils.setPopuWindow(GoodsCommandActivity.this, iv_more, new PopuWindowUtils.ItemListener() {
            @Override
            public void getId(int id) {
            }
        });
    }

    private void getNDGoodInfoDataForNet() {
        GoodsCommandAction action = new GoodsCommandAction();
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        action.setProductId(productId);
        HttpManager.getInstance().doActionPost(this, action, new GCallBack<GoodsCommentReponse>() {
            @Override
            public void onResult(GoodsCommentReponse reponse) {
                if (reponse != null) {
                    // Kept in a field as well as checked here, so the size test guards the get(0)
                    // call below.
                    imageStr = (ArrayList<String>) reponse.getImages();
                    // An empty or missing image list leaves the previous picture in place and only
                    // updates the name.
                    if (imageStr != null && imageStr.size() > 0) {
                        ImageUtils.showimageProductList(mContext, reponse.getImages().get(0), iv_good_pic);
                    }
                    tv_good_name.setText(reponse.getProductName());

                }
            }

            @Override
            public void onError(ActionException e) {
                if (e.getCode().equals("1")) {
                    String title = e.getExceptionMessage();
                    if (title != null)
                        Toast.makeText(mContext, e.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                }
            }

        });

    }

    private void getReviewsInfoDataForNet() {
        ReviewsCommandAction action = new ReviewsCommandAction();
        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        action.setProductId(productId);
        HttpManager.getInstance().doActionPost(this, action, new GCallBack<ReviewsCommentsReponse>() {
            @Override
            public void onResult(ReviewsCommentsReponse reponse) {
                if (reponse != null) {
                    // For example, a count of 12 shows "(12)", and a score of "4.5" shows "4.5分"
                    // and sets the RatingBar to 4.5 stars.
                    tv_reviewCount.setText("(" + reponse.getReviewCount() + ")");
                    tv_reviewScore.setText(reponse.getReviewScore() + "分");
                    // The score arrives as a String and is parsed to a float because RatingBar
                    // takes a numeric rating.
                    rsvRating.setRating(Float.parseFloat(reponse.getReviewScore()));
                    // Replacing the list here means later row positions index into the newest
                    // response, matching what the adapter was just given.
                    mReviewListBean = reponse.getReviewList();
                    // A non-empty list shows the RecyclerView and hides the placeholder; a null or
                    // empty list does the reverse.
                    if (mReviewListBean != null && mReviewListBean.size() > 0) {
                        rvPublisheComment.setVisibility(View.VISIBLE);
                        ll_show_null.setVisibility(View.GONE);
                        mGoodsCommentActivityAdapter.setData(mReviewListBean);
                        // The layout animation replays on every refresh, including the one that
                        // follows a successful vote.
                        LayoutAnimationUtils.runLayoutAnimation(rvPublisheComment);
                    } else {
                        rvPublisheComment.setVisibility(View.GONE);
                        ll_show_null.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onError(ActionException e) {
                if (e.getCode().equals("1")) {
                    String title = e.getExceptionMessage();
                    if (title != null)
                        Toast.makeText(mContext, e.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Clicks on ll_back arrive here through the binding class's debouncing listener, so this
     * handler closes the screen just like iv_back does.
     */
    @OnClick({R.id.ll_back})
    public void onViewClicked() {
        GoodsCommandActivity.this.finish();
    }
}
