/*
 * Lists self-collection centres on the pay selection screen as single-choice rows, each with a
 * checkbox. At bind time a centre's isSelected value decides whether its box is checked. Tapping a
 * row marks only that centre selected, clears the flags of all others, passes its name and id to
 * the listener and redraws every row. setData supplies the list. setListener must be called before
 * any row is tapped, because the click calls the listener directly.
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

public class SelfCollectionCentreAdapter extends RecyclerView.Adapter<SelfCollectionCentreAdapter.ViewHolder>  {
    private Context mContext;
    /**
     * Empty until setData, so the list shows no rows at first.
     */
    private List<SelectPayReponse.SelfCollectionCentreBean> mSelfCollectionCentreBean = new ArrayList<>();
    private SelfCollectionCentreListener listener;
    /**
     * Text form of the last tapped centre's id, e.g. id 12 becomes "12".
     */
    private String selfCollectionCentreId;
    /**
     * The Selectpay screen is kept only as a Context.
     */
    public  SelfCollectionCentreAdapter(Selectpay mContext) {
        this.mContext = mContext;
    }


    public void setListener(SelfCollectionCentreListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public SelfCollectionCentreAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_self_collection_bean_view, viewGroup, false);
        return new SelfCollectionCentreAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The box is neither focusable nor enabled, so the row click is the only way to change the
        // choice.
        holder.cbChild.setFocusable(false);
        holder.cbChild.setEnabled(false);
        holder.cbChild.setChecked(mSelfCollectionCentreBean.get(position).isChecked());
        final SelectPayReponse.SelfCollectionCentreBean  self  = mSelfCollectionCentreBean.get(position);

        // isSelected decides the state: 1 sets checked, any other value clears it, overwriting
        // whatever checked held before.
        if (mSelfCollectionCentreBean.get(position).getIsSelected()==1){
            mSelfCollectionCentreBean.get(position).setChecked(true);
        }else {
            mSelfCollectionCentreBean.get(position).setChecked(false);
        }

        // Applied again after the sync so the box matches isSelected, not the earlier value.
        holder.cbChild.setChecked(self.isChecked());

        holder.tv_selfCollectionCentreName.setText(self.getSelfCollectionCentreName());
        holder.tv_address.setText(self.getAddress());

        holder.root.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Walks the whole list so exactly one row ends selected, e.g. with three centres,
                // tapping position 1 gives flags 0, 1, 0.
                for (int i=0; i<mSelfCollectionCentreBean.size(); i++) {
                    if (i == position) {
                        mSelfCollectionCentreBean.get(i).setChecked(true);
                        mSelfCollectionCentreBean.get(i).setIsSelected(1);
                        selfCollectionCentreId=mSelfCollectionCentreBean.get(position).getSelfCollectionCentreId()+"";
                        // The listener gets the name first and then the id.
                        listener.getSelfCollectionCentre(mSelfCollectionCentreBean.get(position).getSelfCollectionCentreName(),selfCollectionCentreId);
                    } else {
                        mSelfCollectionCentreBean.get(i).setChecked(false);
                        mSelfCollectionCentreBean.get(i).setIsSelected(0);
                    }
                }
                // A full redraw is needed because the previously chosen row, wherever it sits,
                // must also lose its check.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mSelfCollectionCentreBean.size();
    }

    /**
     * Clears the old list unless it is the given one, then keeps the given list itself as the backing list.
     */
    public void  setData(List<SelectPayReponse.SelfCollectionCentreBean> mSel){
        // Skipping clear() when the same list is passed keeps it from being emptied.
        if (mSelfCollectionCentreBean != mSel) {
            mSelfCollectionCentreBean.clear();
        }
        mSelfCollectionCentreBean = mSel;
        notifyDataSetChanged();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout root;
        private CheckBox cbChild;
        private TextView tv_selfCollectionCentreName,tv_address;
        public ViewHolder(View view) {
            super(view);

            root = view.findViewById(R.id.root);
            tv_selfCollectionCentreName = view.findViewById(R.id.tv_selfCollectionCentreName);
            tv_address = view.findViewById(R.id.tv_address);
            cbChild = view.findViewById(R.id.cb_child);

        }
    }

    /**
     * Called on each tap with the chosen centre's name and id as text.
     */
    public interface SelfCollectionCentreListener{
        void getSelfCollectionCentre(String name,String selfCollectionCentreId);
    }
}
