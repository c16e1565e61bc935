package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.bean.TestWuLiuRecordListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流查询记录列表：每行显示物流公司、单号和起止城市。
 */
public class NdcisWuLiuChaXuAdapter extends RecyclerView.Adapter<NdcisWuLiuChaXuAdapter.ViewHolder> {

    private Context context;
    private List<TestWuLiuRecordListBean> data = new ArrayList<>();

    public NdcisWuLiuChaXuAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<TestWuLiuRecordListBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ndcis_wuliu_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TestWuLiuRecordListBean bean = data.get(position);
        holder.tvWuLiuName.setText(bean.getWuLiuName());
        holder.tvWuLiuNo.setText(bean.getWuLiuNo());
        holder.tvWuLiuFromCity.setText(bean.getWuLiuFromCity());
        holder.tvWuLiuToCity.setText(bean.getWuLiuToCity());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvWuLiuName;
        TextView tvWuLiuNo;
        TextView tvWuLiuFromCity;
        TextView tvWuLiuToCity;

        public ViewHolder(View itemView) {
            super(itemView);
            tvWuLiuName = (TextView) itemView.findViewById(R.id.tv_wuLiuName);
            tvWuLiuNo = (TextView) itemView.findViewById(R.id.tv_wuLiuNo);
            tvWuLiuFromCity = (TextView) itemView.findViewById(R.id.tv_wuLiuFromCity);
            tvWuLiuToCity = (TextView) itemView.findViewById(R.id.tv_wuLiuToCity);
        }
    }
}
