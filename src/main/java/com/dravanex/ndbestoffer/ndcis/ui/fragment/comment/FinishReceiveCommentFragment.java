/*
 * Shows the current user's product reviews as a paged list with pull-to-refresh, starting with
 * page 1 when the view is created. onCreateView finds the views and sets the click listener, then
 * initListener wires pull-down and next-page loading and fires the first request. Every load goes
 * through getDataForNet. Its callback replaces the rows on page 1 and appends them on later pages,
 * keeping the adapter and mProductReviewListBean in the same order. The pageNum field is shared by
 * all load paths and is stepped back when a later page fails. A row click opens either product
 * details or the reply screen with that row's data.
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
import com.dravanex.ndbestoffer.ndcis.http.action.FinishReceiveCommentFragmentAction;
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

/**
 * 已完成待评论
 */

public class FinishReceiveCommentFragment extends Fragment {

    private SmartRefreshLayout smartRefreshLayout;
    private AFRecyclerView afrecyclerviw;
    private LinearLayout ll_show_null;

    private RootLayout rootlayout;
    /**
     * Page to request next. Pull-to-refresh and refreshData set it to 1, each next-page load
     * raises it by one, and onError can lower it again.
     */
    private int pageNum = 1;

    private FinishReceiveCommentFragmentAction mFinishReceiveCommentFragmentAction;

    private CommentOthersFragmentAdapter mCommentOthersFragmentAdapter;
    /**
     * Holds every row loaded so far, page 1 first. The click handler reads it by adapter
     * position.
     */
    private List<CommentFragmentResponse.ProductReviewListBean> mProductReviewListBean = new ArrayList<>();
    /**
     * The click handler fills these strings and passes them to IntentUtils.getoReply. Because they
     * are fields, they keep their values from one click to the next, so a part that is null on the
     * clicked row leaves what an earlier click stored.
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

        // initView must run before initListener, because the listeners and the first request use
        // the views and the adapter that initView creates.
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


        // The adapter reports the clicked view's id and the row position. The position indexes
        // mProductReviewListBean, which is filled from the same response lists, in the same order,
        // as the adapter's setResult and addResult calls.
        mCommentOthersFragmentAdapter.setListener(new CommentOthersFragmentAdapter.CommentOthersFragmentAdapterListener() {
            @Override
            public void getCommentId(int id, int position) {
                switch (id) {
                    case R.id.root://详情

                        // The size check stops a click that arrives before any page has loaded
                        // from reading an empty list. Appending "" turns the product id into a
                        // string whatever its type.
                        if (mProductReviewListBean != null && mProductReviewListBean.size() != 0) {
                            productId = mProductReviewListBean.get(position).getProduct().getProductId() + "";
                            IntentUtils.goToGoodsDetails(getActivity(), productId);
                        }

                        break;

                    case R.id.ll_look_comment://查看评论
                        // The product part and the review part are each read only when non-null.
                        // Then the activity and all nine values go to the reply screen in one
                        // call.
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
                // Pull-down always restarts at page 1, which makes the callback replace the rows
                // instead of appending to them.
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
                // The field is raised before the request because getDataForNet sends the field's
                // value. If that page fails, onError lowers it back.
                ++pageNum;
                getDataForNet(pageNum);
            }
        });

        // First load for this view. pageNum is 1 on a new fragment.
        getDataForNet(pageNum);
    }

    /**
     * The page number sent comes from the pageNum field, while the callback branches on the
     * captured pageNume argument. Every caller here passes pageNum, so both hold the same number
     * when the request is built. A new action object is made for each call.
     */
    private void getDataForNet(final int pageNume) {
        mFinishReceiveCommentFragmentAction = new FinishReceiveCommentFragmentAction();
        mFinishReceiveCommentFragmentAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        mFinishReceiveCommentFragmentAction.setPrmPageNo(pageNum + "");
        HttpManager.getInstance().doPageActionPostL(null, mFinishReceiveCommentFragmentAction, new GPageCallBackRL<CommentFragmentResponse>() {

            @Override
            public void onPageResult(BaseResultHasPageEntityRL<CommentFragmentResponse> baseResultPgaBean) {
                // Ends the pull-down animation as a success on any response, including responses
                // to next-page loads.
                smartRefreshLayout.finishRefresh(true);
                if (baseResultPgaBean.getResult() != null) {
                    if (baseResultPgaBean.getResult().getProductReviewList() != null && baseResultPgaBean.getResult().getProductReviewList().size() != 0) {
                        // Page 1 replaces the list with a copy of the response list, so later
                        // appends to it leave the list handed to the adapter untouched.
                        if (pageNume == 1) {
                            mProductReviewListBean = new ArrayList<>(baseResultPgaBean.getResult().getProductReviewList());
                        } else {
                            mProductReviewListBean.addAll(baseResultPgaBean.getResult().getProductReviewList());
                        }
                        ll_show_null.setVisibility(View.GONE);
                        afrecyclerviw.setVisibility(View.VISIBLE);
                        rootlayout.showView("contentView");
                        // Last-page test. With a total page count of "3", pages 1 and 2 show the
                        // loading footer and page 3 marks the end in both the adapter and the
                        // list. Without page info, neither is updated and the previous state
                        // remains.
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

                        // Only page 1 sets the adapter's data and plays the layout animation;
                        // later pages just append.
                        if (pageNume == 1) {
                            mCommentOthersFragmentAdapter.setResult(baseResultPgaBean.getResult().getProductReviewList());
                            LayoutAnimationUtils.runLayoutAnimation(afrecyclerviw);
                        } else {
                            mCommentOthersFragmentAdapter.addResult(baseResultPgaBean.getResult().getProductReviewList());
                        }
                    } else {
                        // With no rows the adapter keeps its data and is only redrawn. On the
                        // first page the empty placeholder takes the list's place.
                        mCommentOthersFragmentAdapter.notifyDataSetChanged();
                        if (pageNume == 1) {
                            ll_show_null.setVisibility(View.VISIBLE);
                            afrecyclerviw.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A missing result on a later page changes nothing on screen. Only on page 1
                    // does the root layout switch to its empty view.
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
                // Any error with a message shows a toast. A failed later page is requested
                // again on the next load.
                smartRefreshLayout.finishRefresh(false);
                // Rolls back only if the field still equals the failed page, so a refresh that
                // reset pageNum in the meantime is not undone. Example: page 3 fails while pageNum
                // is 3, so it becomes 2, and the next load asks for page 3 again.
                if (pageNume > 1 && pageNum == pageNume) {
                    pageNum = pageNume - 1;
                }
                if (e.getExceptionMessage() != null) {
                    Toast.makeText(getActivity(), e.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Restarts at page 1 and scrolls to the top. The scroll happens at once, before the response
     * arrives.
     */
    public void refreshData() {
        pageNum = 1;
        getDataForNet(pageNum);
        afrecyclerviw.scrollToPosition(0);
    }


}
