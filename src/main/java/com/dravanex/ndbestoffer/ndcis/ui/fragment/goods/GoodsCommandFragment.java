/*
 * Shows one product's reviews as a paged list, with the total review count and the score above it.
 * The product id comes from the arguments that newInstance sets. onCreateView requests page 1.
 * Scrolling to the end of the list requests the next page, and the adapter's refresh callback goes
 * back to page 1. Each reply replaces the adapter data (page 1) or appends to it (later pages),
 * sets the list's last-page flag, switches the empty placeholder, and rewrites both header texts.
 * A sticky GoodsdetailMsg passes the product name and id into the adapter.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment.goods;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.event.GoodsdetailMsg;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.CommandAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GPageCallBackRL;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntityRL;
import com.dravanex.ndbestoffer.ndcis.http.response.Commandreponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.GoodsCommandAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsCommandFragment extends Fragment {

	Unbinder unbinder;
	@BindView(R.id.tv_reviewCount)
	TextView tvReviewCount;
	@BindView(R.id.tv_reviewScore)
	TextView tvReviewScore;
	@BindView(R.id.rl_evaluation_list)
	AFRecyclerView rlEvaluationList;
	@BindView(R.id.tv_show_null)
	TextView tvShowNull;
	@BindView(R.id.ll_show_null)
	LinearLayout llShowNull;
	@BindView(R.id.smartRefreshLayout)
	SmartRefreshLayout smartRefreshLayout;
	private View view;
	private GoodsCommandAdapter goodsCommandAdapter;
	private String productid;
	/**
	 * Holds the last page that was requested. Load-more, refresh and reload all read and write it.
	 */
	private int pagenum=1;

	/**
	 * The fragment must be created here, because onCreate reads the "goodsdetailid" argument
	 * without a null check.
	 */
	public static GoodsCommandFragment newInstance(String productid) {
		Bundle args = new Bundle();
		args.putString("goodsdetailid",productid);
		GoodsCommandFragment fragment = new GoodsCommandFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		productid= getArguments().getString("goodsdetailid");
	}

	/**
	 * Because the subscription is sticky, the last GoodsdetailMsg posted before registration is
	 * still delivered, on the main thread.
	 */
	@Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
	public void recice(GoodsdetailMsg msg){
		if (msg!=null) {
			goodsCommandAdapter.setMsgPar(msg.getGoodsname(),msg.getProductId());
		}
	}


	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.goodscommandsview, container, false);
		unbinder = ButterKnife.bind(this, view);
		EventBus.getDefault().register(this);
		goodsCommandAdapter = new GoodsCommandAdapter(getActivity());
		rlEvaluationList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
		rlEvaluationList.setAdapter(goodsCommandAdapter);
		initnet(pagenum);
		// pagenum is increased before the request, so each scroll to the end asks for the page
		// after the last one requested.
		rlEvaluationList.setLoadNextPageListener(new AFRecyclerView.AFRListener() {
			@Override
			public void loadData() {
				pagenum++;
				initnet(pagenum);
			}

			@Override
			public void isRefresh(boolean isRefresh) {

			}
		});
		//刷新监听
		goodsCommandAdapter.setListener(new GoodsCommandAdapter.onItemClickListener() {
			@Override
			public void refreshData() {
				// Refresh starts again from page 1.
				pagenum = 1;
				initnet(pagenum);
			}
		});
		// Loading more is turned off on the refresh layout, so paging runs only through the list's
		// own next-page listener.
		smartRefreshLayout.setEnableLoadMore(false);
		return view;
	}

	/**
	 * Sends the page number as a string along with the product id. Only the paged callback is
	 * used; onResult is empty.
	 */
	private void initnet(final int page) {
		CommandAction commandAction = new CommandAction();
		commandAction.setPrmPageNo(page+"");
		commandAction.setProductId(productid);
		HttpManager.getInstance().doPageActionPostL(getActivity(), commandAction, new GPageCallBackRL<Commandreponse>() {
			@Override
			public void onResult(Commandreponse commandreponse) {

			}

			@Override
			public void onPageResult(BaseResultHasPageEntityRL<Commandreponse> commandreponse) {
				// The reply can arrive after onDestroyView has unbound the views or after the
				// fragment has detached, so in either case it is dropped.
				if (commandreponse!=null && rlEvaluationList != null && getActivity() != null) {
					// If totalPageCount is "3", page 3 sets the last-page flag, which stops
					// further loading, while page 2 clears it. A value that is not a number makes
					// parseInt throw NumberFormatException.
					if (page >= Integer.parseInt(commandreponse.getPage().getTotalPageCount())) {
						rlEvaluationList.setIsLastPage(true);
					}else {
						rlEvaluationList.setIsLastPage(false);
					}
					// Page 1 replaces the adapter contents, so a refresh starts clean. Later pages
					// are added to the end.
					if (page == 1) {
						goodsCommandAdapter.setdata(commandreponse.getResult().getReviewList());//分页请求
					} else {
						goodsCommandAdapter.alldata(commandreponse.getResult().getReviewList());
					}
					// The empty placeholder is decided only on page 1. An empty later page leaves
					// the visibility as it was.
					if (page == 1 && (commandreponse.getResult().getReviewList() == null || commandreponse.getResult().getReviewList().size() == 0)) {
						llShowNull.setVisibility(View.VISIBLE);
						rlEvaluationList.setVisibility(View.GONE);
					} else if (page == 1) {
						llShowNull.setVisibility(View.GONE);
						rlEvaluationList.setVisibility(View.VISIBLE);
					}
					//评论总数
					tvReviewCount.setText("("+ commandreponse.getResult().getReviewCount()+getActivity().getResources().getString(R.string.view_goodsdetai_util)+")");
					//好评价
					tvReviewScore.setText(commandreponse.getResult().getReviewScore()+getActivity().getResources().getString(R.string.view_goodsdetai_pointutils));
				}
			}
		});
	}
	/**
	 * After unbind the bound views are null, which is why the reply callback checks
	 * rlEvaluationList.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
		unbinder.unbind();
	}

	/**
	 * Requests the current pagenum again. When that is above 1, the reply takes the append branch
	 * instead of replacing the list.
	 */
	public void reload() {
		initnet(pagenum);
	}
}
