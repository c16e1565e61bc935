/*
 * Shows the product reviews returned for the current user as a paged list with pull-to-refresh,
 * and opens a reply screen or product details when an item is tapped. onCreateView builds the
 * views, then wires listeners and loads page 1; refresh resets pageNum to 1, and the recycler's
 * next-page callback increments it before each fetch. getDataForNet posts the request, and its
 * callback updates the adapter, the empty and content views, and mProductReviewListBean, which the
 * click handler indexes by adapter position. pageNum is the shared paging state: the callback uses
 * the page it requested, while onError rolls the field back after a failed later page.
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
import com.dravanex.ndbestoffer.ndcis.http.action.CommentFinishFragmentAction;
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

public class CommentFinishFragment extends Fragment {
    private CommentOthersFragmentAdapter mCommentOthersFragmentAdapter;
    private RootLayout rootlayout;
    private LinearLayout ll_show_null;
    private AFRecyclerView afrecyclerviw;
    /**
     * Page of the latest request, starting at 1: refresh and refreshData reset it to 1, load-more
     * increments it, and a failed request for a later page decrements it.
     */
    private int pageNum = 1;
    private SmartRefreshLayout smartRefreshLayout;
    private CommentFinishFragmentAction mCommentFinishFragmentAction;
    private String productId;
    private String goodsName;
    private String inageStr;
    /**
     * Mirrors the rows given to the adapter, so a tapped position can be mapped back to its
     * product and review data.
     */
    private List<CommentFragmentResponse.ProductReviewListBean> mProductReviewListBean = new ArrayList<>();
    /**
     * Values taken from the tapped item and passed to the reply screen; each group is overwritten
     * only when that item's product or review part is non-null.
     */
    private String reviceScore;
    private String Msg;
    private String UserName;
    private String productReviewId;
    private String timeStr;
    private String usefulCount;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View viewLayout = inflater.inflate(R.layout.item_comment_layout, container, false);
        // initView must run first: initListener uses smartRefreshLayout and afrecyclerviw and
        // immediately starts the page-1 load.
        initView(viewLayout);
        initListener();
        return viewLayout;
    }

    private void initView(View view) {
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        afrecyclerviw = view.findViewById(R.id.afrecyclerviw);
        ll_show_null = view.findViewById(R.id.ll_show_null);
        rootlayout = view.findViewById(R.id.rootlayout);
        mCommentOthersFragmentAdapter = new CommentOthersFragmentAdapter(getActivity());
        afrecyclerviw.setLayoutManager(new LinearLayoutManager(getActivity()));
        afrecyclerviw.setHasFixedSize(true);
        afrecyclerviw.setAdapter(mCommentOthersFragmentAdapter);

        // commentId is the id of the view tapped inside an item, and position is the item's index,
        // used directly on mProductReviewListBean.
        mCommentOthersFragmentAdapter.setListener(new CommentOthersFragmentAdapter.CommentOthersFragmentAdapterListener() {
            @Override
            public void getCommentId(int commentId, int position) {
                switch (commentId) {
                    case R.id.ll_look_comment:
                        if (mProductReviewListBean != null && mProductReviewListBean.size() != 0) {

                            //跳转查看评价
                            if (mProductReviewListBean.get(position).getProduct() != null) {
                                reviceScore = mProductReviewListBean.get(position).getProduct().getReviewScore();
                                goodsName = mProductReviewListBean.get(position).getProduct().getProductName();
                                inageStr = mProductReviewListBean.get(position).getProduct().getMediaUrl();
                                // Appending an empty string turns the id into the String that
                                // IntentUtils takes.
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
                    case R.id.root:
                        // Tapping the item body opens the product's detail screen; nothing happens
                        // when the list is empty or the item has no product.
                        if (mProductReviewListBean != null && mProductReviewListBean.size() != 0 && mProductReviewListBean.get(position).getProduct() != null) {
                            productId = mProductReviewListBean.get(position).getProduct().getProductId() + "";
                            IntentUtils.goToGoodsDetails(getActivity(), productId);
                        }
                        break;
                }
            }
        });
    }

    public void initListener() {
        // Paging is driven by AFRecyclerView's next-page listener instead, so SmartRefreshLayout
        // only handles pull-down refresh.
        smartRefreshLayout.setEnableLoadMore(false);//关闭上拉加载更多功能
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {           //下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                getDataForNet(pageNum);
            }
        });

        afrecyclerviw.setLoadNextPageListener(new AFRecyclerView.AFRListener() {
            @Override
            public void loadData() {
                //加载更多
                pageNum++;
                // Runs with the already incremented page: after page 2 has loaded, this requests
                // page 3, and a failure sets the field back to 2.
                getDataForNet(pageNum);
            }

            @Override
            public void isRefresh(boolean refresh) {

            }
        });
        // Initial load, using pageNum's starting value of 1.
        getDataForNet(pageNum);

    }

    /**
     * The pageNum parameter shadows the field, so the callback below works with the page this call
     * requested, even if the field changes before the response arrives.
     */
    private void getDataForNet(int pageNum) {
        mCommentFinishFragmentAction = new CommentFinishFragmentAction();
        // Requires a logged-in user, because getCurrentUser() is dereferenced without a check.
        mCommentFinishFragmentAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        mCommentFinishFragmentAction.setPrmPageNo(pageNum + "");
        HttpManager.getInstance().doPageActionPostL(null, mCommentFinishFragmentAction, new GPageCallBackRL<CommentFragmentResponse>() {

            @Override
            public void onPageResult(BaseResultHasPageEntityRL<CommentFragmentResponse> response) {
                // The refresh indicator is stopped as successful on every response, whether or not
                // it carries data.
                smartRefreshLayout.finishRefresh(true);
                if (response.getResult() != null) {
                    // An empty first page hides the list and shows the empty layout; an empty
                    // later page marks the last page.
                    if (response.getResult().getProductReviewList() == null || response.getResult().getProductReviewList().size() == 0) {
                        //没有评论列表
                        if (pageNum == 1) {
                            mCommentOthersFragmentAdapter.notifyDataSetChanged();
                            ll_show_null.setVisibility(View.VISIBLE);
                            afrecyclerviw.setVisibility(View.GONE);
                        } else {
                            mCommentOthersFragmentAdapter.setIsLastPage();
                            afrecyclerviw.setIsLastPage(true);
                        }
                    } else {
                        // Page 1 replaces the list used for click lookups; later pages extend it.
                        if (pageNum == 1) {
                            // Copying into a new list keeps later addAll calls from changing the
                            // response list that setResult hands to the adapter below.
                            mProductReviewListBean = new ArrayList<>(response.getResult().getProductReviewList());
                        } else {
                            mProductReviewListBean.addAll(response.getResult().getProductReviewList());
                        }
                        ll_show_null.setVisibility(View.GONE);
                        afrecyclerviw.setVisibility(View.VISIBLE);
                        // Switches rootlayout back to its content view, which a null page-1 result
                        // may have replaced with the empty view.
                        rootlayout.showView("contentView");
                        if (response.getPage() != null) {
                            // totalPageCount arrives as a string and is parsed here, so a
                            // non-numeric value throws NumberFormatException. With a total of 3,
                            // page 3 marks the last page and stops further loading, while page 2
                            // shows the loading footer and allows another request.
                            if (pageNum >= Integer.parseInt(response.getPage().getTotalPageCount())) {
                                mCommentOthersFragmentAdapter.setIsLastPage();      //设置显示尾布局
                                afrecyclerviw.setIsLastPage(true);                  //防止继续拉动
                            } else {
                                mCommentOthersFragmentAdapter.setLoadDisplayFootView();
                                afrecyclerviw.setIsLastPage(false);
                            }
                        }
                        if (pageNum == 1) {
                            // Page 1 replaces the adapter's rows and replays the entrance
                            // animation; later pages are appended without it.
                            mCommentOthersFragmentAdapter.setResult(response.getResult().getProductReviewList());
                            LayoutAnimationUtils.runLayoutAnimation(afrecyclerviw);
                        } else {
                            mCommentOthersFragmentAdapter.addResult(response.getResult().getProductReviewList());
                        }
                    }

                } else {
                    // A null result only changes the view on page 1; for later pages, the list and
                    // paging state stay as they were.
                    if (pageNum == 1) {
                        rootlayout.showView("emptyView");
                    }
                }
            }

            @Override
            public void onError(ActionException e) {
                // Ends the refresh indicator and rolls back a failed load-more page; any error
                // with a message shows it.
                smartRefreshLayout.finishRefresh(false);
                if (pageNum > 1) {
                    // For example, a failed request for page 3 sets the field to 2, so the next
                    // load-more asks for page 3 again; page 1 is never rolled back.
                    CommentFinishFragment.this.pageNum = pageNum - 1;
                }
                if (e.getExceptionMessage() != null) {
                    Toast.makeText(getActivity(), e.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResult(CommentFragmentResponse response) {

            }
        });
    }

    /**
     * Reloads from page 1 and needs afrecyclerviw, so it only works after onCreateView; the scroll
     * to the top happens at once, before the response arrives.
     */
    public void refreshData() {
        pageNum=1;
        getDataForNet(pageNum);
        afrecyclerviw.scrollToPosition(0);
    }
}
