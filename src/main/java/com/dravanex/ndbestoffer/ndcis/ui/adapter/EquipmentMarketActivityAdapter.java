/*
 * Lists equipment products, each with image, name, SKU code, price and two action buttons, through
 * AFRelAdapter's hooks. getItemCountTotal reports the list size, a single view type 0 is used, and
 * onBindViewHolderL fills a ProductViewHolder and wires its buttons. Add-to-cart posts an
 * AddToCartAction for quantity 1, logged in or not, then broadcasts RefreshCarNum. Buy-now
 * requires login, posts the same action flagged buyNow, then opens order confirmation and
 * broadcasts RefreshCarNumFinish. setResult replaces the list, while setAllResult appends to it.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.event.RefreshCarNum;
import com.dravanex.ndbestoffer.ndcis.event.RefreshCarNumFinish;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.AddToCartAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.response.AddToCartReponse;
import com.dravanex.ndbestoffer.ndcis.http.response.EquipmentMarketReponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.NdcisLoginAndRegisterActivity;
import com.dravanex.ndbestoffer.ndcis.ui.activity.NdcisOrderConfirmActivity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StringUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.TelephonyManagerUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.image.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EquipmentMarketActivityAdapter extends AFRelAdapter {
    /**
     * Backing list for all rows; the positions passed to the binding hook index into it.
     */
    private List<EquipmentMarketReponse> result = new ArrayList<>();
    private Context mContext;

    public EquipmentMarketActivityAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemCountTotal() {
        return result.size();
    }

    /**
     * When a new list object comes in, the old one is emptied first. The new list is then held by
     * reference.
     */
    public void setResult(List<EquipmentMarketReponse> result) {
        if (this.result != result) {
            this.result.clear();
        }
        this.result = result;
        notifyDataSetChanged();
    }
    /**
     * Appends to whatever list is currently held, so 10 rows plus a page of 10 gives 20. After
     * setResult that held list is the caller's own, which therefore grows too.
     */
    public void setAllResult(List<EquipmentMarketReponse> result) {
        this.result.addAll(result);
        notifyDataSetChanged();
    }

    /**
     * Every row reports type 0, so onCreateViewHolderL always builds a ProductViewHolder.
     */
    @Override
    public int getItemViewTypePosition(int position) {
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolderL(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ndcis_equipment_market_list, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolderL(ViewHolder holder, final int pos) {
        // Holders of any other type are left unbound.
        if (holder instanceof ProductViewHolder) {
            // Loads the image with the default product placeholder, passing 5.0F to GlideUtil.
            GlideUtil.setImage(mContext, result.get(pos).getMediaUrl(), ((ProductViewHolder) holder).ivPic, R.mipmap.default_product_list, 5.0F);
            ((ProductViewHolder) holder).tvGoodName.setText(result.get(pos).getProductName());
            ((ProductViewHolder) holder).tvOption.setText(result.get(pos).getProductSkuCode());
            ((ProductViewHolder) holder).tvPrice.setText(StringUtils.twoPointString(result.get(pos).getPrice() + ""));
            ((ProductViewHolder) holder).llAddToCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AddToCartAction action = new AddToCartAction();
                    // Guests may add to cart: the user id is sent as null, while the device id is
                    // sent in every case.
                    if (APPManager.getInstance().isLogin()) {
                        action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                    } else {
                        action.setUserId(null);
                    }
                    action.setDeviceId(TelephonyManagerUtils.getDeviceId(mContext));
                    action.setProductSkuCode(result.get(pos).getProductSkuCode());
                    action.setQuantity("1");
                    // The cart-count refresh event is posted on each result, and the server
                    // message is toasted only when it is non-null.
                    HttpManager.getInstance().doActionPost(null, action, new GCallBack<AddToCartReponse>() {
                        @Override
                        public void onResult(AddToCartReponse reponse) {
                            EventBus.getDefault().post(new RefreshCarNum());
                            if (reponse.getMessage() != null)
                                SystemUtil.Toast(mContext,reponse.getMessage());
                        }
                    });
                }
            });
            ((ProductViewHolder) holder).llToBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Buying now needs a logged-in user. Otherwise the login screen opens and no
                    // request is sent.
                    if (!APPManager.getInstance().isLogin()) {
                        goToLogin();
                        return;
                    }
                    AddToCartAction action = new AddToCartAction();
                    action.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                    action.setDeviceId(TelephonyManagerUtils.getDeviceId(mContext));
                    action.setProductSkuCode(result.get(pos).getProductSkuCode());
                    action.setQuantity("1");
                    // The buyNow "1" flag sets this request apart from a plain add. The
                    // confirmation screen opens only once the response arrives.
                    action.setBuyNow("1");
                    HttpManager.getInstance().doActionPost(null, action, new GCallBack<AddToCartReponse>() {
                        @Override
                        public void onResult(AddToCartReponse reponse) {
                            mContext.startActivity(new Intent(mContext, NdcisOrderConfirmActivity.class));
                            EventBus.getDefault().post(new RefreshCarNumFinish());
                        }
                    });
                }
            });
        }
    }

    /**
     * Opens the login screen with the "goodsdetailsflag" extra set to a fixed marker string.
     */
    private void goToLogin() {
        mContext.startActivity(new Intent(mContext, NdcisLoginAndRegisterActivity.class).putExtra("goodsdetailsflag", "GOODSDETAILFLAGRBCollect"));
    }

    /**
     * Holder whose annotated views ButterKnife fills in the constructor.
     */
    public class ProductViewHolder extends ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_good_name)
        TextView tvGoodName;
        @BindView(R.id.tv_option)
        TextView tvOption;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        @BindView(R.id.ll_add_to_car)
        LinearLayout llAddToCar;
        @BindView(R.id.ll_to_buy)
        LinearLayout llToBuy;

        public ProductViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
