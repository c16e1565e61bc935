/*
 * Shows one row per SKU from the sample list, each with a stock count and a sample quantity that
 * the add and minus buttons, starting from 0, keep at 0 or 1. The constructor fills the price,
 * code, batch and image views outside the list from the first SKU. Tapping a row refills those
 * views from that row and moves the check mark by storing its position in flag and rebinding all
 * rows. Each quantity change is written into the SKU object, and then goTogetSamplePrice sums
 * counts and sample prices over the whole list and reports both as strings to the OnItemListener.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.SkuResponse;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LogUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StringUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 优选区详情款号
 * */
public class StyleNumRecyAdpater2 extends RecyclerView.Adapter<StyleNumRecyAdpater2.ViewHolder> {
    WindowManager.LayoutParams params;
    /**
     * Full SKU list passed in as data. The constructor only uses it to decide whether to fill the
     * header views, and goToGetTotalPrice walks it for tiered prices.
     */
    private List<SkuResponse> result = new ArrayList<>();
    /**
     * Position of the selected row. onBindViewHolder shows imagecheck only on this row, so row 0
     * starts checked.
     */
    private int flag = 0;
    private OnItemListener listener;
    private Context context;
    /**
     * Header views owned by the caller. They are set from the first SKU here and from the tapped
     * SKU in onBindViewHolder.
     */
    private TextView tv_gb_1;
    private TextView tv_gb_2;
    private TextView tv_gb_3;
    private ImageView img_gb;
    private List<SkuResponse> getMoneyData = new ArrayList<>();
    /**
     * Rows and quantities come from this list. getItemCount returns its size, and editTextNum on
     * each element is the quantity that add and minus change in place, so the caller's list holds
     * the same counts.
     */
    List<SkuResponse> isTakeSampleresult = new ArrayList<>();

