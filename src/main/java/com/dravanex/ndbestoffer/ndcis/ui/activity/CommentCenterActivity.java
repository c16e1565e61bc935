package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.adapter.MyTabIndicatorAdapter;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.CommentQuantityAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.CommentQuantityResponse;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.comment.CommentFinishFragment;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.comment.FinishReceiveCommentFragment;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.comment.LikeCommentFragment;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.comment.WaitCommentFragment;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.PopuWindowUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Review centre: four review lists in a ViewPager whose tab titles carry counts.
 * WaitCommentFragment reports back through process().
 */
public class CommentCenterActivity extends BaseActivity implements View.OnClickListener, WaitCommentFragment.FragmentInteraction {

    private SlidingTabLayout mIndicator;
    private ViewPager vpContent;
    private String[] mTitles = null;
    private WaitCommentFragment mWaitCommentFragment;
    private CommentFinishFragment mCommentFinishFragment;
    private FinishReceiveCommentFragment mFinishReceiveCommentFragment;
    private LikeCommentFragment mLikeCommentFragment;
    private List<Fragment> mBaseFragments;
    private MyTabIndicatorAdapter fmAdapter;
    private ImageView ivBack;
    private BGABadgeRadioButton iv_more;
    private int noReadMsg = 0;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    private String ProductReview;
    private String ViewMyReview;
    private String ViewMyReviewReply;
    private String ViewVotedReview;
    private int ViewMyReviewAcount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_center);
        ButterKnife.bind(this);
        // Unread count from the caller, defaulting to 0. It drives the badge and the popup.
        noReadMsg = getIntent().getIntExtra("noReadMsg", 0);
        initView();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        int statusHeight = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot, 0, statusHeight, 0, 0);
        // Counts are fetched again on every resume, so the titles pick up changes made on other
        // screens.
        getAcount();
    }

    /**
     * Fetches the four review counts for the current user and rebuilds the tab titles with them.
     * On error the titles are rebuilt without counts.
     */
    private void getAcount() {
        CommentQuantityAction commentQuantityAction = new CommentQuantityAction();
        commentQuantityAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());

        HttpManager.getInstance().doActionPost(null, commentQuantityAction, new GCallBack<CommentQuantityResponse>() {
            @Override
            public void onResult(CommentQuantityResponse response) {
                if (!TextUtils.isEmpty(response.toString())) {
                    ViewMyReviewAcount = response.getViewMyReview();
                    // Each count becomes a bracketed suffix. For example, a product review count
                    // of 3 gives "(3)" after the first tab's label.
                    ProductReview = "(" + response.getProductReview() + ")";
                    ViewMyReview = "(" + response.getViewMyReview() + ")";
                    ViewMyReviewReply = "(" + response.getViewMyReviewReply() + ")";
                    ViewVotedReview = "(" + response.getViewVotedReview() + ")";
                    setViewPager(true);
                }
            }

            @Override
            public void onError(ActionException e) {
                // Only error code "1" with a non-null message shows a toast. Every error still
                // resets the titles to plain labels.
                if (e.getCode().equals("1")) {
                    if (e.getExceptionMessage() != null) {
                        Toast.makeText(CommentCenterActivity.this, e.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                setViewPager(false);

            }

        });
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        iv_more = (BGABadgeRadioButton) findViewById(R.id.iv_more);
        mBaseFragments = new ArrayList<>();
        mWaitCommentFragment = new WaitCommentFragment();
        mCommentFinishFragment = new CommentFinishFragment();
        mFinishReceiveCommentFragment = new FinishReceiveCommentFragment();
        mLikeCommentFragment = new LikeCommentFragment();
        // Insertion order fixes page positions 0 to 3. Every switch below and the mTitles order
        // rely on it.
        mBaseFragments.add(mWaitCommentFragment);
        mBaseFragments.add(mCommentFinishFragment);
        mBaseFragments.add(mFinishReceiveCommentFragment);
        mBaseFragments.add(mLikeCommentFragment);
        mIndicator = (SlidingTabLayout) findViewById(R.id.indicator);
        vpContent = (ViewPager) findViewById(R.id.vp_content);
        mIndicator.setTextsize(14);
        mIndicator.setDividerColor(0xffffffff);

        // Select, reselect and page change all run the same steps: show the page, refresh that
        // fragment, fetch the counts again. Because reselect is handled, tapping the current tab
        // also reloads it.
        mIndicator.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    case 0:
                        vpContent.setCurrentItem(0);
                        mWaitCommentFragment.refreshData();
                        getAcount();
                        break;
                    case 1:
                        vpContent.setCurrentItem(1);
                        mCommentFinishFragment.refreshData();

                        getAcount();

                        break;
                    case 2:
                        vpContent.setCurrentItem(2);
                        mFinishReceiveCommentFragment.refreshData();
                        getAcount();
                        break;
                    case 3:
                        vpContent.setCurrentItem(3);
                        mLikeCommentFragment.refreshData();
                        getAcount();
                        break;
                }

            }

            @Override
            public void onTabReselect(int position) {
                switch (position) {
                    case 0:
                        vpContent.setCurrentItem(0);
                        mWaitCommentFragment.refreshData();
                        getAcount();
                        break;
                    case 1:
                        vpContent.setCurrentItem(1);
                        mCommentFinishFragment.refreshData();
                        getAcount();
                        break;
                    case 2:
                        vpContent.setCurrentItem(2);
                        mFinishReceiveCommentFragment.refreshData();
                        getAcount();
                        break;
                    case 3:
                        vpContent.setCurrentItem(3);
                        mLikeCommentFragment.refreshData();
                        getAcount();
                        break;
                }

            }
        });
        vpContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffest, int positionOffesetPx) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        // Here position is already the current page.
                        vpContent.setCurrentItem(0);
                        mWaitCommentFragment.refreshData();
                        getAcount();
                        break;
                    case 1:
                        vpContent.setCurrentItem(1);
                        mCommentFinishFragment.refreshData();
                        getAcount();
                        break;
                    case 2:
                        vpContent.setCurrentItem(2);
                        mFinishReceiveCommentFragment.refreshData();
                        getAcount();
                        break;
                    case 3:
                        vpContent.setCurrentItem(3);
                        mLikeCommentFragment.refreshData();
                        getAcount();
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        fmAdapter = new MyTabIndicatorAdapter(mBaseFragments, getSupportFragmentManager());
        vpContent.setAdapter(fmAdapter);
        // Badge: 100 or more shows "99+", 1 to 99 shows the number, and 0 or less hides it.
        if (noReadMsg > 0) {
            if (noReadMsg >= 100) {
                iv_more.showTextBadge("99+");
            } else
                iv_more.showTextBadge("" + noReadMsg);
        } else
            iv_more.hiddenBadge();
        // A limit of 4 covers all four pages, so no fragment is destroyed when the user swipes
        // away from it.
        vpContent.setOffscreenPageLimit(4);


    }

    /**
     * true appends the fetched count suffixes and false uses plain labels. Either way the
     * indicator is bound to the pager again with the new titles.
     */
    private void setViewPager(boolean Acountb) {
        if (Acountb) {
            mTitles = new String[]{
                    getResources().getString(R.string.textView_mine_comment_center_WaitComment) + ProductReview,
                    getResources().getString(R.string.textView_mine_comment_center_CommentFinish) + ViewMyReview,
                    getResources().getString(R.string.textView_mine_comment_center_FinishReceive) + ViewMyReviewReply,
                    getResources().getString(R.string.textView_mine_comment_center_LikeComment) + ViewVotedReview
            };
        } else
            mTitles = new String[]{
                    getResources().getString(R.string.textView_mine_comment_center_WaitComment),
                    getResources().getString(R.string.textView_mine_comment_center_CommentFinish),
                    getResources().getString(R.string.textView_mine_comment_center_FinishReceive),
                    getResources().getString(R.string.textView_mine_comment_center_LikeComment)
            };
        if (vpContent != null && mTitles != null)
            mIndicator.setViewPager(vpContent, mTitles);

    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        iv_more.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                ivPopupWindow(iv_more);
                break;
        }
    }


    /**
     * 简单定义一个popupwindow
     */
    public void ivPopupWindow(View view) {
        // The popup's item callback ignores the selected id.
        PopuWindowUtils.setPopuWindow3(this, noReadMsg, iv_more, new PopuWindowUtils.ItemListener() {
            @Override
            public void getId(int id) {

            }
        });
    }


    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void process(int Count) {
        ViewMyReviewAcount++;
        ProductReview = "(" + Count + ")";
        ViewMyReview = "(" + ViewMyReviewAcount + ")";
        setViewPager(true);
    }
}
