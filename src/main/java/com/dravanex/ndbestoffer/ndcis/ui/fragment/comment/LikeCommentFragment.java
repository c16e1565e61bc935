/*
 * Loads the current user's product reviews page by page into a pull-to-refresh list and lets each
 * row open product details or the reply screen. When the view is created, initView prepares the
 * list, the adapter and the click listener. initListener then sets up pull-down and next-page
 * loading and requests the first page. All loads go through getDataForNet. Its callback keeps
 * mProductReviewListBean and the adapter in the same order, replacing both on page 1 and appending
 * to both afterwards. Errors step pageNum back so a failed later page is requested again.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment.comment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.LikeCommentFragmentAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GPageCallBackRL;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntityRL;
import com.dravanex.ndbestoffer.ndcis.http.response.CommentFragmentResponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.CommentOthersFragmentAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.IntentUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LayoutAnimationUtils;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LikeCommentFragment extends Fragment {

    private SmartRefreshLayout smartRefreshLayout;
    private AFRecyclerView afrecyclerviw;
    private LinearLayout ll_show_null;

    private RootLayout rootlayout;
    /**
     * Next page to request. Shared by pull-down, next-page loading, refreshData and the error
     * rollback.
     */
    private int pageNum = 1;

    private LikeCommentFragmentAction mLikeCommentFragmentAction;

    private CommentOthersFragmentAdapter mCommentOthersFragmentAdapter;
    /**
     * Replaced by a non-empty first page and extended by each later one. Clicks look rows up here
     * by adapter position.
     */
    private List<CommentFragmentResponse.ProductReviewListBean> mProductReviewListBean = new ArrayList<>();
    /**
     * Filled by the look-comment click and passed to IntentUtils.getoReply. As fields they keep
     * their values between clicks, so a null product or review part on a row leaves what an
     * earlier click stored for that part.
     */
    private String reviceScore;

    private String timeStr;
    private String Msg;
    private String goodsName;
    private String usefulCount;
    private String inageStr;
    private String UserName;
    private String productId;
    private String productReviewId;

    @Override

    @Nullable

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Views and adapter must exist before initListener, which uses them and sends the first
        // request.
        View view = inflater.inflate(R.layout.item_comment_layout, container, false);
        initView(view);
        initListener();
        return view;
    }

    private void initView(View view) {
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
        afrecyclerviw = (AFRecyclerView) view.findViewById(R.id.afrecyclerviw);
        ll_show_null = (LinearLayout) view.findViewById(R.id.ll_show_null);
        rootlayout = (RootLayout) view.findViewById(R.id.rootlayout);
        //设置适配器
        mCommentOthersFragmentAdapter = new CommentOthersFragmentAdapter(getActivity());
        afrecyclerviw.setLayoutManager(new LinearLayoutManager(getActivity()));
        afrecyclerviw.setHasFixedSize(true);
        afrecyclerviw.setAdapter(mCommentOthersFragmentAdapter);

        // The listener receives the clicked view's id and row position. The position is looked up
        // in mProductReviewListBean, whose order matches the adapter's because both are fed the
        // same response lists.
        mCommentOthersFragmentAdapter.setListener(new CommentOthersFragmentAdapter.CommentOthersFragmentAdapterListener() {
            @Override
            public void getCommentId(int id, int position) {
                switch (id) {
                    case R.id.root://详情

                        // Needs loaded rows and a product part. Without either, the click does
                        // nothing. Appending "" turns the product id into a string.
                        if (mProductReviewListBean != null && mProductReviewListBean.size() != 0 && mProductReviewListBean.get(position).getProduct() != null) {
                            productId = mProductReviewListBean.get(position).getProduct().getProductId() + "";
                            IntentUtils.goToGoodsDetails(getActivity(), productId);
                        }

                        break;

                    case R.id.ll_look_comment://查看评论
                        // Each part of the row is read only if it is non-null. The reply screen
                        // then gets the activity plus nine values in a single call.
                        if (mProductReviewListBean != null && mProductReviewListBean.size() != 0) {
                            if (mProductReviewListBean.get(position).getProduct() != null) {
                                reviceScore = mProductReviewListBean.get(position).getProduct().getReviewScore();
                                goodsName = mProductReviewListBean.get(position).getProduct().getProductName();
                                inageStr = mProductReviewListBean.get(position).getProduct().getMediaUrl();
                                productId = mProductReviewListBean.get(position).getProduct().getProductId() + "";
                            }
                            if (mProductReviewListBean.get(position).getProductReview() != null) {
                                Msg = mProductReviewListBean.get(position).getProductReview().getMessage();
                                UserName = mProductReviewListBean.get(position).getProductReview().getUserName();
                                usefulCount = mProductReviewListBean.get(position).getProductReview().getUsefulCount();
                                productReviewId = mProductReviewListBean.get(position).getProductReview().getProductReviewId() + "";
                                timeStr = mProductReviewListBean.get(position).getProductReview().getReviewTime();
                            }
                            IntentUtils.getoReply(getActivity(), reviceScore, Msg, UserName, goodsName, productId, usefulCount, productReviewId, inageStr, timeStr);
                        }
                        break;
                }
            }
        });

    }

    public void initListener() {
        //下拉刷新
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override

            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes the callback replace all rows instead of appending.
                pageNum = 1;
                getDataForNet(pageNum);
            }
        });
        //上拉加载
        afrecyclerviw.setLoadNextPageListener(new AFRecyclerView.AFRListener() {
            @Override
            public void isRefresh(boolean b) {

            }

            @Override
            public void loadData() {
                // Raised first because getDataForNet reads the field for the request. A failed
                // page is lowered again in onError.
                ++pageNum;
                getDataForNet(pageNum);
            }
        });

        // Initial request. A new fragment starts with pageNum at 1.
        getDataForNet(pageNum);
    }

    /**
     * The request carries the pageNum field, while the callback decides replace-or-append and the
     * last page from the captured pageNume. All callers here pass pageNum, so they match when the
     * action is built. A fresh action is created for each request.
     */
    private void getDataForNet(final int pageNume) {
        mLikeCommentFragmentAction = new LikeCommentFragmentAction();
        mLikeCommentFragmentAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        mLikeCommentFragmentAction.setPrmPageNo(pageNum + "");
        HttpManager.getInstance().doPageActionPostL(null, mLikeCommentFragmentAction, new GPageCallBackRL<CommentFragmentResponse>() {

            @Override
            public void onPageResult(BaseResultHasPageEntityRL<CommentFragmentResponse> baseResultPgaBean) {
                // Any response ends the pull-down animation as a success, even for a next-page
                // load.
                smartRefreshLayout.finishRefresh(true);

                if (baseResultPgaBean.getResult() != null) {
                    if (baseResultPgaBean.getResult().getProductReviewList() != null && baseResultPgaBean.getResult().getProductReviewList().size() != 0) {
                        // Page 1 copies the response list, so the appends that follow change only
                        // this copy, not the adapter's list.
                        if (pageNume == 1) {
                            mProductReviewListBean = new ArrayList<>(baseResultPgaBean.getResult().getProductReviewList());
                        } else {
                            mProductReviewListBean.addAll(baseResultPgaBean.getResult().getProductReviewList());
                        }
                        ll_show_null.setVisibility(View.GONE);
                        afrecyclerviw.setVisibility(View.VISIBLE);
                        rootlayout.showView("contentView");
                        // Example: with a total page count of "2", page 1 shows the loading footer
                        // and page 2 marks the last page in both the adapter and the list. If page
                        // info is missing, the previous last-page state is kept.
                        if (baseResultPgaBean.getPage() != null) {
                            //判断是否是最后一页
                            if (pageNume >= Integer.parseInt(baseResultPgaBean.getPage().getTotalPageCount())) {
                                mCommentOthersFragmentAdapter.setIsLastPage();
                                afrecyclerviw.setIsLastPage(true);
                            } else {
                                mCommentOthersFragmentAdapter.setLoadDisplayFootView();
                                afrecyclerviw.setIsLastPage(false);
                            }
                        }

                        // Page 1 replaces the adapter's rows and runs the layout animation; later
                        // pages are appended.
                        if (pageNume == 1) {
                            mCommentOthersFragmentAdapter.setResult(baseResultPgaBean.getResult().getProductReviewList());
                            LayoutAnimationUtils.runLayoutAnimation(afrecyclerviw);
                        } else {
                            mCommentOthersFragmentAdapter.addResult(baseResultPgaBean.getResult().getProductReviewList());
                        }
                    } else {
                        // An empty page does not clear the adapter. It redraws it and, on the first
                        // page, shows the placeholder in the list's place.
                        mCommentOthersFragmentAdapter.notifyDataSetChanged();
                        if (pageNume == 1) {
                            ll_show_null.setVisibility(View.VISIBLE);
                            afrecyclerviw.setVisibility(View.GONE);
                        }

                    }
                } else {
                    // With no result, only page 1 changes the screen, switching the root layout to
                    // its empty view.
                    if (pageNume == 1) {
                        rootlayout.showView("emptyView");
                    }
                }

            }


            @Override
            public void onResult(CommentFragmentResponse response) {


            }

            @Override
            public void onError(ActionException e) {
                smartRefreshLayout.finishRefresh(false);
                // Rollback happens only while pageNum still equals the failed page, so a page
                // reset in the meantime stays. Example: page 4 fails with pageNum 4, so it becomes
                // 3, and the next load retries page 4.
                if (pageNume > 1 && pageNum == pageNume) {
                    pageNum = pageNume - 1;
                }
                // A toast appears only for error code "1" that carries a message; other errors
                // just end the refresh and roll back.
                if (e.getCode().equals("1")) {
                    if (e.getExceptionMessage() != null) {
                        Toast.makeText(getActivity(), e.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Restarts at page 1 and jumps the list to the top right away, before the new page arrives.
     */
    public void refreshData() {
        pageNum = 1;
        getDataForNet(pageNum);
        afrecyclerviw.scrollToPosition(0);
    }


}