    public StyleNumRecyAdpater2(List<SkuResponse> isTakeSampleresult, WindowManager.LayoutParams params, FragmentActivity mActivity, List<SkuResponse> data, TextView tv_gb_one, TextView tv_gb_two, TextView tv_gb_three, ImageView img_gb) {
        this.isTakeSampleresult = isTakeSampleresult;
        this.context = mActivity;
        this.params = params;
        this.result = data;
        this.tv_gb_1 = tv_gb_one;
        this.tv_gb_2 = tv_gb_two;
        this.tv_gb_3 = tv_gb_three;
        this.img_gb = img_gb;
        // Runs only when data is non-empty, but the text and image come from element 0 of
        // isTakeSampleresult. Any exception thrown while filling them, such as
        // IndexOutOfBoundsException on an empty sample list, is swallowed, so construction still
        // completes.
        if (result != null && result.size() > 0) {
            try {
                // The price line is the label, a colon, then wPrices passed through
                // StringUtils.twoPointString. The code and batch lines append their value directly
                // to the label.
                tv_gb_1.setText(context.getResources().getString(R.string.textView_ndclassify_price) + ":" + StringUtils.twoPointString(isTakeSampleresult.get(0).getwPrices() + ""));
                tv_gb_2.setText(context.getResources().getString(R.string.textView_ndclassify_number) + isTakeSampleresult.get(0).getProductSkuCode());
                tv_gb_3.setText(context.getResources().getString(R.string.view_goodsdetai_batch) + isTakeSampleresult.get(0).getMinOrderQuantity() );
                ImageUtils.showimage(mActivity, isTakeSampleresult.get(0).getImage(), img_gb);
            } catch (Exception e) {

            }
        }
        LogUtils.e("result","======isTakeSampleresult=========="  );
        // The isEmpty check keeps this log call from throwing on an empty sample list.
        if (!isTakeSampleresult.isEmpty()) {
            LogUtils.e("result", isTakeSampleresult.get(0).getEditTextNum() +"" );
        }
        LogUtils.e("result","========result========"  );
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_styleview, parent, false);
        return new ViewHolder(view);

    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {


        // A recycled holder may still carry a TextWatcher stored as the etAmount tag. Removing it
        // first keeps the setText calls below from firing it for the new row.
        if (holder.etAmount.getTag() instanceof TextWatcher) {//先去掉监听器
            holder.etAmount.removeTextChangedListener( (TextWatcher) holder.etAmount.getTag());

        }



        // Visibility is set both ways on every bind, since a recycled holder may have shown the
        // check mark for another row.
        if (position == flag) {
            holder.imagecheck.setVisibility(View.VISIBLE);
        } else {
            holder.imagecheck.setVisibility(View.GONE);
        }
        //存放EditText的值
        if (isTakeSampleresult.get(position).getEditTextNum() != 0) {
            holder.etAmount.setText(isTakeSampleresult.get(position).getEditTextNum() + "");
        } else {
            holder.etAmount.setText("0");
        }

        holder.textview.setText(isTakeSampleresult.get(position).getSkuOptionValue());
        holder.num.setText(context.getResources().getString(R.string.textView_ndclassify_kucun) + isTakeSampleresult.get(position).getInventory());
        // Listeners are recreated on every bind and capture this bind's position. The
        // notifyDataSetChanged after a tap rebinds all rows, so the captured positions are
        // refreshed.
        holder.rootrel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_gb_1.setText( context.getResources().getString(R.string.textView_ndclassify_price)+":"+StringUtils.twoPointString(""+isTakeSampleresult.get(position).getwPrices()));
                tv_gb_2.setText( context.getResources().getString(R.string.textView_ndclassify_number)+isTakeSampleresult.get(position).getProductSkuCode());
                tv_gb_3.setText( context.getResources().getString(R.string.view_goodsdetai_batch)+isTakeSampleresult.get(position).getMinOrderQuantity());
                ImageUtils.showimage(context,isTakeSampleresult.get(position).getImage(),img_gb);
                // Storing the position before notifyDataSetChanged lets the full rebind show the
                // check mark on this row and hide it on the previous one.
                flag = position;
                notifyDataSetChanged();
            }
        });
      holder.add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Add only increments a count below 1; at 1 or more it shows a toast instead.
                    // For example, 0 becomes 1, and a second tap leaves 1 and shows the toast.
                    int num = isTakeSampleresult.get(position).getEditTextNum();
                    if (num >= 1) {
                        SystemUtil.Toast(context, context.getResources().getString(R.string.textView_ndclassify_nayang));
                    } else {
                        num++;
                        isTakeSampleresult.get(position).setEditTextNum(num);
                    }
                    // The text is refreshed in both branches, and totals are recomputed even when
                    // the count did not change.
                    holder.etAmount.setText(""+isTakeSampleresult.get(position).getEditTextNum());

                    goTogetSamplePrice();



                }
            });
            holder.der.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int num = isTakeSampleresult.get(position).getEditTextNum();
                    // At 0 the tap returns early, so the count never drops below 0 here and no
                    // total is reported. Otherwise, for example, 1 becomes 0 and the totals are
                    // recomputed.
                    if (num == 0) {
                        return;
                    } else {
                        num = num - 1;
                        isTakeSampleresult.get(position).setEditTextNum(num);
                    }
                    holder.etAmount.setText(""+isTakeSampleresult.get(position).getEditTextNum());
                    goTogetSamplePrice();




                }
            });




        holder.etAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });



    }



    /**
     * Sums quantities and their sample cost over every SKU with a count above 0. For example,
     * counts 1 and 1 with sample prices "12.5" and "8" give totalNum 2 and total_price 20.5, which
     * the listener receives as "2" and "20.5". getSkuSamplePrice must parse as a double, or
     * Double.parseDouble throws NumberFormatException.
     */
    private void goTogetSamplePrice() {

        double total_price = 0;
        int totalNum = 0;

        for (int i = 0; i < isTakeSampleresult.size(); i++) {
            //如果是配码条数大于0，才会去计算价格
            int skuNum = isTakeSampleresult.get(i).getEditTextNum();
            if (skuNum > 0) {


                    totalNum = totalNum + isTakeSampleresult.get(i).getEditTextNum();







                    total_price =total_price+ (skuNum*Double.parseDouble(isTakeSampleresult.get(i).getSkuSamplePrice()));



            }
        }


        listener.onDataReFresh(totalNum + "", total_price + "");

    }


        /**
         * Sums quantities over data and prices each SKU by its intervals. With hasInterval, a
         * count below the second interval's min uses the first price, a count above the last
         * interval's max uses the last price, and any other count uses the first interval whose
         * min to max range contains it. Without hasInterval, the first price applies. For example,
         * with intervals 1-9 at 10, 10-49 at 8 and 50-99 at 6, counts give 5*10=50, 20*8=160 and
         * 120*6=720. A count that falls in a gap between intervals adds nothing, and hasInterval
         * needs at least two intervals.
         */
        private void goToGetTotalPrice() {


            double total_price = 0;
        int totalNum = 0;

        for (int i = 0; i < result.size(); i++) {
            int skuNum = result.get(i).getEditTextNum();
            totalNum = totalNum + skuNum;
            //如果是配码条数大于0，才会去计算价格
            if (skuNum > 0) {
                //价格
                if (result.get(i).isHasInterval()) {
                    //SkuPrices存在2个或以上的datas才进行阶梯价格计算
                    //起步数量（2个或以上）
                    int dataStart = result.get(i).getIntervals().get(1).getMin();
                    //最大阶梯数量
                    int dataAllowEndNum = result.get(i).getIntervals().get(result.get(i).getIntervals().size() - 1).getMax();
                    //起步数量价格（第1个）
                    if (skuNum < dataStart) {
                        //如果配码数量小于阶梯起步数量，则只取，第一个阶梯价格计算金额
                        total_price = total_price + skuNum * result.get(i).getIntervals().get(0).getPrice();

                    } else if (skuNum > dataAllowEndNum) {
                        //如果配码数量超出 阶梯数量区间，则取最后1个阶梯价格计算金额
                        total_price = total_price + skuNum * result.get(i).getIntervals().get(result.get(i).getIntervals().size() - 1).getPrice();
                    } else {
                        for (int j = 0; j < result.get(i).getIntervals().size(); j++) {
                            if (skuNum >= result.get(i).getIntervals().get(j).getMin() && skuNum <= result.get(i).getIntervals().get(j).getMax()) {
                                total_price = total_price + skuNum * result.get(i).getIntervals().get(j).getPrice();
                                break;
                            }
                        }
                    }
                } else {
                    //SkuPrice只存在一个元素数据，则走这里，不进入阶梯价格计算
                    total_price = total_price + skuNum * result.get(i).getIntervals().get(0).getPrice();
                }
            }
        }

        LogUtils.e("getTotal", "totalNum" + totalNum + ",,," + total_price);
        listener.onDataReFresh(totalNum + "", total_price + "");


    }

    /**
     * Must be called before add or minus is tapped, since goTogetSamplePrice calls the listener
     * without a null check.
     */
    public void setListener(OnItemListener l) {
        this.listener = l;

    }

    /**
     * Receives the item count and money total as strings built with Java's default
     * number-to-string conversion, so a total of 20.5 arrives as "20.5".
     */
    public interface OnItemListener {
        void onDataReFresh(String totalnum, String totalmoney);
    }

    @Override
    public int getItemCount() {
        // The row count follows the sample list, not data.
        return isTakeSampleresult.size();
    }

    /**
     * Fields are filled by ButterKnife.bind through the matching ViewBinding class when the holder
     * is created, once per inflated row.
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
            ButterKnife.bind(this, itemView);
        }
    }

}
