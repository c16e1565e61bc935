/*
 * Shows a grid or list of coupon pictures whose rows can be clicked. Each row loads its picture
 * from the coupon's media URL. For the first six rows it also shows a second image, depending on a
 * per-position value read from the configuration held by APPManager. setResult puts the coupon
 * list in place, and setAllRefresh calls APPManager's getACoup and then redraws every row so the
 * overlays match the current configuration. A click passes only the row position to the listener,
 * so the caller must look the coupon up itself.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.db.bean.UserCouponBean;
import com.dravanex.ndbestoffer.ndcis.db.dao.UserCouponBeanDao;
import com.dravanex.ndbestoffer.ndcis.db.manager.DBManager;
import com.dravanex.ndbestoffer.ndcis.http.response.GenNewsSalesReponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.SelectCouponsActivity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectCouponsAdapter extends RecyclerView.Adapter<SelectCouponsAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts as an empty list, so no rows show until setResult is called.
     */
    private List<GenNewsSalesReponse.NewestSalesCouponsBean> result =new ArrayList<>();
    private SelectCouponsAdapter.ItemClickListener listener;
    List<UserCouponBean> data = new ArrayList<>();
    private UserCouponBeanDao userCouponBeanDao;

    /**
     * Takes the activity as its Context, and also uses that context to get the coupon DAO from
     * DBManager.
     */
    public SelectCouponsAdapter(SelectCouponsActivity context) {
        this.context = context;
        userCouponBeanDao = DBManager.getInstance(this.context).getUserCouponBeanDao();
    }
    /**
     * Keeps the caller's list object itself rather than a copy. Later changes the caller makes to
     * it show up on the next redraw.
     */
    public void setResult(List<GenNewsSalesReponse.NewestSalesCouponsBean> result){
        this.result = result;
        notifyDataSetChanged();
    }
    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }
    /**
     * Calls getACoup before the full redraw, because the overlays are read from APPManager's
     * configuration during binding.
     */
    public void setAllRefresh() {
        APPManager.getInstance().getACoup();
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_selectcoup without attaching it, as RecyclerView requires, and leaves it
        // to the RecyclerView to add the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selectcoup, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Loads the picture for this row through ImageUtils, using the coupon's media URL.
        ImageUtils.showimage(context,result.get(position).getMediaUrl(),holder.ivPic);
        // Writes the first row's config value to the log on every bind, whichever row is being
        // bound.
        Log.e("getCoup1",""+APPManager.getInstance().getConfig().getCoup1());
        // Row index 0 to 5 maps to getCoup1() through getCoup6(). A value of 2 shows ivPicDefa,
        // and any other value hides it. For example, row 2 checks getCoup3(). Rows from index 6 on
        // always hide it.
        switch (position){
            case 0:
                if(APPManager.getInstance().getConfig().getCoup1()==2){
                    holder.ivPicDefa.setVisibility(View.VISIBLE);
                }else {
                    holder.ivPicDefa.setVisibility(View.GONE);
                }
                break;
            case 1:
                if(APPManager.getInstance().getConfig().getCoup2()==2){
                    holder.ivPicDefa.setVisibility(View.VISIBLE);
                }else {
                    holder.ivPicDefa.setVisibility(View.GONE);
                }
                break;
            case 2:
                if(APPManager.getInstance().getConfig().getCoup3()==2){
                    holder.ivPicDefa.setVisibility(View.VISIBLE);
                }else {
                    holder.ivPicDefa.setVisibility(View.GONE);
                }
                break;
            case 3:
                if(APPManager.getInstance().getConfig().getCoup4()==2){
                    holder.ivPicDefa.setVisibility(View.VISIBLE);
                }else {
                    holder.ivPicDefa.setVisibility(View.GONE);
                }
                break;
            case 4:
                if(APPManager.getInstance().getConfig().getCoup5()==2){
                    holder.ivPicDefa.setVisibility(View.VISIBLE);
                }else {
                    holder.ivPicDefa.setVisibility(View.GONE);
                }
                break;
            case 5:
                if(APPManager.getInstance().getConfig().getCoup6()==2){
                    holder.ivPicDefa.setVisibility(View.VISIBLE);
                }else {
                    holder.ivPicDefa.setVisibility(View.GONE);
                }
                break;
            default:
                holder.ivPicDefa.setVisibility(View.GONE);
                break;
        }
        // position is final and captured at bind time. The listener must be set before a row is
        // clicked, since it is called without a check.
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.ItemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count comes from the coupon list, so a list longer than six still binds every row,
        // with the overlay hidden from index 6 on.
        return result.size();
    }

    /**
     * Holds the two images and the root layout of one coupon row. ButterKnife fills them when the
     * holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.iv_pic_defa)
        ImageView ivPicDefa;
        @BindView(R.id.ll_root)
        RelativeLayout llRoot;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Receives the adapter position of the clicked coupon row.
     */
    public interface ItemClickListener {
        void ItemClickListener(int p);
    }

}
