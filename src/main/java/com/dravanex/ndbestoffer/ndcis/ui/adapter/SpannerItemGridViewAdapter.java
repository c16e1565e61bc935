package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.IndexGoodsResponse;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.IntentUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * SpannerItemRecyclerViewAdapter的GridView版本：每格一个商品（图片、名称、价格），点击进入商品详情。
 */
public class SpannerItemGridViewAdapter extends BaseAdapter {

    private Context context;
    private List<IndexGoodsResponse.OnlineHotSalesBean.ProductsBean> itemdata = new ArrayList<>();

    public SpannerItemGridViewAdapter(Context context, List<IndexGoodsResponse.OnlineHotSalesBean.ProductsBean> itemdata) {
        this.context = context;
        this.itemdata = itemdata;
    }

    @Override
    public int getCount() {
        return itemdata.size();
    }

    @Override
    public Object getItem(int position) {
        return itemdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_spanneritemchildview, parent, false);
        }
        IndexGoodsResponse.OnlineHotSalesBean.ProductsBean bean = itemdata.get(position);
        ImageUtils.showImage(context, bean.getMediaUrl(), (ImageView) convertView.findViewById(R.id.icon), R.mipmap.default_product_list);
        ((TextView) convertView.findViewById(R.id.name)).setText(bean.getProductName());
        ((TextView) convertView.findViewById(R.id.price_start)).setText(StringUtils.getStart(bean.getPrice() + ""));
        ((TextView) convertView.findViewById(R.id.price_end)).setText(StringUtils.getEnd(bean.getPrice() + ""));
        convertView.findViewById(R.id.lineto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.goToGoodsDetails(context, itemdata.get(position).getProductId());
            }
        });
        return convertView;
    }
}
