/*
 * Lists gift-card cart entries in swipeable rows and posts a delete request for a row through
 * EventBus. generateView inflates a row and attaches its delete and swipe listeners once.
 * fillValues fills the texts and stores the row's current position as the delete button's tag. A
 * tap on delete reads that tag, posts CarFragmentMsg type 10 "delete" with the entry's gift-card
 * id and closes the swipe. setCartItemGcs replaces the entries and refreshes the rows.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.event.CarFragmentMsg;
import com.dravanex.ndbestoffer.ndcis.http.response.CarProductResponse;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CartGcslistAdapter extends BaseSwipeAdapter {


    /**
     * Owned by the adapter and refilled in place, so the click listeners read the current entries
     * rather than an old list.
     */
    private List<CarProductResponse.CartItemGcsBean> cartItemGcs = new ArrayList<>();
    private Context context;


    public CartGcslistAdapter(FragmentActivity activity) {
        context = activity;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }


    @Override
    public View generateView(final int position, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_cslist, null);
        // Every row uses the same swipe id, R.id.swipe, whatever its position.
        final SwipeLayout swipeLayout = (SwipeLayout) v.findViewById(getSwipeLayoutResourceId(position));
        LinearLayout llfive = (LinearLayout) v.findViewById(R.id.deleteline);
        llfive.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The row view may be reused for another position, so the index comes from the tag
                // set in fillValues, not from generateView's position parameter.
                EventBus.getDefault().post(new CarFragmentMsg(10, "delete", cartItemGcs.get((Integer) v.getTag()).getShoppingcartItemGcId()));
                swipeLayout.close();
            }
        });
        swipeLayout.addSwipeListener(new SimpleSwipeListener() {
            @Override
            public void onOpen(SwipeLayout layout) {
            }
        });
        return v;
    }

    @Override
    public void fillValues(final int position, View convertView) {
        TextView tv_goods_name = (TextView) convertView.findViewById(R.id.tv_goods_name);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.tv_cart_order_pic);
        TextView tv_price = (TextView) convertView.findViewById(R.id.tv_price);
        TextView person = (TextView) convertView.findViewById(R.id.person);
        TextView samplenum = (TextView) convertView.findViewById(R.id.samplenum);
        convertView.findViewById(R.id.deleteline).setTag(position);
        tv_goods_name.setText(context.getResources().getString(R.string.textView_cart_giftName));
        // Texts are built by appending the entry's values to string resources, for example the
        // recipient label followed by the recipient email.
        person.setText(context.getResources().getString(R.string.view_mine_myOrder_orderDetails_recipient)+cartItemGcs.get(position).getRecipientEmail());
        // The discount price is turned into a string by concatenation before twoPointString
        // formats it.
        tv_price.setText(StringUtils.twoPointString(""+cartItemGcs.get(position).getDiscountPrice()));
        samplenum.setText(context.getResources().getString(R.string.textView_cart_amount)+cartItemGcs.get(position).getTotal());
    }

    @Override
    public int getCount() {
        return cartItemGcs.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void setCartItemGcs(List<CarProductResponse.CartItemGcsBean> cartItemGcs){
        // Copies the caller's elements into the owned list, so later changes to the caller's list
        // don't show here; a null argument would throw.
        this.cartItemGcs.clear();
        this.cartItemGcs.addAll(cartItemGcs);
        notifyDataSetChanged();
    }

    public void ceshiCartItemGcs(List<CarProductResponse.CartItemGcsBean> cartItemGcs){
        this.cartItemGcs.clear();
        this.cartItemGcs.add(new CarProductResponse.CartItemGcsBean("1","1","1","1","1","1"));
        notifyDataSetChanged();
    }

}
