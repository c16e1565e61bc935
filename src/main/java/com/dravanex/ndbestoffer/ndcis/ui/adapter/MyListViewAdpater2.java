/*
 * Lists hot-sale groups, one row per group, with a title image and a swipeable banner of that
 * group's products. Each row slices the group's products into pages of three, and each page is a
 * three-column grid RecyclerView filled by SpannerItemRecyclerViewAdapter. Tapping a title image
 * posts a MyListViewmsg with the row position on the default EventBus instead of calling a
 * listener. Rows are recycled through the view tag, so every bind resets the banner pages.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.event.MyListViewmsg;
import com.dravanex.ndbestoffer.ndcis.http.response.IndexGoodsResponse;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 其实这里的展示就是一个item视图为recyclerview的listview
 * 也可以不用listview 直接用父RecyclerView展示即可
 */
public class MyListViewAdpater2 extends BaseAdapter {
    private Context context;
    private List<IndexGoodsResponse.OnlineHotSalesBean> data = new ArrayList<>();
    private List<IndexGoodsResponse.OnlineHotSalesBean.ProductsBean> products = new ArrayList<>();
    public MyListViewAdpater2(Context context) {
        this.context = context;
    }

    public MyListViewAdpater2(Context context, List<IndexGoodsResponse.OnlineHotSalesBean> data) {
        this.context = context;
        // Keeps the caller's list object itself, so later changes to that list show after a
        // refresh.
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A fresh row stores its holder in the tag, and a recycled row reads it back, so
        // findViewById runs once per row view.
        if (view == null) {
            view = LayoutInflater.from(context)
                    .inflate(R.layout.item_childview2, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ImageUtils.showImage(context, data.get(position).getAppImageUrl(), holder.ivTitleOne, R.mipmap.default_special_link);

        // The listener is replaced on every bind, so a recycled image posts the position it now
        // shows, not its old one.
        holder.ivTitleOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new MyListViewmsg(position));
            }
        });

        List<IndexGoodsResponse.OnlineHotSalesBean.ProductsBean> products = data.get(position).getProducts();

        if(products != null && products.size() > 0) {
            List<View> adapter = new ArrayList<>();
            int rowTotal = 0;
            //初始化的 ListView 的total行数（假设每一行需要3个数据）
            if (products.size() % 3 == 0) {
                rowTotal = products.size() / 3;
            } else if (products.size() % 3 > 0) {
                rowTotal = products.size() / 3 + 1;
            }

            for (int i = 0; i < rowTotal; i++) {
                try {
                    // Page i covers products i*3 up to the lesser of i*3+3 and the size, so with 7
                    // products the pages hold items 0–2, 3–5 and 6.
                    List<IndexGoodsResponse.OnlineHotSalesBean.ProductsBean> productlist = products.subList(i * 3, Math.min(i * 3 + 3, products.size()));
                    RecyclerView mRecyclerView = new RecyclerView(context);
                    mRecyclerView.setLayoutParams(new RelativeLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                            RecyclerView.LayoutParams.MATCH_PARENT));
                    mRecyclerView.setHasFixedSize(true);
                    // Three columns with at most three items make each page one grid line.
                    RecyclerView.LayoutManager recylerViewLayoutManager = new GridLayoutManager(context, 3);
                    mRecyclerView.setLayoutManager(recylerViewLayoutManager);
                    final SpannerItemRecyclerViewAdapter itemRecyclerViewAdapter = new SpannerItemRecyclerViewAdapter(context,productlist);
                    mRecyclerView.setAdapter(itemRecyclerViewAdapter);
                    adapter.add(mRecyclerView);
                } catch (Exception e) {
                }
            }

            holder.banner_guide_content.setData(adapter);
        } else {
            // An empty page list is still set, so a recycled row does not keep the pages of the
            // group it showed before.
            holder.banner_guide_content.setData(new ArrayList<View>());
        }

        return view;
    }

    /**
     * Replaces the list and redraws, so the new list must not be null because getCount calls size
     * on it.
     */
    public void setData(List<IndexGoodsResponse.OnlineHotSalesBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public class ViewHolder {
        @BindView(R.id.iv_title_one)
        ImageView ivTitleOne;
        @BindView(R.id.ll_one)
        LinearLayout llOne;
        @BindView(R.id.banner_guide_content)
        BGABanner banner_guide_content;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
