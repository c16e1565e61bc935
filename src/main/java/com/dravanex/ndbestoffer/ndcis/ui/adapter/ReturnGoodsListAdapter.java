/*
 * Shows the SKUs of an order as rows in which the user picks how many units of each to return, and
 * reports the picks back to a listener. setData supplies the list and isShowMore switches between
 * showing only the first SKU and showing all of them; both redraw the whole list. Each row's
 * minus, plus and tap-to-edit controls write the chosen count into the SKU bean's editTextNum and
 * redraw the count. They then call getReturnQtysSub, which walks every SKU to build
 * "orderSkuId:count" strings and a rounded price total and hands both to the listener given to
 * setListener.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.ReturnGoodsReponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.ReturnGoodsActivity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.IntentUtils;
import com.dravanex.ndbestoffer.ndcis.ui.view.EditDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ReturnGoodsListAdapter extends RecyclerView.Adapter<ReturnGoodsListAdapter.ViewHolder> {

    /**
     * setData replaces this with the caller's own list object, so the count changes below are made
     * directly on the caller's SKU beans.
     */
    private List<ReturnGoodsReponse.OrderBean.SkusBean> mSkusBean = new ArrayList<>();
    private Context context;
    /**
     * False shows a single row for the first SKU; true shows one row per SKU. It must stay
     * non-null because the == false checks unbox it.
     */
    private Boolean isShowMore = false;

    /**
     * The activity serves as the Context for toasts, image loading, the edit dialog and
     * navigation.
     */
    public ReturnGoodsListAdapter(ReturnGoodsActivity context) {
        this.context = context;

    }

    /**
     * Callers must pass at least one SKU while isShowMore is false. In that state getItemCount
     * still reports one row and binding reads index 0.
     */
    public void setData(List<ReturnGoodsReponse.OrderBean.SkusBean> skusBean) {
        mSkusBean = skusBean;
        this.notifyDataSetChanged();
    }

    public void isShowMore(Boolean isShowMore) {
        this.isShowMore = isShowMore;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_return_goods_list, parent, false);
        return new ReturnGoodsListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ReturnGoodsListAdapter.ViewHolder holder, final int position) {
        // With isShowMore false only row 0 exists, so the display fields come from the first SKU.
        // The count, buttons and handlers below use position, which is also 0 in that case.
        if (isShowMore == false) {
            ImageUtils.showimageProductList(context, mSkusBean.get(0).getImageUrl(), holder.ivPic);
            holder.tvGoodsName.setText(mSkusBean.get(0).getProductName());
            // Empty option text falls back to a default string resource.
            if (!TextUtils.isEmpty(mSkusBean.get(0).getDisplaySkuOptions())) {
                holder.tvSku.setText(mSkusBean.get(0).getDisplaySkuOptions());
            } else {
                holder.tvSku.setText(R.string.view_mine_myOrder_orderDetails_defautPrice_title);
            }
            if (!TextUtils.isEmpty(mSkusBean.get(0).getQuantity() + "")) {
                holder.tvNumber.setText(mSkusBean.get(0).getQuantity() + "");
            } else {
                holder.tvNumber.setText("0");
            }
            if (!TextUtils.isEmpty(mSkusBean.get(0).getPrice() + "")) {
                holder.tvPrice.setText(mSkusBean.get(0).getPrice() + "");
            } else {
                holder.tvPrice.setText("0");
            }
            // A missing unit name falls back to a default unit string resource.
            if (!TextUtils.isEmpty(mSkusBean.get(0).getSalesMeasureUnitName())) {
                holder.tvSalesMeasureUnitName.setText(mSkusBean.get(0).getSalesMeasureUnitName());
            } else {
                holder.tvSalesMeasureUnitName.setText(R.string.textView_search_num_unit);
            }
        } else {
            ImageUtils.showimageProductList(context, mSkusBean.get(position).getImageUrl(), holder.ivPic);
            holder.tvGoodsName.setText(mSkusBean.get(position).getProductName());
            if (!TextUtils.isEmpty(mSkusBean.get(position).getDisplaySkuOptions())) {
                holder.tvSku.setText(mSkusBean.get(position).getDisplaySkuOptions());
            } else {
                holder.tvSku.setText(R.string.view_mine_myOrder_orderDetails_defautPrice_title);
            }
            if (!TextUtils.isEmpty(mSkusBean.get(position).getQuantity() + "")) {
                holder.tvNumber.setText(mSkusBean.get(position).getQuantity() + "");
            } else {
                holder.tvNumber.setText("0");
            }
            if (!TextUtils.isEmpty(mSkusBean.get(position).getPrice() + "")) {
                holder.tvPrice.setText(mSkusBean.get(position).getPrice() + "");
            } else {
                holder.tvPrice.setText("0");
            }
            if (!TextUtils.isEmpty(mSkusBean.get(position).getSalesMeasureUnitName())) {
                holder.tvSalesMeasureUnitName.setText(mSkusBean.get(position).getSalesMeasureUnitName());
            } else {
                holder.tvSalesMeasureUnitName.setText(R.string.textView_search_num_unit);
            }
        }
        // The shown count is the SKU's editTextNum. It is kept on the bean, so the chosen amount
        // survives rebinding and recycling of rows.
        holder.etamout.setText(mSkusBean.get(position).getEditTextNum() + "");
        // Each bind attaches fresh listeners that capture this holder and position, so a recycled
        // holder's old handlers are replaced.
        holder.btnDecrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = mSkusBean.get(position).getEditTextNum();
                // The count stops at zero. A tap at 0 shows a toast and returns before anything is
                // written or reported.
                if (num == 0) {
                    Toast.makeText(context, R.string.textView_returnDetails_input_qut, Toast.LENGTH_SHORT).show();
                    return;
                }
                num--;
                mSkusBean.get(position).setEditTextNum(num);
                holder.etamout.setText(mSkusBean.get(position).getEditTextNum() + "");
                getReturnQtysSub();
            }
        });

        holder.btnIncrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is capped at the SKU's ordered quantity. For example, with quantity 3
                // and count 3, num becomes 4 and is clamped back to 3 with a toast. The unchanged
                // count is still written and reported.
                int num = mSkusBean.get(position).getEditTextNum() + 1;
                if (num > mSkusBean.get(position).getQuantity()) {
                    num = mSkusBean.get(position).getQuantity();
                    Toast.makeText(context, R.string.textView_returnDetails_input_qut_than, Toast.LENGTH_SHORT).show();
                }
                mSkusBean.get(position).setEditTextNum(num);
                holder.etamout.setText(mSkusBean.get(position).getEditTextNum() + "");
                getReturnQtysSub();
            }
        });
        // Tapping the count opens an input dialog for typing a number directly.
        holder.etamout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setInput(holder, position);

            }
        });
        // Tapping the row root opens goods details, passing this SKU's productId as a string.
        holder.returnGoodsListRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.goToGoodsDetails(context, mSkusBean.get(position).getProductId() + "");
            }
        });
    }

    /**
     * Recomputes over the whole backing list rather than only the shown rows, so with isShowMore
     * false any SKU beyond the first that holds a non-zero count still contributes. Only counts
     * above zero are included: each adds "orderSkuId:count" to the list and count × price to the
     * sum. Example: counts 2 and 1 at prices 9.99 and 5.5 give 19.98 + 5.5 = 25.48.
     */
    private void getReturnQtysSub() {
        List<String> qty = new ArrayList<>();
        qty.clear();
        double sub = 0;
        for (int i = 0; i < mSkusBean.size(); i++) {
            if (mSkusBean.get(i).getEditTextNum() > 0) {
                qty.add(mSkusBean.get(i).getOrderSkuId() + ":" + mSkusBean.get(i).getEditTextNum());
                sub += mSkusBean.get(i).getEditTextNum() * mSkusBean.get(i).getPrice();
            }
        }
        // new BigDecimal(double) keeps the exact binary value, and half-up rounding to two places
        // is applied to that. The result goes back to a double and is sent in its string form, so
        // a whole total such as 10 arrives as "10.0".
        BigDecimal bigDecimal = new BigDecimal(sub);
        sub = bigDecimal.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
        // The listener is used without a check, so setListener must be called before any count can
        // change.
        mReturnGoodsListAdapterListener.getReturnQtysSub(qty);
        mReturnGoodsListAdapterListener.getReturnTotalPrice(sub + "");
    }

    /**
     * Opens an EditDialog prefilled with the current count. Pressing its ok button applies the
     * typed value to this position.
     */
    private void setInput(final ViewHolder holder, final int position) {
        String str = mSkusBean.get(position).getEditTextNum() + "";
        final EditDialog mEditDialog = new EditDialog(context, str);
        // The dialog's tv_content view is treated as an EditText. Its text is set again here and
        // the cursor is placed after the last digit.
        final EditText content = (EditText) mEditDialog.findViewById(R.id.tv_content);
        content.setText(str);
        content.setSelection(str.length());

        mEditDialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_ok:
                        // Empty input becomes "0" so the parse below has digits to read.
                        if (content.getText().toString() == null || content.getText().length() == 0) {
                            content.setText("0");
                        }
                        int num = Integer.parseInt(content.getText().toString());
                        // The typed value is clamped to 0..quantity. Above the quantity it is set
                        // to the quantity with a toast; zero or negative becomes 0. Example:
                        // quantity 5 and input 8 store 5.
                        if (num > 0) {
                            if (num > mSkusBean.get(position).getQuantity()) {
                                Toast.makeText(context, R.string.textView_returnDetails_input_returnQut_than, Toast.LENGTH_SHORT).show();
                                mSkusBean.get(position).setEditTextNum(mSkusBean.get(position).getQuantity());

                            } else {
                                mSkusBean.get(position).setEditTextNum(num);
                            }
                        } else {
                            mSkusBean.get(position).setEditTextNum(0);
                        }
                        // Updates this row's count directly, then redraws the whole list before
                        // reporting the new totals.
                        holder.etamout.setText(mSkusBean.get(position).getEditTextNum() + "");
                        notifyDataSetChanged();
                        getReturnQtysSub();
                        break;
                }
            }
        });
        mEditDialog.show();
        //延迟弹出键盘
        final Timer timer = new Timer();
        // The task runs on the Timer's own thread. Cancelling the timer inside it lets that thread
        // end after this single run.
        timer.schedule(new TimerTask() {
            public void run() {
                timer.cancel();
                mEditDialog.showKeyboard();
            }
        }, 200);
    }

    @Override
    public int getItemCount() {
        // One row while collapsed, whatever the list size; otherwise one row per SKU.
        if (isShowMore == false) {
            return 1;
        }
        return mSkusBean.size();
    }

    /**
     * Row widgets filled by ButterKnife.bind in the constructor. Every id listed here must exist
     * in item_return_goods_list with a matching widget type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_sku)
        TextView tvSku;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.btnDecrease)
        ImageButton btnDecrease;
        @BindView(R.id.etamout)
        TextView etamout;
        @BindView(R.id.btnIncrease)
        ImageButton btnIncrease;
        @BindView(R.id.linenum)
        LinearLayout linenum;
        @BindView(R.id.samplenum)
        TextView samplenum;
        @BindView(R.id.sample)
        LinearLayout sample;
        @BindView(R.id.return_goods_list_root)
        LinearLayout returnGoodsListRoot;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_salesMeasureUnitName)
        TextView tvSalesMeasureUnitName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the selection list and total; it stays null until setListener is called.
     */
    private ReturnGoodsListAdapterListener mReturnGoodsListAdapterListener;

    /**
     * 设置监听
     *
     */
    public void setListener(ReturnGoodsListAdapterListener returnGoodsListAdapterListener) {
        mReturnGoodsListAdapterListener = returnGoodsListAdapterListener;
    }

    /**
     * Both callbacks fire together after each count change: first the "orderSkuId:count" list,
     * then the total price as a string rounded to two places.
     */
    public interface ReturnGoodsListAdapterListener {
        void getReturnQtysSub(List<String> qtys);

        void getReturnTotalPrice(String totalprice);

    }


}
