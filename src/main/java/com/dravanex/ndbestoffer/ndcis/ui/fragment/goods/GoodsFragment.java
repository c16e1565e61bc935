/*
 * Shows the main information section of a product detail page. onCreateView binds the views,
 * registers with EventBus, requests the product details and wires the listeners. onResume requests
 * the comment summary and the consult info each time the page becomes visible. The detail reply
 * fills the banner, prices, name, minimum order, wholesale table and promotions. It posts
 * GoodsDetail and a sticky GoodsdetailMsg, and adds the product to browsing history on a
 * background thread. Sliding open the details or tapping the evaluation view posts
 * GoodDetailsSelectitem with 2 or 3. The SKU list from setProductXinghaoTitle is kept so it can be
 * applied when a view is created later.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.db.bean.HistoryBean;
import com.dravanex.ndbestoffer.ndcis.db.dao.HistoryBeanDao;
import com.dravanex.ndbestoffer.ndcis.db.manager.DBManager;
import com.dravanex.ndbestoffer.ndcis.event.GoodDetailsSelectitem;
import com.dravanex.ndbestoffer.ndcis.event.GoodsDetail;
import com.dravanex.ndbestoffer.ndcis.event.GoodsdetailMsg;
import com.dravanex.ndbestoffer.ndcis.event.SmootHeadmsg;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.BuyZixunAction;
import com.dravanex.ndbestoffer.ndcis.http.action.GoodCommentsAction;
import com.dravanex.ndbestoffer.ndcis.http.action.GoodsDetailsAction;
import com.dravanex.ndbestoffer.ndcis.http.action.SkuAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.callback.GPageCallBackRL;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntityRL;
import com.dravanex.ndbestoffer.ndcis.http.response.GoodCommentsResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.GoodZixunResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.GoodsDetailsResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.SkuResponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.ImageBrowseActivity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StringUtils;
import com.dravanex.ndbestoffer.ndcis.ui.view.SlideDetailsLayout;
import com.dravanex.ndbestoffer.ndcis.ui.widget.EvaluateView;
import com.dravanex.ndbestoffer.ndcis.ui.widget.Promotion;
import com.dravanex.ndbestoffer.ndcis.ui.widget.PurchaseView;
import com.dravanex.ndbestoffer.ndcis.ui.widget.StyleSelectionView;
import com.dravanex.ndbestoffer.ndcis.ui.widget.TradePriceView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GoodsFragment extends Fragment {


	@BindView(R.id.banner)
	BGABanner banner;
	@BindView(R.id.sv_switch)
	SlideDetailsLayout svSwitch;
	@BindView(R.id.evaluteview)
	EvaluateView evaluteview;
	Unbinder unbinder;
	@BindView(R.id.purchase)
	PurchaseView purchase;
	@BindView(R.id.styleselection)
	StyleSelectionView styleSelectionView;
	@BindView(R.id.tradepriceview)
	TradePriceView tradepriceview;
	@BindView(R.id.promotion_view_line)
	View promotionViewLine;
	@BindView(R.id.promotion)
	Promotion promotion;
	@BindView(R.id.ll_pull_up)
	LinearLayout llPullUp;
	@BindView(R.id.reboundscrollerview)
	ScrollView reboundscrollerview;
	@BindView(R.id.tv_price)
	TextView tvPrice;
	@BindView(R.id.qipiliang)
	TextView qipiliang;
	@BindView(R.id.lineother)
	LinearLayout lineother;
	@BindView(R.id.tv_productName)
	TextView tvProductName;
	@BindView(R.id.tv_samplePrice)
	TextView tvSamplePrice;
	@BindView(R.id.smartRefreshLayout)
	SmartRefreshLayout smartRefreshLayout;
	private View view;
	/**
	 * Keeps the last SKU list so onCreateView can apply it to a newly created view.
	 */
	private List<SkuResponse> productXinghaoTitle;

	private String productId;
	private FragmentTransaction ft;

	private BottomSheetFragment bottomSheetFragment;
	private BottomSheetDialog bottomSheetDialog;
	private View dialoglayout;
	private String productName;
	private String productImg;

	/**
	 * Stores the id under "goodsdetailid", which onCreate reads back without a null check.
	 */
	public static GoodsFragment newInstance(String productId) {
		Bundle args = new Bundle();
		GoodsFragment fragment = new GoodsFragment();
		args.putString("goodsdetailid", productId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		productId = getArguments().getString("goodsdetailid");
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.goodsinfoview, container, false);
		unbinder = ButterKnife.bind(this, view);
		EventBus.getDefault().register(this);
		initnet();
		initListener();
		purchase.setProductId(productId);
		smartRefreshLayout.setEnableLoadMore(false);
		// The SKU reply may come before this view exists; its list was kept for this.
		if (productXinghaoTitle != null) {
			setProductXinghaoTitle(productXinghaoTitle);
		}
		return view;
	}

	/**
	 * Both requests run on every resume, not only the first one, so the comments and consult info
	 * are refreshed after the user returns from another screen.
	 */
	@Override
	public void onResume() {
		super.onResume();
		//初始化评论
		initCommand();
		//购买详情信息(咨询)
		initBuyRep();
	}

	private void initListener() {
		// Only the OPEN status posts an event (2). Closing the details posts nothing.
		svSwitch.setOnSlideDetailsListener(new SlideDetailsLayout.OnSlideDetailsListener() {
			@Override
			public void onStatucChanged(SlideDetailsLayout.Status status) {
				if (status==SlideDetailsLayout.Status.OPEN) {
					EventBus.getDefault().post(new GoodDetailsSelectitem(2));
				}
			}
		});
		//评论详情
		evaluteview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EventBus.getDefault().post(new GoodDetailsSelectitem(3));
			}
		});
	}

	//购买详情
	private void initBuyRep() {
		BuyZixunAction buyZixunAction = new BuyZixunAction();
		if (productId == null) {
			return;
		}
		buyZixunAction.setProductId(productId);
		HttpManager.getInstance().doPageActionPostL(null, buyZixunAction, new GPageCallBackRL<GoodZixunResponse>() {
			@Override
			public void onResult(GoodZixunResponse goodZixunResponse) {

			}

			@Override
			public void onPageResult(BaseResultHasPageEntityRL<GoodZixunResponse> goodZixunResponse) {
				// Any exception while reading the reply or updating purchase is caught and
				// ignored, for example when getResult() is null. The view is then left as it was.
				try {
					if (goodZixunResponse!=null&&!TextUtils.isEmpty(goodZixunResponse.toString())) {
						//咨询数
						if (goodZixunResponse.getResult().getConsultCount()!=null&&!TextUtils.isEmpty(goodZixunResponse.getResult().getConsultCount())) {
							purchase.setConsultCount(goodZixunResponse.getResult().getConsultCount());
						}
						purchase.setResult(goodZixunResponse);
					}
				} catch (Exception e) {
				}

			}
		});
	}

	//顾客评论
	private void initCommand() {
		GoodCommentsAction commentsAction = new GoodCommentsAction();
		if (productId == null) {
			return;
		}
		commentsAction.setProductId(productId);
		HttpManager.getInstance().doPageActionPostL(null, commentsAction, new GPageCallBackRL<GoodCommentsResponse>() {
			@Override
			public void onResult(GoodCommentsResponse goodCommentsResponse) {

			}

			@Override
			public void onPageResult(BaseResultHasPageEntityRL<GoodCommentsResponse> goodCommentsResponse) {
				// Checking evaluteview drops replies that arrive after onDestroyView has unbound
				// the views.
				if (goodCommentsResponse!=null && evaluteview != null) {
					if (goodCommentsResponse.getResult() != null) {
						evaluteview.setData(goodCommentsResponse.getResult());
					}
				}
			}
		});
	}

	private void initsku() {
		SkuAction skuAction = new SkuAction();
		if (productId==null) {
			return;
		}
		skuAction.setProductId(productId);
		HttpManager.getInstance().doActionPost(getActivity(), skuAction, new GCallBack<List<SkuResponse>>() {
			@Override
			public void onResult(List<SkuResponse> skuResponses) {
				if (skuResponses != null) {
					bottomSheetFragment.setResult(skuResponses);
				}
			}
		});
	}

	/**
	 * Runs the database query and save on a new thread rather than the caller's. History rows are
	 * matched by product name, not id, so a second product with the same name is never saved. The
	 * image URL is filled in only when the image list has at least one entry.
	 */
	private void initDb(final GoodsDetailsResponse result) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				HistoryBeanDao historyBeanDao = DBManager.getInstance(getActivity()).getHistoryBeanDao();
				List<HistoryBean> list = historyBeanDao.queryBuilder()
						.where(HistoryBeanDao.Properties.Productname.eq(result.getProductName())).build().list();
				if (!(list.size() >0)) {
					HistoryBean historyBean = new HistoryBean();
					if (result.getImages()!=null&&result.getImages().size()>0) {
						historyBean.setImageUrl((String) result.getImages().get(0));
					}
					historyBean.setProductname(result.getProductName());
					historyBean.setProductId(result.getProductId());
					historyBean.setDoublePrice(result.getPrice());
					historyBeanDao.save(historyBean);
				}
			}
		}).start();
	}

	/**
	 * 商品的整体信息
	 */
	private void initnet() {
		GoodsDetailsAction detailsAction = new GoodsDetailsAction();
		// A user id is added only when someone is logged in. Without a productId the method
		// returns before sending any request.
		if (APPManager.getInstance().isLogin()) {
			detailsAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
		}
		if (productId == null) {
			return;
		}
		detailsAction.setProductId(productId);
		HttpManager.getInstance().doActionPost(getActivity(), detailsAction, new GCallBack<GoodsDetailsResponse>() {
			@Override
			public void onResult(GoodsDetailsResponse result) {
				// A null tvPrice means the views have been unbound. The whole reply is then
				// dropped, including the events and the history save.
				if (tvPrice == null) {
					return;
				}
				//轮播图
				initBanner(result);
				EventBus.getDefault().post(new GoodsDetail(result));
				// Posted as sticky so that a subscriber registering later, such as
				// GoodsCommandFragment, still gets the product name and id.
				EventBus.getDefault().postSticky(new GoodsdetailMsg(result.getProductName(),result.getProductId()));
				//价格
				tvPrice.setText(result.getwPrices() + "");
				//市场价
				tvSamplePrice.setText(StringUtils.twoPointString(result.getSamplePrice()));
				//商品名
				productName = result.getProductName();
				if (productName != null && !"".equals(productName)) {
					tvProductName.setText(productName);
					//purchase 初始化信息
					purchase.setProductName(productName);
				}
				//起批量
				qipiliang.setText(result.getMinOrder());
				if (result.getWholesalePrices() != null && result.getWholesalePrices().size() > 0) {
					// The wholesale table appears only when the list has entries. Otherwise it is
					// hidden.
					tradepriceview.setVisibility(View.VISIBLE);
					tradepriceview.setResult(result.getWholesalePrices());
				} else {
					tradepriceview.setVisibility(View.GONE);
				}
				//促销
				if (result.getPromoInfos() != null && result.getPromoInfos().size() > 0) {
					// The promotion block and its divider line are shown or hidden together.
					promotionViewLine.setVisibility(View.VISIBLE);
					promotion.setVisibility(View.VISIBLE);
					promotion.setResult(result.getPromoInfos());
				} else {
					promotionViewLine.setVisibility(View.GONE);
					promotion.setVisibility(View.GONE);
				}
				//保存数据
				initDb(result);
			}
		});
	}

	/**
	 * Casts the image list to strings without checking. The first non-empty entry becomes
	 * productImg for the purchase view.
	 */
	private void initBanner(GoodsDetailsResponse result) {
		final List<String> imgs = (List<String>) result.getImages();
		if (imgs != null && !TextUtils.isEmpty(imgs.toString())) {
			if (imgs.size()>0) {
				if (imgs.get(0)!=null&&!"".equals(imgs.get(0))) {
					productImg = imgs.get(0).toString();
					if (productImg!=null&&!TextUtils.isEmpty(productImg.toString())) {
						purchase.setProductImg(productImg);
					}
				}
				// Gives the banner one tip string for each of three slides, all empty.
				banner.setData(imgs, Arrays.asList("", "", ""));
				banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
					@Override
					public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
						// Opens the image browser at the clicked position. The list is copied into
						// an ArrayList because putStringArrayListExtra takes that type.
						startActivity(new Intent(getActivity(), ImageBrowseActivity.class).
								putExtra("position", position).
								putStringArrayListExtra("listdata", new ArrayList<>(imgs)));
					}
				});
			}
			// The adapter is set whenever the list is non-null, even when it is empty. Each URL is
			// loaded with the default banner image as placeholder.
			banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
				@Override
				public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
					ImageUtils.showImage(getActivity(), model, itemView, R.mipmap.default_banner_home);
				}
			});
		}

	}

	/**
	 * Unregisters from EventBus and unbinds the views. The null checks in the request callbacks
	 * rely on the views being null afterwards.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
		unbinder.unbind();
	}

	@Subscribe
	public void smootmsg(SmootHeadmsg headmsg) {
	}

	/**
	 * Closes the slide-out details with animation and scrolls the info view back to the top.
	 */
	public void setClose() {
		svSwitch.smoothClose(true);
		reboundscrollerview.scrollTo(0, 0);
	}

	/**
	 * Joins the option values with "/". For example, values "Red" and "XL" give "Red/XL", and a
	 * single value "Red" stays "Red". An empty list leaves the title unchanged. If the view does
	 * not exist yet, the exception is caught, but the list is still stored for onCreateView to
	 * apply.
	 */
	public void setProductXinghaoTitle(List<SkuResponse> productXinghaoTitle) {
		//获取型号
		this.productXinghaoTitle = productXinghaoTitle;
		try {
			StringBuffer stringBuffer = new StringBuffer();
			if (productXinghaoTitle.size() == 1) {
				stringBuffer.append(productXinghaoTitle.get(0).getSkuOptionValue());
				if (stringBuffer!=null) {
					styleSelectionView.setTextTitle(stringBuffer.toString());
				}
			} else {
				for (int i = 0; i < productXinghaoTitle.size(); i++) {
					if (productXinghaoTitle.size()==(i+1)) {
						stringBuffer.append(productXinghaoTitle.get(i).getSkuOptionValue());
					}else {
						stringBuffer.append(productXinghaoTitle.get(i).getSkuOptionValue() + "/");
					}
					// The title is set on every loop pass. The last pass writes the full joined
					// text.
					styleSelectionView.setTextTitle(stringBuffer.toString());
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Requests the details, comments and consult info again. The SKU list is not requested.
	 */
	public void reload() {
		initnet();
		initCommand();
		initBuyRep();
	}
}
