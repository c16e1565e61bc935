/*
 * Lists shipping methods on the pay selection screen as single-choice rows showing a method name
 * and cost. At bind time a method's isSelected value decides whether its box is checked. Tapping a
 * row marks only that method selected, clears all others, passes its id and name to the listener
 * and redraws. setListener must be called before any tap, because the click calls the listener
 * directly.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.SelectPayReponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.Selectpay;

import java.util.ArrayList;
import java.util.List;

public class ShippingRateAdapter  extends RecyclerView.Adapter<ShippingRateAdapter.ViewHolder>{
    private Context mContext;
    /**
     * Empty until setData, so no rows show at first.
     */
    private List<SelectPayReponse.ShippingRateBean> mShippingRateBean = new ArrayList<>();
    private ShippingRateAdapterListener listener;
    /**
     * Text form of the last tapped method's id, e.g. id 5 becomes "5".
     */
    private String ShippingRateId;
    public  ShippingRateAdapter(Selectpay mContext) {
        this.mContext = mContext;
    }

    public void  setData(List<SelectPayReponse.ShippingRateBean> mAd){
        // Empties the list held so far, then keeps the given list itself, so the list passed on
        // the previous call ends up empty.
        mShippingRateBean.clear();
        mShippingRateBean = mAd;
        notifyDataSetChanged();
    }

    public void setListener(ShippingRateAdapterListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ShippingRateAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_shipping_rate_bean_view, viewGroup, false);
        return new ShippingRateAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ShippingRateAdapter.ViewHolder holder, final int position) {
        // Disabled and not focusable, so only a row click changes the choice.
        holder.cbChild.setFocusable(false);
        holder.cbChild.setEnabled(false);
        holder.cbChild.setChecked(mShippingRateBean.get(position).isChecked());
        final SelectPayReponse.ShippingRateBean  self  = mShippingRateBean.get(position);

        // isSelected decides the state: 1 means checked, any other value unchecked.
        if (mShippingRateBean.get(position).getIsSelected()==1){
            mShippingRateBean.get(position).setChecked(true);
        }else {
            mShippingRateBean.get(position).setChecked(false);
        }

        // Set after the sync so the box follows isSelected.
        holder.cbChild.setChecked(self.isChecked());

        holder.tv_expressName.setText(self.getShippingMethodName());
        holder.tv_expressPrice.setText(self.getShippingCost());

        holder.root.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // After the loop only the tapped row has isSelected 1, e.g. tapping the second of
                // three gives 0, 1, 0.
                for (int i=0; i<mShippingRateBean.size(); i++) {
                    if (i == position) {
                        mShippingRateBean.get(i).setChecked(true);
                        mShippingRateBean.get(i).setIsSelected(1);
                        ShippingRateId=mShippingRateBean.get(position).getShippingRateId()+"";
                        // Unlike the collection-centre callback, the id comes first and the name
                        // second.
                        listener.getShippingRateId(ShippingRateId,mShippingRateBean.get(position).getShippingMethodName());
                    } else {
                        mShippingRateBean.get(i).setChecked(false);
                        mShippingRateBean.get(i).setIsSelected(0);
                    }
                }
                // Redraws every row so the previously chosen method is unchecked too.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mShippingRateBean.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout root;
        private CheckBox cbChild;
        private TextView tv_expressName,tv_expressPrice;
        public ViewHolder(View view) {
            super(view);

            root = view.findViewById(R.id.root);
            tv_expressName = view.findViewById(R.id.tv_expressName);
            tv_expressPrice = view.findViewById(R.id.tv_expressPrice);
            cbChild = view.findViewById(R.id.cb_child);

        }
    }

    public interface ShippingRateAdapterListener{
        void getShippingRateId(String ShippingRateId,String Name);
    }
}
