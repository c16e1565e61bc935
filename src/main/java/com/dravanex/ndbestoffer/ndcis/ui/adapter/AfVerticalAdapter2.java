/*
 * Shows lines of text for a shopping cart entry's promotions, gifts and sales, using the same
 * one-line promo row layout. Every row is drawn from listdata. The four typed setters add lines to
 * the end of that list, so calling several of them in a row gives one combined list of sections.
 * setDataResult replaces all lines at once. clearData empties the lines without redrawing.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.GoodsDetailsResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.RefreshBillreponse;

import java.util.ArrayList;
import java.util.List;

public class AfVerticalAdapter2 extends RecyclerView.Adapter<AfVerticalAdapter2.ViewHolder> {

    private Context context;
    private List<GoodsDetailsResponse.PromoInfosBean> result = new ArrayList<>();
    private List<RefreshBillreponse.ShoppingCar.PromotionsBean> proResult = new ArrayList<>();
    private List<RefreshBillreponse.ShoppingCar.PromotionsBean> promoResult = new ArrayList<>();
    private List<RefreshBillreponse.ShoppingCar.SalesListBean> salesList = new ArrayList<>();
    private List<RefreshBillreponse.ShoppingCar.GiftsBean> gifts = new ArrayList<>();
    /**
     * The text of every row, in display order; the typed setters append to it and clearData and
     * setDataResult reset it.
     */
    private List<String> listdata = new ArrayList<>();
    private List<String> dataResult;

    public AfVerticalAdapter2(Context ctx) {
        this.context = ctx;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_afvertical, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Rows are drawn only from listdata, so position must be below its size.
        holder.tvPromoInfos.setText(listdata.get(position));
    }

    @Override
    public int getItemCount() {
        return listdata.size();
    }

    public void setResult(List<GoodsDetailsResponse.PromoInfosBean> result) {
        this.result = result;
        notifyDataSetChanged();

    }

    /**
     * Appends each promotion's name after the rows already present, without clearing them first,
     * so calling it twice with the same list shows those names twice.
     */
    public void setProResult(List<RefreshBillreponse.ShoppingCar.PromotionsBean> result, int cartItemType) {
        this.proResult = result;
        for (int i = 0; i < result.size(); i++) {
            listdata.add(result.get(i).getPromotionName());
        }

        notifyDataSetChanged();

    }

    /**
     * Appends promotion names the same way as setProResult, after any rows already present.
     */
    public void setPromoResult(List<RefreshBillreponse.ShoppingCar.PromotionsBean> result, int cartItemType) {
        this.promoResult = result;

        for (int i = 0; i < result.size(); i++) {
            listdata.add(result.get(i).getPromotionName());

        }

        notifyDataSetChanged();

    }

    public void setGifResult(List<RefreshBillreponse.ShoppingCar.GiftsBean> result, int cartItemType) {
        this.gifts = result;
        for (int i = 0; i < result.size(); i++) {
            // Each gift becomes "name/quantity个"; for example, a gift named Cup with quantity 2
            // shows as "Cup/2个".
            listdata.add(result.get(i).getGiftName() + "/" + result.get(i).getOrderSkuQuantity() + "个");
        }

        notifyDataSetChanged();

    }

    public void setSalesListResult(List<RefreshBillreponse.ShoppingCar.SalesListBean> result, int cartItemType) {
        this.salesList = result;
        for (int i = 0; i < result.size(); i++) {
            // The concatenation with "" turns whatever getSalesList returns into its string form;
            // a null reference would show as "null".
            listdata.add(result.get(i).getSalesList() + "");

        }
        notifyDataSetChanged();

    }

    public void clearData() {
        // Does not call notifyDataSetChanged, so the screen keeps showing the old rows until a
        // later call redraws them.
        listdata.clear();

    }

    public void setDataResult(List<String> data) {
        // Clearing first makes data replace the rows instead of adding to them; addAll copies the
        // elements, so later changes to data do not change the rows.
        clearData();

        listdata.addAll(data);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_promoInfos)
        TextView tvPromoInfos;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }
}
