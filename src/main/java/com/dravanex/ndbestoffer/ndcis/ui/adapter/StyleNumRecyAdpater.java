/*
 * Shows one product's SKUs in a RecyclerView and lets the user pick a row and set an order
 * quantity for it: either a sample count of at most one per SKU, or a normal count bounded by the
 * minimum order quantity and the inventory. The constructor and row taps fill four views outside
 * the list with a price, a code, a batch size and an image. The plus, minus and amount-dialog
 * handlers change the quantity stored on each SkuResponse and then recompute the totals. The
 * totals leave through OnItemListener as a count and a price string, together with the whole list.
 * isSample is fixed at construction and decides which quantity field and which total method are
 * used everywhere.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.SkuResponse;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;
import com.dravanex.ndbestoffer.ndcis.ui.view.EditDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class StyleNumRecyAdpater extends RecyclerView.Adapter<StyleNumRecyAdpater.ViewHolder> {

    /**
     * Position of the row whose check mark is visible. It starts at the first row and changes when
     * a row is tapped, which redraws every row.
     */
    private int flag = 0;

    /**
     * Replaced by the constructor's list, which is changed in place. Quantities therefore survive
     * rebinds and reach the listener inside the same list.
     */
    private List<SkuResponse> result = new ArrayList<>();

    private List<SkuResponse> getMoneyData = new ArrayList<>();

    /**
     * Views outside the list that show the selected SKU's price, code, batch size and image.
     */
    private TextView tv_gb_1, tv_gb_2, tv_gb_3;
    private ImageView img_gb;
    private Context context;
    /**
     * 1 selects sample mode; any other value selects normal ordering.
     */
    private int isSample;
    WindowManager.LayoutParams params;

    public StyleNumRecyAdpater(int Sample, WindowManager.LayoutParams layout, FragmentActivity context, List<SkuResponse> result, TextView tv_1, TextView tv_2, TextView tv_3, ImageView img) {

        isSample = Sample;
        this.context = context;
        params = layout;
        this.result = result;
        tv_gb_1 = tv_1;
        tv_gb_2 = tv_2;
        tv_gb_3 = tv_3;
        img_gb = img;

        // With a null or empty list nothing is filled or totalled. Otherwise the first SKU fills
        // the outside views.
        if (result != null && result.size() > 0) {
            // Any exception stops the remaining updates and is ignored.
            try {
                tv_gb_1.setText("¥ " + result.get(0).getwPrices());
                tv_gb_2.setText("货号:" + result.get(0).getProductSkuCode());

                // A missing or empty minimum order quantity is shown as a batch of 0.
                if (result.get(0).getMinOrderQuantity() == null || "".equals(result.get(0).getMinOrderQuantity())) {
                    tv_gb_3.setText(this.context.getResources().getString(R.string.view_goodsdetai_batch) + "0");
                } else {
                    tv_gb_3.setText(this.context.getResources().getString(R.string.view_goodsdetai_batch) + result.get(0).getMinOrderQuantity());
                }
                ImageUtils.showimage(this.context, result.get(0).getImage(), img_gb);

                // listener is always null while the constructor runs, because setListener can only
                // be called on the finished object. These initial totals are therefore computed
                // but never sent.
                if (Sample == 1) {
                    goTogetSamplePrice();
                } else {
                    goToGetTotalPrice();
                }

            } catch (Exception e) {
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without being attached, because RecyclerView attaches rows itself.
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        //填充布局
        View view = inflater.inflate(R.layout.item_styleview, parent, false);
        //创建ViewHolder
        ViewHolder viewHolder = new ViewHolder(view);
        //返回
        return viewHolder;
    }

    /**
     * Adds up the sample counts, and each count times its parsed sample price, over the SKUs with
     * a positive sample count. For example, counts 1 and 1 at "12.5" and "8" give "2" and "20.5".
     * A null or non-numeric sample price throws out of this method.
     */
    private void goTogetSamplePrice() {
        double prices = 0;
        int sample = 0;
        for (int i = 0; i < result.size(); i++) {
            //试样的件数
            int num_Sample = result.get(i).getEditTextNum_Sample();

            if (num_Sample > 0) {
                //试样件数
                sample = sample + result.get(i).getEditTextNum_Sample();
                prices = prices + Double.parseDouble(result.get(i).getSkuSamplePrice()) * num_Sample;
            }
        }
        // Totals are dropped when no listener is set.
        if (listener != null) {
            listener.onDataReFresh(sample + "", prices + "");
            listener.onGetData(result, isSample);

        }
    }

    //计算总金额 总数量
    private void goToGetTotalPrice() {
        double prices = 0;
        int sum = 0;
        // Every SKU's count goes into the total count, but only positive counts add to the price.
        for (int i = 0; i < result.size(); i++) {

            //得到当前SKU的数量
            int num = result.get(i).getEditTextNum();

            sum = sum + num;
            if (num > 0) {
                //有区间  前提条件
                if (result.get(i).isHasInterval()) {
                    // The lower bound comes from the second interval and the upper bound from the
                    // last, so get(1) needs at least two intervals. Below that bound the first
                    // interval's price applies; above it, the last interval's price applies.
                    int leastMin = result.get(i).getIntervals().get(1).getMin();
                    int topMax = result.get(i).getIntervals().get(result.get(i).getIntervals().size() - 1).getMax();

                    if (num < leastMin) {
                        //有区间，但是没有达到最小区间
                        prices = prices + num * result.get(i).getIntervals().get(0).getPrice();
                    } else if (num > topMax) {
                        //有区间，超出最大值
                        prices = prices + num * result.get(i).getIntervals().get(result.get(i).getIntervals().size() - 1).getPrice();
                    } else {
                        // Inside the range, the first interval whose inclusive min..max holds num
                        // sets the unit price. For example, num 15 with an interval of 10..19 at
                        // 3.0 adds 45.0.
                        for (int k = 0; k < result.get(i).getIntervals().size(); k++) {
                            if (num >= result.get(i).getIntervals().get(k).getMin() && num <= result.get(i).getIntervals().get(k).getMax()) {
                                prices = prices + num * result.get(i).getIntervals().get(k).getPrice();
                                break;
                            }
                        }
                    }
                } //无区间
                else {
                    // Without intervals the first interval still supplies the unit price, so at
                    // least one interval must exist.
                    prices = prices + num * result.get(i).getIntervals().get(0).getPrice();
                }
            }
        }

        if (listener != null) {
            listener.onDataReFresh(sum + "", prices + "");
            listener.onGetData(result, isSample);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Only the row at flag shows the check mark; each other row hides it explicitly, because
        // recycled views keep their old visibility.
        if (position == flag) {
            holder.imagecheck.setVisibility(View.VISIBLE);
        } else {
            holder.imagecheck.setVisibility(View.GONE);
        }

        if (isSample == 1) {
            // A non-zero stored quantity is shown, and it also triggers a full recompute and
            // listener call each time the row is bound.
            if (result.get(position).getEditTextNum_Sample() != 0) {
                holder.etAmount.setText(result.get(position).getEditTextNum_Sample() + "");
                goTogetSamplePrice();
            } else {
                holder.etAmount.setText("0");
            }
        } else {
            if (result.get(position).getEditTextNum() != 0) {
                holder.etAmount.setText(result.get(position).getEditTextNum() + "");
                goToGetTotalPrice();
            } else {
                holder.etAmount.setText("0");
            }
        }

        // Inventory is parsed as an integer on each bind, and rows with none in stock are greyed
        // out.
        if (Integer.parseInt(result.get(position).getInventory()) <= 0) {
            holder.textview.setTextColor(context.getResources().getColor(R.color.n99999));
        } else {
            holder.textview.setTextColor(context.getResources().getColor(R.color.black));
        }

        holder.textview.setText(result.get(position).getSkuOptionValue());       //红 黑白
        holder.num.setText(context.getResources().getString(R.string.textView_ndclassify_kucun) + result.get(position).getInventory());

        // A tap shows this SKU's code, batch size and image outside the list, moves the check mark
        // here and redraws all rows. The price shown stays the first SKU's.
        holder.rootrel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    tv_gb_1.setText("¥ " + result.get(0).getwPrices());
                    tv_gb_2.setText(context.getResources().getString(R.string.textView_ndclassify_number) + result.get(position).getProductSkuCode());

                    if (result.get(position).getMinOrderQuantity() == null || "".equals(result.get(position).getMinOrderQuantity())) {
                        tv_gb_3.setText(context.getResources().getString(R.string.view_goodsdetai_batch) + "0");
                    } else {
                        tv_gb_3.setText(context.getResources().getString(R.string.view_goodsdetai_batch) + result.get(position).getMinOrderQuantity());
                    }
                    ImageUtils.showimage(context, result.get(position).getImage(), img_gb);

                    flag = position;
                    notifyDataSetChanged();

                } catch (Exception e) {
                }
            }
        });
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The plus button refuses SKUs that are out of stock.
                    if (Integer.parseInt(result.get(position).getInventory()) <= 0) {
                        SystemUtil.Toast(context, context.getResources().getString(R.string.textView_ndclassify_selectother));
                        return;
                    }

                    // Outside sample mode it also refuses SKUs whose inventory is below their
                    // minimum order quantity, so a later jump by that minimum never passes the
                    // inventory.
                    String minOrderQuantity = result.get(position).getMinOrderQuantity();
                    if (minOrderQuantity != null && !"".equals(minOrderQuantity)
                            && Integer.parseInt(result.get(position).getInventory()) < Integer.parseInt(minOrderQuantity)) {
                        if (isSample != 1) {
                            SystemUtil.Toast(context, context.getResources().getString(R.string.textView_cart_inputOrder_kucunTips));
                            return;
                        }
                    }

                    if (isSample == 1) {

                        int num = result.get(position).getEditTextNum_Sample();

                        // A sample count can only go from 0 to 1; at 1 a toast is shown and the
                        // count stays.
                        if (num >= 1) {
                            SystemUtil.Toast(context, context.getResources().getString(R.string.textView_ndclassify_nayang));
                        } else {
                            num += 1;
                            result.get(position).setEditTextNum_Sample(num);
                        }

                        holder.etAmount.setText(result.get(position).getEditTextNum_Sample() + "");
                        goTogetSamplePrice();

                    } else {
                        int num = result.get(position).getEditTextNum();

                        // flagNum 0 marks a SKU that has not been added yet. The first press adds
                        // the minimum order quantity, or 1 if there is none; for example, 0
                        // becomes 50 for a minimum of 50. Later presses add 1 each until the
                        // inventory is reached.
                        if (result.get(position).getFlagNum() == 0) {
                            //没加过数量

                            if (result.get(position).getMinOrderQuantity() == null || "".equals(result.get(position).getMinOrderQuantity())) {
                                //没有下限
                                num = num + 1;

                            } else {
                                //有下限
                                num = num + Integer.parseInt(result.get(position).getMinOrderQuantity());
                            }
                            // Setting this makes the next press take the add-one path, which has
                            // the inventory check.
                            result.get(position).setFlagNum(1);
                        } else {
                            //有加过数量
                            if (num >= Integer.parseInt(result.get(position).getInventory())) {
                                SystemUtil.Toast(context, context.getResources().getString(R.string.toast_cart_tips2));
                                return;
                            }
                            num = num + 1;
                        }

                        result.get(position).setEditTextNum(num);

                        //进行赋值操作
                        holder.etAmount.setText(result.get(position).getEditTextNum() + "");
                        goToGetTotalPrice();

                    }

                } catch (Exception e) {
                }
            }
        });


        holder.der.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // Out-of-stock SKUs cannot be decreased either.
                    if (Integer.parseInt(result.get(position).getInventory()) <= 0) {
                        SystemUtil.Toast(context, context.getResources().getString(R.string.textView_ndclassify_selectother));
                        return;
                    }

                    if (isSample == 1) {
                        //首先得到此时此刻的值
                        int num = result.get(position).getEditTextNum_Sample();
                        // Counts already at 0 are left alone, so a count never goes negative.
                        if (num == 0) {
                            return;
                        }
                        num = num - 1;
                        result.get(position).setEditTextNum_Sample(num);
                        holder.etAmount.setText(result.get(position).getEditTextNum_Sample() + "");
                        goTogetSamplePrice();
                    } else {
                        int num = result.get(position).getEditTextNum();
                        if (num == 0) {
                            return;
                        }
                        // Outside sample mode, dropping below the minimum order quantity resets
                        // the count to 0 and clears flagNum, so the next plus press jumps back up
                        // by the minimum. For example, minimum 50 and count 50 give 0, not 49.
                        num = num - 1;
                        if (result.get(position).getMinOrderQuantity() == null || "".equals(result.get(position).getMinOrderQuantity())) {
                            if (num < 0) {
                                num = 0;
                                result.get(position).setFlagNum(0);
                            }

                        } else {
                            if (num < Integer.parseInt(result.get(position).getMinOrderQuantity())) {
                                num = 0;
                                result.get(position).setFlagNum(0);
                            }
                        }
                        result.get(position).setEditTextNum(num);
                        holder.etAmount.setText(result.get(position).getEditTextNum() + "");
                        goToGetTotalPrice();
                    }
                } catch (Exception e) {
                }
            }
        });

        // Tapping the amount opens an edit dialog only outside sample mode. The value entered is
        // clamped before it is stored.
        holder.etAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (Integer.parseInt(result.get(position).getInventory()) <= 0) {
                        SystemUtil.Toast(context, context.getResources().getString(R.string.textView_ndclassify_selectother));
                        return;
                    }

                    if (isSample != 1) {
                        final String text = ((result.get(position).getEditTextNum()) + "");
                        final EditDialog dialog = new EditDialog(context, text);
                        // The field is pre-filled with the current count and the cursor is placed
                        // at its end.
                        final EditText content = dialog.findViewById(R.id.tv_content);
                        content.setText(text);
                        content.setSelection(text.length());
                        dialog.setListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only the OK button applies the value.
                                if (v.getId() == R.id.btn_ok) {

                                    // Empty input counts as 0.
                                    if (content.getText().toString() == null || content.getText().length() == 0) {
                                        content.setText("0");
                                    }

                                    int z;
                                    // Input that does not parse, such as a number too large for an
                                    // int, leaves the stored quantity unchanged.
                                    try {
                                        z = Integer.parseInt(content.getText().toString());
                                    } catch (NumberFormatException e) {
                                        return;
                                    }
                                    // A positive value is raised to the minimum order quantity or
                                    // lowered to the inventory, with a toast in either case. For
                                    // example, with minimum 50 and inventory 80, input 30 stores
                                    // 50, input 100 stores 80 and input 60 stores 60.
                                    if (z > 0) {
                                        if (result.get(position).getMinOrderQuantity() == null || "".equals(result.get(position).getMinOrderQuantity())) {
                                            //没有下限
                                            if (z < 0) {
                                                SystemUtil.Toast(context, content.getResources().getString(R.string.styletip) + "0");
                                                result.get(position).setEditTextNum(0);

                                            } else {
                                                if (z > Integer.parseInt(result.get(position).getInventory())) {
                                                    SystemUtil.Toast(context, context.getResources().getString(R.string.toast_cart_tips2));
                                                    result.get(position).setEditTextNum(Integer.parseInt(result.get(position).getInventory()));
                                                } else {
                                                    result.get(position).setEditTextNum(z);
                                                }
                                            }

                                        } else {
                                            //有下限
                                            if (z < Integer.parseInt(result.get(position).getMinOrderQuantity())) {
                                                SystemUtil.Toast(context, content.getResources().getString(R.string.styletip) + Integer.parseInt(result.get(position).getMinOrderQuantity()));
                                                result.get(position).setEditTextNum(Integer.parseInt(result.get(position).getMinOrderQuantity()));
                                            } else {

                                                if (z > Integer.parseInt(result.get(position).getInventory())) {
                                                    SystemUtil.Toast(context, context.getResources().getString(R.string.toast_cart_tips2));
                                                    result.get(position).setEditTextNum(Integer.parseInt(result.get(position).getInventory()));
                                                } else {
                                                    result.get(position).setEditTextNum(z);
                                                }

                                            }
                                        }
                                        // Any positive entry marks the SKU as added, so the plus
                                        // button then adds one at a time.
                                        result.get(position).setFlagNum(1);

                                    } else {
                                        // Zero or negative input stores 0, or else the minimum
                                        // order quantity, which is then marked as added.
                                        if (result.get(position).getMinOrderQuantity() == null || "".equals(result.get(position).getMinOrderQuantity())) {
                                            result.get(position).setEditTextNum(0);
                                        } else {
                                            result.get(position).setEditTextNum(Integer.parseInt(result.get(position).getMinOrderQuantity()));
                                            result.get(position).setFlagNum(1);
                                        }
                                    }
                                    // Redraws every row so the clamped value appears, then
                                    // recomputes and sends the totals.
                                    notifyDataSetChanged();
                                    goToGetTotalPrice();
                                }
                            }
                        });
                        dialog.show();
                        // The keyboard is requested 200 ms after the dialog is shown, from a Timer
                        // task.
                        new Timer().schedule(new TimerTask() {
                            @Override
                            public void run() {
                                dialog.showKeyboard();
                            }
                        }, 200);
                    }

                } catch (Exception e) {
                }

            }
        });
    }

    /**
     * Receives the totals after every quantity change. It stays null until setListener is called.
     */
    private OnItemListener listener;

    public void setListener(OnItemListener listener) {
        this.listener = listener;
    }

    /**
     * onDataReFresh receives the total count and the total price as decimal strings. onGetData
     * receives the changed list and the mode.
     */
    public interface OnItemListener {
        //刷新
        void onDataReFresh(String a, String b);

        void onGetData(List<SkuResponse> result, int isSample);
    }

    @Override
    public int getItemCount() {
        return result.size();
    }

    /**
     * Holds one row's views. The fields are not private because the generated binding class
     * assigns them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imagecheck)
        ImageView imagecheck;
        @BindView(R.id.textview)
        TextView textview;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.rootrel)
        RelativeLayout rootrel;
        @BindView(R.id.der)
        ImageView der;
        @BindView(R.id.etAmount)
        TextView etAmount;
        @BindView(R.id.add)
        ImageView add;

        public ViewHolder(View itemView) {
            super(itemView);
            // Runs the generated binding, which throws if a required view is missing from the row
            // layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
