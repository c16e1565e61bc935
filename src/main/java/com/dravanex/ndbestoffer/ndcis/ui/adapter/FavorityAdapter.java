/*
 * Shows favorite products in a swipe-to-reveal list built on BaseSwipeAdapter. generateView
 * inflates a row and attaches tap handlers, and those handlers read the row's current position
 * from a view tag. fillValues writes that tag and fills the row's texts, image and rating. Tapping
 * the row opens goods details, while the revealed delete area passes the favorite id to
 * onItemDeleteListener and closes the swipe. setResult replaces the contents by copying, and
 * addtResult appends.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.FavoriteReponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.FavorityAcitity;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.IntentUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class FavorityAdapter extends BaseSwipeAdapter {
    private List<FavoriteReponse.FavoritesBean> result = new ArrayList<>();
    private Context context;
    /**
     * These bound fields live on the adapter, not on a holder. Each generateView rebinds them to
     * the row being created, so they point at the latest inflated row only.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.deleteline)
    LinearLayout deleteline;
    @BindView(R.id.addcart)
    LinearLayout addcart;
    @BindView(R.id.root)
    LinearLayout root;

    /**
     * The activity is kept only as the Context.
     */
    public FavorityAdapter(FavorityAcitity mContext) {
        this.context=mContext;
    }
    private onItemDeleteListener listener;
    public void setListener(onItemDeleteListener listener) {
        this.listener = listener;
    }
    /**
     * Appends a page of favorites to the held list and redraws.
     */
    public void addtResult(List<FavoriteReponse.FavoritesBean> result){
        this.result.addAll(result);
        notifyDataSetChanged();
    }
    @Override
    public View generateView(final int position, ViewGroup viewGroup) {
        final View v = LayoutInflater.from(context).inflate(R.layout.item_cslistfavority, null);
        ButterKnife.bind(this,v);
        final SwipeLayout swipeLayout= (SwipeLayout) v.findViewById(R.id.swipe);
        View delete= (LinearLayout) v.findViewById(R.id.delete);
        // The listener goes on the root just bound for this row. It reads the position from the
        // tag at tap time, because fillValues may later show a different position in this view.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.goToGoodsDetails(context,result.get((Integer) v.getTag(R.id.root)).getProductId());
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A listener must be set before any delete tap. The swipe closes after the delete
                // callback returns.
                listener.delete(result.get((Integer) v.getTag(R.id.root)).getFavoriteId());
                swipeLayout.close();
            }
        });
        return v;
    }

    @Override
    public void fillValues(int i, View view) {
        // Both click handlers read this position tag under R.id.root, so it must be set before any
        // tap can occur.
        view.setTag(R.id.root, i);
    RatingBar ratingBar=  (RatingBar) view.findViewById(R.id.ratingBar);
      TextView order_price= (TextView) view.findViewById(R.id.tv_order_price);
        TextView tv_reviewCount= (TextView) view.findViewById(R.id.tv_reviewCount);
        TextView order_name= (TextView) view.findViewById(R.id.tv_order_name);
        TextView tv_salesMeasureUnitName= (TextView) view.findViewById(R.id.tv_salesMeasureUnitName);
      ImageView ivimage = (ImageView) view.findViewById(R.id.iv_cart_order_pic);
        ImageUtils.showimageProductList(context,result.get(i).getImageUrl(),ivimage);
        order_price.setText(StringUtils.twoPointString(result.get(i).getPrice()+""));
        tv_salesMeasureUnitName.setText(result.get(i).getSalesMeasureUnitName()+"");
        order_name.setText(result.get(i).getProductName()+"");
        tv_reviewCount.setText(result.get(i).getReviewCount()+"");
        // The review score must be a numeric string, because Float.parseFloat throws on null or
        // unparseable input.
        ratingBar.setRating(Float.parseFloat(result.get(i).getReviewScore()));

    }

    /**
     * getItem and getItemId return fixed values; rows are tracked through the view tag instead.
     */
    @Override
    public  Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Tells the swipe adapter which child id in each row is the SwipeLayout.
     */
    @Override
    public int getSwipeLayoutResourceId(int i) {
        return R.id.swipe;
    }

    @Override
    public int getCount() {
        return result.size();
    }
    /**
     * Unlike addtResult, this empties the list first and copies the new items in, so the held list
     * stays the adapter's own.
     */
    public void setResult(List<FavoriteReponse.FavoritesBean> result){
        this.result.clear();
        this.result.addAll(result);
        notifyDataSetChanged();
    }

    /**
     * delete receives a favorite id, while addCart takes no arguments.
     */
    public interface onItemDeleteListener{
        void delete(String favoriteid);
        void addCart();
    }
}
