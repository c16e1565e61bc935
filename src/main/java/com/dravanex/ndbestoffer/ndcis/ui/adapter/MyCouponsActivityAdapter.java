/*
 * Backs the my-coupons list by holding coupon beans and showing each one's promotion rule name and
 * bracketed coupon number in one row layout. The activity replaces the data with setResult or
 * appends a page with addResult, and both refresh the whole list. The base adapter's hooks report
 * the count, create holders and bind rows, and every row uses one view type.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.MyCouponsActivityReponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.MyCouponsActivity;

import java.util.ArrayList;
import java.util.List;

public class MyCouponsActivityAdapter extends AFRelAdapter {
    private Context context;
    /**
     * Starts empty so the count is zero before any result arrives; setResult later swaps in the
     * caller's own list object.
     */
    private  List<MyCouponsActivityReponse.CouponsBean> mCouponsBean = new ArrayList<>();
    public MyCouponsActivityAdapter(MyCouponsActivity context) {
        this.context = context;
    }

    @Override
    public int getItemCountTotal() {
        return mCouponsBean.size();
    }

    @Override
    public ViewHolder onCreateViewHolderL(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_coupons_view, parent, false);
        return new MyCouponsActivityHolder(view);
    }

    /**
     * Expects a non-null list. A different list replaces the current one after that one is
     * cleared, which also empties it for any other holder of it. When the same list is passed
     * back, clearing is skipped so its contents survive, and only a refresh happens.
     */
    public void setResult(List<MyCouponsActivityReponse.CouponsBean> mCouponsBean) {
        if (this.mCouponsBean != mCouponsBean) {
            this.mCouponsBean.clear();
        }
        this.mCouponsBean = mCouponsBean;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list setResult handed over, so the caller's list grows too.
     */
    public void addResult(List<MyCouponsActivityReponse.CouponsBean> mCouponsBean) {
        this.mCouponsBean.addAll(mCouponsBean);
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolderL(ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MyCouponsActivityHolder) {
            MyCouponsActivityHolder holder = (MyCouponsActivityHolder) viewHolder;
            holder.tv_promoRuleName.setText(mCouponsBean.get(position).getPromoRuleName());
            // Wraps the number in brackets, so a coupon number of 12345 shows as "[12345]".
            holder.tv_couponNo.setText("["+mCouponsBean.get(position).getCouponNo()+"]");
        }
    }

    @Override
    public int getItemViewTypePosition(int position) {
        // Returning 0 for every position keeps a single row type, matching the one layout inflated
        // above.
        return 0;
    }

    public class MyCouponsActivityHolder extends ViewHolder {
        private TextView tv_promoRuleName, tv_couponNo;
        public MyCouponsActivityHolder(View itemView) {
            super(itemView);
            tv_promoRuleName = (TextView) itemView.findViewById(R.id.tv_promoRuleName);
            tv_couponNo = (TextView) itemView.findViewById(R.id.tv_couponNo);
        }
    }
}
