package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.SkuResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 规格选择弹窗里的规格列表（ListView）：每行显示一个SKU的规格值，行布局同StyleNumRecyAdpater。
 */
public class StylenumAdapter extends BaseAdapter {

    private Context context;
    private List<SkuResponse> result = new ArrayList<>();

    public StylenumAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<SkuResponse> result) {
        this.result.clear();
        this.result.addAll(result);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return result.size();
    }

    @Override
    public Object getItem(int position) {
        return result.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_styleview, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.textview)).setText(result.get(position).getSkuOptionValue());
        return convertView;
    }
}
