/*
 * Feeds a list view with one row per product attribute, each showing the attribute's name and
 * value. setResult swaps in the attribute list of a ProductAttrsBean, and getCount and getView
 * read that list by position. The ViewHolder kept in each row's tag remembers the baseline view's
 * minimum height as inflated, so a recycled row can be reset after it has carried the last row's
 * extra spacing.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.ProdcutResponse;

import java.util.ArrayList;
import java.util.List;

public class GoodDetailChildAdapter extends BaseAdapter {
    private Context context;
    /**
     * Starts empty, so getCount returns 0 until setResult is called.
     */
    private List<ProdcutResponse.ProductAttrsBean.ProductAttsBean> productAtts = new ArrayList<>();

    public GoodDetailChildAdapter(FragmentActivity context) {
        this.context = context;
    }

    public void setResult(ProdcutResponse.ProductAttrsBean data) {
        // The adapter keeps the returned list itself rather than copying its elements.
        productAtts = data.getProductAtts();
        notifyDataSetInvalidated();
    }

    @Override
    public int getCount() {
        return productAtts.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are addressed only by position in productAtts; no item object or stable id is
        // exposed here.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    class ViewHolder {
        @BindView(R.id.tv_config_key)
        TextView tvConfigKey;
        @BindView(R.id.tv_config_value)
        TextView tvConfigValue;
        @BindView(R.id.proValue)
        LinearLayout proValue;
        @BindView(R.id.pro_line)
        LinearLayout proLine;
        @BindView(R.id.baseline)
        View baseline;
        /**
         * The baseline's minimum height from the layout, read once per holder so getView can
         * restore it on later binds.
         */
        int baselineMinHeight;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            baselineMinHeight = ViewCompat.getMinimumHeight(baseline);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.config_listview_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvConfigKey.setText(productAtts.get(position).getAttributeName());
        holder.tvConfigValue.setText(productAtts.get(position).getAttributeValue());
        // The last row's baseline gets a 20-pixel minimum height. With three attributes, position
        // 2 gets 20 and positions 0 and 1 get the inflated value. The else branch is needed
        // because a recycled view that was last may come back for an earlier position and would
        // otherwise keep the 20.
        if (position == getCount() - 1) {
            holder.baseline.setMinimumHeight(20);
        } else {
            holder.baseline.setMinimumHeight(holder.baselineMinHeight);
        }
        return convertView;
    }
}
