/*
 * Shows a single-choice list of TestWuLiuPopBean entries, each with its name, its info text and a
 * checked or unchecked image chosen by its isDefault flag. Tapping an entry's select area gives it
 * flag 1 and every other entry 0. It then posts an NdcisWuLiuNamePopMsg with the chosen name on
 * the default EventBus and rebinds all rows. setData keeps the caller's list itself, so adapter
 * and caller share the same entries.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.event.test.NdcisWuLiuNamePopMsg;
import com.dravanex.ndbestoffer.ndcis.http.bean.TestWuLiuPopBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectWuLiuGongSiPopAdapter extends RecyclerView.Adapter<SelectWuLiuGongSiPopAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Starts empty; after setData it is the caller's list, whose entries clicks change in place.
     */
    private List<TestWuLiuPopBean> mTestWuLiuPopData = new ArrayList<>();

    public SelectWuLiuGongSiPopAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_select_wuliu_gongsi_list_pop, viewGroup, false);

        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {

        viewHolder.tvWuLiuName.setText(mTestWuLiuPopData.get(position).getWuLiuName());
        viewHolder.tvWuLiuInfo.setText(mTestWuLiuPopData.get(position).getWuLiuInfo());

        // Context.getDrawable needs API level 21 or higher. Both branches set the image so that a
        // recycled row drops its old state.
        if (mTestWuLiuPopData.get(position).getIsDefault() == 1) {
            viewHolder.ivIsSelect.setBackground(mContext.getDrawable(R.mipmap.address_checked));
        } else {
            viewHolder.ivIsSelect.setBackground(mContext.getDrawable(R.mipmap.address_unchecked));
        }


        // Only the select area reacts to taps. The listener keeps this bind's position until the
        // row is rebound.
        viewHolder.llIsSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with entries A, B and C and B tapped, the flags become 0, 1, 0 and one
                // message carrying B's name is posted. C still has its old flag when the message
                // is sent.
                for (int i = 0; i < mTestWuLiuPopData.size(); i++) {
                    if (i == position) {
                        mTestWuLiuPopData.get(i).setIsDefault(1);
                        EventBus.getDefault().post(new NdcisWuLiuNamePopMsg(mTestWuLiuPopData.get(position).getWuLiuName()));
                    } else {
                        mTestWuLiuPopData.get(i).setIsDefault(0);
                    }
                }
                // Rebinds all rows so the entry checked before shows unchecked.
                notifyDataSetChanged();

            }
        });


    }

    @Override
    public int getItemCount() {
        // Counts the list setData last kept, including any changes the caller has made to it
        // since.
        return mTestWuLiuPopData.size();
    }

    public void setData(List<TestWuLiuPopBean> TestWuLiuPopData) {
        // The list passed on the previous call is emptied here, unless the same list comes again.
        // The new list is then kept itself, not copied, so the caller's later changes show on the
        // next redraw. A null argument makes getItemCount throw.
        if (mTestWuLiuPopData != TestWuLiuPopData) mTestWuLiuPopData.clear();
        mTestWuLiuPopData = TestWuLiuPopData;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_wuLiuName)
        TextView tvWuLiuName;
        @BindView(R.id.tv_wuLiuInfo)
        TextView tvWuLiuInfo;
        @BindView(R.id.iv_isSelect)
        ImageView ivIsSelect;
        @BindView(R.id.ll_isSelect)
        LinearLayout llIsSelect;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
