/*
 * Shows market categories with an image, a name and a checkbox that mirrors each bean's selected
 * flag. The adapter never changes a flag itself. A row tap only reports its position through
 * MarketActivityAdapterListener. So a checkbox changes only when the beans' flags change and the
 * adapter is redrawn, for example through setData.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.MarketActivityReponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.MarketActivity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class MarketActivityAdapter extends RecyclerView.Adapter<MarketActivityAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 until setData hands over a list.
     */
    private List<MarketActivityReponse.MainMarketBean> mMainMarketBean = new ArrayList<>();
    private Context context;

    public void setListener(MarketActivityAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Has to be set before any row tap, since the click handler calls it without a null check.
     */
    private MarketActivityAdapterListener listener;


    public MarketActivityAdapter(MarketActivity context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MarketActivityAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.marking_list_view, parent, false);
        return new MarketActivityAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // ImageUtils loads the category image from its URL into the row's image view.
        ImageUtils.showimageProductList(context, mMainMarketBean.get(position).getImageUrl(), holder.iv_mark_pic);
        holder.tv_mark_name.setText(mMainMarketBean.get(position).getCategoryName());

        //禁止checkbox的点击事件
        holder.cb_select.setEnabled(false);
        // With the checkbox disabled, taps land on the row root and reach the listener instead of
        // toggling the box directly.
        holder.cb_select.setFocusable(false);
        // Both branches set the checkbox because holders are recycled. Without the else, a reused
        // row could keep a check from an earlier item.
        if (mMainMarketBean.get(position).isSelected()) {
            holder.cb_select.setChecked(true);
        } else {
            holder.cb_select.setChecked(false);
        }
        holder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when the row was bound.
                listener.getPosition(position);
            }

        });
    }

    @Override
    public int getItemCount() {
        return mMainMarketBean.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_mark_pic;
        private TextView tv_mark_name;
        private CheckBox cb_select;
        private LinearLayout ll_root;

        public ViewHolder(View view) {
            super(view);

            ll_root = view.findViewById(R.id.ll_root);
            iv_mark_pic = view.findViewById(R.id.iv_mark_pic);
            tv_mark_name = view.findViewById(R.id.tv_mark_name);
            cb_select = view.findViewById(R.id.cb_select);
        }
    }

    /**
     * Clears the previously held list unless the caller passes that same list again, then adopts
     * the caller's list as the backing list without
     * copying it. The view is refreshed in full afterwards.
     */
    public void setData(List<MarketActivityReponse.MainMarketBean> mMainMarketBean) {
        if (this.mMainMarketBean != mMainMarketBean) {
            this.mMainMarketBean.clear();
        }
        this.mMainMarketBean = mMainMarketBean;
        notifyDataSetChanged();
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface MarketActivityAdapterListener {
        void getPosition(int position);
    }

}
