/*
 * Shows a single-choice list of packaging options, each row with a name, a default price and a
 * disabled checkbox. The chosen wrap id lives in checkGid. It is loaded from SpUtils under the key
 * "WrapList" when the adapter is built and written back on each row tap. setData adopts the
 * caller's list and, when no id is remembered, marks the first item checked. Binding then syncs
 * each bean's checked flag to the remembered id. A tap rechecks every item, reports the id through
 * llseListener, saves it and redraws the list.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.PackagingListreReponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.LlselectinvoiceActivity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class LlselectinvoiceAdapter extends RecyclerView.Adapter<LlselectinvoiceAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before setData. Afterwards it is the caller's own
     * list, so the checked flags written here are visible to the caller.
     */
    private List<PackagingListreReponse.WrapListBean> data = new ArrayList<>();
    /**
     * Wrap id of the selected item. While it is null or empty, binding leaves each bean's checked
     * flag as it already is.
     */
    private String checkGid;
    private Context context;
    private llseListener listener;

    public void setListener(llseListener listener) {
        this.listener = listener;
    }

    public LlselectinvoiceAdapter(LlselectinvoiceActivity context) {
        this.context = context;
        // A null default means nothing is preselected from storage, so setData falls back to
        // checking the first item.
        checkGid = SpUtils.getString(this.context, "WrapList", null);
    }

    @NonNull
    @Override
    public LlselectinvoiceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_packing_view, parent, false);
        return new LlselectinvoiceAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        //禁止checkbox的点击事件
        holder.cbChild.setEnabled(false);
        // With the checkbox disabled, the row root is the only tap target, so every selection
        // change goes through the click handler below.
        holder.cbChild.setFocusable(false);
        final PackagingListreReponse.WrapListBean bean = data.get(position);

        // When an id is remembered, binding overrides the bean's flag. For example, with checkGid
        // "W2" the W2 row is checked and every other row is unchecked, including an item that
        // setData had checked.
        if (!TextUtils.isEmpty(checkGid) && !TextUtils.isEmpty(checkGid)) {
            if (bean.getWrapId().equals(checkGid)) {
                bean.setChecked(true);
            } else {
                bean.setChecked(false);
            }
        }
        holder.cbChild.setChecked(bean.isChecked());
        holder.tv_wrapName.setText(bean.getWrapName());
        holder.tv_defaultPrice.setText(bean.getDefaultPrice());
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every row is visited, not just the old and new choice, so exactly one bean ends
                // up checked. With 3 items and position 1, items 0 and 2 become false and item 1
                // true.
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        //处理你选中的那个item
                        data.get(i).setChecked(true);
                        checkGid = data.get(i).getWrapId();
                        listener.getItem(checkGid);
                        //保存checkId下次打开app使用
                        SpUtils.setString(context, "WrapList", checkGid);
                    } else {
                        //将其他关闭
                        data.get(i).setChecked(false);
                    }
                }
                // A full refresh is needed because any row's checkbox may have changed.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CheckBox cbChild;
        TextView tv_wrapName;
        TextView tv_defaultPrice;
        LinearLayout root;

        public ViewHolder(View view) {
            super(view);
            root = view.findViewById(R.id.root);
            tv_wrapName = view.findViewById(R.id.tv_wrapName);
            tv_defaultPrice = view.findViewById(R.id.tv_defaultPrice);
            cbChild = view.findViewById(R.id.cb_child);
        }

    }


    /**
     * Empties the previously held list unless the same list is passed again, then keeps the
     * caller's list by reference.
     */
    public void setData(List<PackagingListreReponse.WrapListBean> data) {
        if (this.data != data) {
            this.data.clear();
        }
        this.data = data;

        // The first item is pre-checked only when no id is stored. Otherwise binding decides from
        // checkGid. An empty list skips this.
        if (TextUtils.isEmpty(checkGid) && !this.data.isEmpty()) {
            this.data.get(0).setChecked(true);
        }
        notifyDataSetChanged();

    }

    /**
     * Receives the wrap id of the tapped row. The click handler calls it without a null check, so
     * setListener has to run before any tap.
     */
    public interface llseListener {
        void getItem(String wrapId);
    }
}
