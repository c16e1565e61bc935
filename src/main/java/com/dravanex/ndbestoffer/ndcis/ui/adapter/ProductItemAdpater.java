/*
 * Shows child categories as a single-select strip and broadcasts each choice. setResult copies the
 * categories into the adapter's own list and redraws. Binding draws the row at flag as selected. A
 * tap calls the listener with the position, moves flag, redraws, then posts a ProductItemMsg with
 * the category id on the default EventBus.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.event.ProductItemMsg;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductItemAdpater extends RecyclerView.Adapter<ProductItemAdpater.ViewHolder> {

    private List<BaseResultHasPageEntity.OthersBean.ChildCatsBean> childCats = new ArrayList<>();
    private Context context;
    /**
     * Index of the selected row. Starting at 0 makes the first category appear selected before any
     * tap. setResult does not reset it, so with flag at 3 and a new list of 2 rows, no row is
     * drawn as selected.
     */
    private int flag = 0;
    private ProductItemAdpaterLinster mListener;
    private BaseResultHasPageEntity.OthersBean result;

    public ProductItemAdpater(Context context) {
        this.context = context;
    }

    public void setListener(ProductItemAdpater.ProductItemAdpaterLinster listener) {
        this.mListener = listener;
    }

    public interface ProductItemAdpaterLinster {
        void getAdapterPosition(int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Selected rows get white text and the first shape. Other rows get grey rgb(87,78,78) text
        // and the second shape.
        if (flag == position) {
            holder.title.setTextColor(Color.WHITE);
            holder.linebg.setBackgroundResource(R.drawable.shape_select_classify_style);
        } else {
            holder.title.setTextColor(Color.rgb(87, 78, 78));
            holder.linebg.setBackgroundResource(R.drawable.shape_select_classify_style2);
        }
        holder.linebg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is used without a null check, so setListener must run before the
                // first tap.
                mListener.getAdapterPosition(position);
                flag = position;
                notifyDataSetChanged();
                EventBus.getDefault().post(new ProductItemMsg(childCats.get(position).getCategoryId()));
            }
        });
        holder.title.setText(" " + childCats.get(position).getCategoryName() + " ");
    }

    @Override
    public int getItemCount() {
        return childCats.size();
    }

    public void setResult(BaseResultHasPageEntity.OthersBean result) {
        // Clearing and then adding copies the categories, so the caller's list is not held.
        // getChildCats must not return null, or addAll throws.
        childCats.clear();
        childCats.addAll(result.getChildCats());
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.linebg)
        LinearLayout linebg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
