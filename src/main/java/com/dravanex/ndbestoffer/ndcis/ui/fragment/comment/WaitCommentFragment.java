/*
 * Shows the current user's products that are waiting for a review, as a paged list fetched from
 * the server, and lets the user open a product, view its review, or write a review in a bottom
 * popup. Pull-to-refresh resets pageNum to 1 and the recycler's next-page callback increments it.
 * Both paths call getDataForNet, which replaces the list on page 1, appends on later pages, and
 * switches between the list and the empty hint. The popup keeps its star rating in score and sends
 * it with the typed text and productIdStr, then reloads from page 1 and reports listAcount to the
 * host activity. The host activity must implement FragmentInteraction, or onAttach throws.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment.comment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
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
import android.widget.Toast;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.AddReviewAction;
import com.dravanex.ndbestoffer.ndcis.http.action.WaitCommentFragmentAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.callback.GPageCallBackRL;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntityRL;
import com.dravanex.ndbestoffer.ndcis.http.response.CommentFragmentResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.SuccessReponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.GoodsCommandActivity;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.CommentWaitFragmentAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.IntentUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LayoutAnimationUtils;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;
import com.dravanex.ndbestoffer.ndcis.ui.widget.CommonPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 待评论
 */
public class WaitCommentFragment extends Fragment implements CommonPopupWindow.ViewInterface {
    private SmartRefreshLayout smartRefreshLayout;
    private AFRecyclerView afrecyclerviw;
    private RootLayout rootlayout;
    private LinearLayout ll_show_null;//显示没有数据的提示文字
    private CommentWaitFragmentAdapter mCommentFragmentAdapter;
    //分页
    private int pageNum = 1;
    private CommonPopupWindow popupWindow;//自定义弹窗
    /**
     * The rating that is sent if the user never touches the bar; after each submit it is set back
     * to 3.
     */
    private float score = 3;
    /**
     * Set when the publish button of a row is tapped and read later by the popup's send handler,
     * so it always holds the product of the most recent tap.
     */
    private String productIdStr;//要评论的产品ID
    private WaitCommentFragmentAction mWaitCommentFragmentAction;
    /**
     * Kept in step with the adapter's data so that the positions the adapter reports index the
     * same items: it is replaced on page 1 and extended on later pages.
     */
    private List<CommentFragmentResponse.ProductReviewListBean> mProductReviewListBean = new ArrayList<>();
    /**
     * Non-null only between onAttach and onDetach.
     */
    private FragmentInteraction listterner;//接口回调，通过这个方式通知activity更新状态
    /**
     * 评论条数
     */
    private int listAcount = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.item_comment_layout, container, false);
        initView(view);
        // Must run after initView, because it uses the refresh layout and recycler found there,
        // and it starts the first load.
        initListener();//初始化事件
        return view;
    }

    private void initView(View view) {
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
        afrecyclerviw = (AFRecyclerView) view.findViewById(R.id.afrecyclerviw);
        ll_show_null = (LinearLayout) view.findViewById(R.id.ll_show_null);
        rootlayout = (RootLayout) view.findViewById(R.id.rootlayout);
        mCommentFragmentAdapter = new CommentWaitFragmentAdapter(getActivity());
        afrecyclerviw.setLayoutManager(new LinearLayoutManager(getActivity()));
        afrecyclerviw.setHasFixedSize(true);
        afrecyclerviw.setAdapter(mCommentFragmentAdapter);
        // The adapter reports which child view was clicked and the row position; each branch does
        // nothing while the local list is still empty.
        mCommentFragmentAdapter.setListener(new CommentWaitFragmentAdapter.CommentAdapterListener() {
            @Override
            public void getCommentId(int id, int position) {
                switch (id) {
                    case R.id.tv_publishe_comment://发表评论
                        if (mProductReviewListBean != null && mProductReviewListBean.size() != 0) {
                            // The id is turned into a string by concatenation and kept for the
                            // send handler, which runs after the popup is shown.
                            productIdStr = mProductReviewListBean.get(position).getProduct().getProductId() + "";
                            // The lookup searches the whole fragment view, so it returns the first
                            // view with this id, not necessarily the one in the tapped row;
                            // showUpPop then searches again inside it.
                            ImageView altogether_showpop = (ImageView) WaitCommentFragment.this.getView().findViewById(R.id.tv_publishe_comment);//设置pop的展出位置
                            showUpPop(altogether_showpop);
                        }
                        break;
                    case R.id.iv_cart_order_pic://跳转到商品 详情界面
                        if (mProductReviewListBean != null && mProductReviewListBean.size() != 0) {
                            IntentUtils.goToGoodsDetails(getActivity(), mProductReviewListBean.get(position).getProduct().getProductId() + "");
                        }
                        break;
                    case R.id.ll_look_comment://查看评论
                        if (mProductReviewListBean != null && mProductReviewListBean.size() != 0) {
                            Intent intent = new Intent();
                            // Each group of extras is added only when its part of the item is
                            // present, so GoodsCommandActivity may get only some of the keys.
                            if (mProductReviewListBean.get(position).getProduct() != null) {
                                intent.putExtra("productId", mProductReviewListBean.get(position).getProduct().getProductId() + "");
                                intent.putExtra("productName", mProductReviewListBean.get(position).getProduct().getProductName());
                                intent.putExtra("inageStr", mProductReviewListBean.get(position).getProduct().getMediaUrl());
                            }
                            if (mProductReviewListBean.get(position).getProductReview() != null) {
                                intent.putExtra("timeStr", mProductReviewListBean.get(position).getProductReview().getReviewTime());
                            }
                            //跳转到查看评论的商品的评论内容
                            intent.setClass(getActivity(), GoodsCommandActivity.class);
                            startActivity(intent);
                        }
                        break;
                }


            }
        });
    }

    public void initListener() {
        // Paging is driven by AFRecyclerView's next-page listener and the adapter footer, not by
        // the refresh layout.
        smartRefreshLayout.setEnableLoadMore(false);//不使用加载更多，而是在recyclerview上加上下拉或者底部布局
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 1 tells getDataForNet to replace the list instead of appending to it.
                pageNum = 1;
                getDataForNet(pageNum);
            }
        });
        afrecyclerviw.setLoadNextPageListener(new AFRecyclerView.AFRListener() {
            @Override
            public void loadData() {
                // Incremented before the request; onError rolls it back if this page fails.
                pageNum++;
                getDataForNet(pageNum);
            }

            //状态回调
            @Override
            public void isRefresh(boolean isReresh) {

            }
        });
        getDataForNet(pageNum);//获取网络数据
    }

    private void getDataForNet(final int page) {
        // A new action is built for each request, so the user id and page are read fresh each
        // time.
        mWaitCommentFragmentAction = new WaitCommentFragmentAction();
        mWaitCommentFragmentAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
        // This reads the field pageNum rather than the page argument; every caller sets pageNum
        // just before calling, so the two match when the request is built.
        mWaitCommentFragmentAction.setPrmPageNo(pageNum + "");//对应的需要获取的页码数，从1开始
        HttpManager.getInstance().doPageActionPostL(null, mWaitCommentFragmentAction, new GPageCallBackRL<CommentFragmentResponse>() {
            @Override
            public void onPageResult(BaseResultHasPageEntityRL<CommentFragmentResponse> entityRL) {
                // Called on every successful response, including next-page loads, so any running
                // pull-to-refresh animation stops.
                smartRefreshLayout.finishRefresh(true);
                if (entityRL.getResult() != null) {
                    if (entityRL.getResult().getProductReviewList()!=null&&entityRL.getResult().getProductReviewList().size()!=0){
                        if (page == 1) {
                            // Page 1 copies the response into a new list, which drops items from
                            // earlier pages; later pages are appended to that copy.
                            mProductReviewListBean = new ArrayList<>(entityRL.getResult().getProductReviewList());
                        } else {
                            mProductReviewListBean.addAll(entityRL.getResult().getProductReviewList());
                        }
                        ll_show_null.setVisibility(View.GONE);
                        afrecyclerviw.setVisibility(View.VISIBLE);
                        rootlayout.showView("contentView");
                        if (entityRL.getPage() != null) {
                            // Example: with totalPageCount "3", page 3 marks the last page and
                            // stops next-page loads, while page 2 shows the loading footer. The
                            // count arrives as a string and is parsed here.
                            if (page >= Integer.parseInt(entityRL.getPage().getTotalPageCount())) {
                                //到底了,显示无更多数据。设置最后一页状态，并设置状态的回调处理
                                mCommentFragmentAdapter.setIsLastPage();
                                afrecyclerviw.setIsLastPage(true);
                            } else {
                                mCommentFragmentAdapter.setLoadDisplayFootView();
                                afrecyclerviw.setIsLastPage(false);
                            }
                        }
                        // Only a first page replays the layout animation; later pages are appended
                        // without it.
                        if (page == 1) {
                            mCommentFragmentAdapter.setResult(entityRL.getResult().getProductReviewList());
                            LayoutAnimationUtils.runLayoutAnimation(afrecyclerviw);
                        } else {
                            mCommentFragmentAdapter.addResult(entityRL.getResult().getProductReviewList());
                        }
                        // Example: 10 reviews plus the footer give a total of 11, so listAcount
                        // becomes 10.
                        listAcount = mCommentFragmentAdapter.getItemCountTotal() - 1;//评论的条数-1,去掉footView占的位置
                    }else {
                        // An empty page only refreshes the adapter. On page 1 it shows the no-data
                        // hint; on later pages pageNum keeps its incremented value.
                        mCommentFragmentAdapter.notifyDataSetChanged();//刷新数据后
                        if (page == 1) {
                            ll_show_null.setVisibility(View.VISIBLE);
                            afrecyclerviw.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A missing result changes the view only on page 1, where rootlayout shows its
                    // empty state.
                    if (page == 1) {
                        rootlayout.showView("emptyView");
                    }
                }
            }

            @Override
            public void onResult(CommentFragmentResponse responses) {

            }

            @Override
            public void onError(ActionException error) {
                // Ends the refresh animation as a failure.
                smartRefreshLayout.finishRefresh(false);
                // Rolls back only if the failed page is still the current one. Example: loading
                // page 4 fails, pageNum goes back to 3, and the next loadData asks for page 4
                // again. If a refresh has reset pageNum to 1 in the meantime, nothing changes.
                if (page > 1 && page == pageNum) {
                    pageNum--;
                }
                // Only errors with code "1" are shown to the user. The getActivity check skips the
                // toast once the fragment has left its activity.
                if (error.getCode().equals("1")) {
                    if (error.getExceptionMessage() != null && getActivity() != null) {
                        Toast.makeText(getActivity(), error.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * 刷新数据方法
     */
    public void refreshData() {
        // Called after a review is sent. It reloads from the first page and scrolls to the top so
        // the list starts fresh.
        pageNum = 1;
        getDataForNet(pageNum);
        afrecyclerviw.scrollToPosition(0);
    }

    public void showUpPop(View view) {
        // Returns early while a popup is still open, so a second tap cannot stack a second window.
        if (popupWindow != null && popupWindow.isShowing()) return;
        // The popup is built anew on each call, so its rating bar and text field start empty.
        // Height -2 is ViewGroup.LayoutParams.WRAP_CONTENT. The builder calls back into
        // getChildView to wire up the child views.
        popupWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.item_wait_comment_pop_view)
                .setBackGroundLevel(0.7f)//设置背景透明度
                //设置弹窗的宽度和高度，-1：充满父容器
                .setWidthAndHeight(-1, -2)
                .setViewOnclickListener(this)//设置弹窗布局界面的子控件一些设置
                .create();
        //在底部居中显示PopupWindow
        popupWindow.showAtLocation((View) view.findViewById(R.id.tv_publishe_comment), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
    @Override
    public void getChildView(View view, int layoutResId) {
        // The builder hands back the inflated popup layout. Layouts other than the review popup
        // are ignored.
        if (layoutResId != R.layout.item_wait_comment_pop_view) {
            return;
        }
        //给布局中的控件设置监听
        ImageView exit = (ImageView) view.findViewById(R.id.iv_pop_dismiss);
        exit.setOnClickListener(new View.OnClickListener() {//退出
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //星星个数选择触发事件
        final TextView tv_rating = (TextView) view.findViewById(R.id.tv_rating);
        RatingBar ratingBar = (RatingBar) view.findViewById(R.id.ratingBar);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The bands map a rating to a label. Example: 0 or 1 gives very poor, 2.5 gives
                // general, 3.5 gives good, and 4.5 or 5 gives very good.
                if (rating <= 1.0f) {
                    tv_rating.setText(getResources().getString(R.string.textView_mine_comment_center_rating_verypoor));
                } else if (rating > 1.0f && rating <= 2.0f) {
                    tv_rating.setText(getResources().getString(R.string.textView_mine_comment_center_rating_poor));
                } else if (rating > 2.0f && rating <= 3.0f) {
                    tv_rating.setText(getResources().getString(R.string.textView_mine_comment_center_rating_general));
                } else if (rating > 3.0f && rating <= 4.0f) {
                    tv_rating.setText(getResources().getString(R.string.textView_mine_comment_center_rating_good));
                } else {
                    tv_rating.setText(getResources().getString(R.string.textView_mine_comment_center_rating_verygood));
                }
                // Stored whether the change came from the user or from code, and read by the send
                // handler.
                score = rating;//把点击的星星个数记录下来
            }
        });
        //输入的评论内容和输入字数
        final TextView tv_add = (TextView) view.findViewById(R.id.tv_add);
        final EditText popContent = (EditText) view.findViewById(R.id.et_pop_content);
        popContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Shows the characters left out of 200. Example: 37 typed characters display "163".
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //计算剩余字数
                tv_add.setText((200 - s.length()) + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //发送评论
        RelativeLayout rl_exit = (RelativeLayout) view.findViewById(R.id.rl_exit);
        rl_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input counts as empty, so it shows the prompt toast and keeps
                // the popup open.
                String trim = (popContent.getText().toString()).trim();
                if (trim == null || TextUtils.isEmpty(trim)) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.toast_mine_comment_center_inputcontent), Toast.LENGTH_SHORT).show();
                } else {
                    //请求服务器接口
                    AddReviewAction addReviewAction = new AddReviewAction();
                    addReviewAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                    // The product comes from the publish tap that opened this popup.
                    addReviewAction.setProductId(productIdStr);
                    // Sent as the float's string form, for example 4.0 becomes "4.0".
                    addReviewAction.setScore(score + "");
                    addReviewAction.setMessage(trim);
                    HttpManager.getInstance().doActionPost(null, addReviewAction, new GCallBack<SuccessReponse>() {
                        @Override
                        public void onResult(SuccessReponse successReponse) {
                            // A successful post reloads page 1, so the reviewed product drops out
                            // of the waiting list if the server no longer returns it.
                            refreshData();//刷新 数据
                        }

                        @Override
                        public void onError(ActionException actionException) {
                            // As with list loading, only code "1" errors show a toast.
                            if (actionException.getCode().equals("1")) {
                                if (actionException.getExceptionMessage() != null) {
                                    Toast.makeText(getActivity(), actionException.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                    // These steps run as soon as the request is queued, without waiting for its
                    // result. The label is reset to match the default of 3, and listAcount is sent
                    // to the activity as it stood before the reload.
                    score = 3;//回复原始值三颗星
                    tv_rating.setText(getResources().getString(R.string.textView_mine_comment_center_rating_general));
                    //更新角标显示的个数
                    listterner.process(listAcount);
                    popupWindow.dismiss();//取消弹窗


                }
            }
        });

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This deprecated Activity overload enforces the callback contract at attach time, before
        // any view or network work starts.
        if (!(activity instanceof FragmentInteraction)) {
            throw new IllegalArgumentException("activity must implements FragmentInteraction");
        }
        this.listterner = (FragmentInteraction) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to an activity it has left.
        this.listterner = null;
    }

    /**
     * Hosts receive the count of items shown in the waiting list whenever a review is sent.
     */
    public interface FragmentInteraction {
        public void process(int accounts);
    }
}
