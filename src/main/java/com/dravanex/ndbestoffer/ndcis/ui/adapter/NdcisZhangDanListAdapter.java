package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.FaHuaZhangDanOrderDetailsReponse;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 运费账单详情里的运单列表：每行显示运单号、运费、收货人和时间。
 */
public class NdcisZhangDanListAdapter extends RecyclerView.Adapter<NdcisZhangDanListAdapter.ViewHolder> {

    private Context context;
    private List<FaHuaZhangDanOrderDetailsReponse.DetailInfoBean> data = new ArrayList<>();

    public NdcisZhangDanListAdapter(Context context) {
        this.context = context;
    }

    /**
     * 替换全部运单（下拉刷新时重新传入）。
     */
    public void setData(List<FaHuaZhangDanOrderDetailsReponse.DetailInfoBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ndcis_zhangdan_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FaHuaZhangDanOrderDetailsReponse.DetailInfoBean bean = data.get(position);
        holder.tvShippingOrderNo.setText(bean.getShippingOrderNo());
        holder.tvSellerFreight.setText("\u00a5 " + StringUtils.twoPointString(bean.getSellerFreight()));
        holder.tvFullName.setText(bean.getFullName());
        holder.tvCreateTime.setText(bean.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvShippingOrderNo;
        TextView tvSellerFreight;
        TextView tvFullName;
        TextView tvCreateTime;

        public ViewHolder(View itemView) {
            super(itemView);
            tvShippingOrderNo = (TextView) itemView.findViewById(R.id.tv_shippingOrderNo);
            tvSellerFreight = (TextView) itemView.findViewById(R.id.tv_sellerFreight);
            tvFullName = (TextView) itemView.findViewById(R.id.tv_fullName);
            tvCreateTime = (TextView) itemView.findViewById(R.id.tv_createTime);
        }
    }
}
