/*
 * Shows cart products in swipeable rows and turns row taps into CarFragmentMsg events on EventBus
 * for the cart screen. generateView builds each row once and sets listeners for the detail page,
 * the quantity dialog and delete. These listeners find their item through position tags that
 * fillValues writes on every bind. fillValues also fills the texts, image and selection icon, and
 * sets fresh listeners for selection and the plus and minus buttons. Type 1 carries a delete, type
 * 2 a check or uncheck and type 3 a new quantity. Quantity changes are also written into the item
 * and its text at once, while selection is only posted.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.event.CarFragmentMsg;
import com.dravanex.ndbestoffer.ndcis.http.response.CarProductResponse;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.IntentUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StringUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;
import com.dravanex.ndbestoffer.ndcis.ui.view.EditDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

//购物车商品列表的适配器
public class CartListAdapter2 extends BaseSwipeAdapter {

    private Context context;
    /**
     * Owned list refilled in place by setResult, so the references the listeners hold stay valid.
     */
    private List<CarProductResponse.ProductItemsBean> result = new ArrayList<>();
    /**
     * Holds the latest quantity dialog; its OK and cancel handler reads this field, so each tap on
     * an amount replaces it.
     */
    private EditDialog dialog;


    public CartListAdapter2(FragmentActivity activity) {
        context = activity;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }


    @Override
    public View generateView(final int position, ViewGroup parent) {

        View v = LayoutInflater.from(context).inflate(R.layout.item_cehua_list, null);
        LinearLayout productitem = (LinearLayout) v.findViewById(R.id.productitem);
        productitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the item body opens the detail page for the product the row shows now.
                IntentUtils.goToGoodsDetails(context,result.get((Integer) v.getTag()).getProductId());
            }
        });
        // Kept final so the dialog's OK handler can update this row's amount text.
        final TextView etamout = (TextView) v.findViewById(R.id.etamout);
        etamout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This position shadows generateView's parameter and comes from the tag, so the
                // dialog edits the item the row shows now.
                final int position = (Integer) v.getTag();
                final String tippase = ""+result.get(position).getQuantity();
                // The length of the inventory string caps how many digits may be typed: with
                // inventory "250", up to three digits pass and "1000" is rejected before parsing.
                final int weishu = result.get(position).getInventory().length();
                dialog = new EditDialog(context,tippase);
                 // The entry field starts with the current quantity and the cursor at its end.
                 final EditText content = (EditText) dialog.findViewById(R.id.tv_content);
                 content.setText(tippase);
                 content.setSelection(tippase.length());
                dialog.setListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       switch (v.getId()) {
                           case R.id.btn_cancel:
                               dialog.dismiss();
                               break;
                           case R.id.btn_ok:
                               // An empty entry becomes "0", which parses to 0 and fails the num >
                               // 0 test, so nothing is changed or posted.
                               if(content.getText().toString() == null || content.getText().length() == 0){
                                   content.setText("0");
                               }
                               if(weishu < content.getText().length()){
                                   SystemUtil.Toast(context,context.getResources().getString(R.string.toast_cart_tips1));
                                   return;
                               }
                               int num = Integer.parseInt(content.getText().toString());
                               // Inventory is checked before the minimum. With inventory "50" and
                               // minimum "5", 60 shows tips2 and keeps the old quantity, 3 shows
                               // tips3 with "5" and sets 5, and 20 sets 20.
                               if(num > 0)  {
                                   if(num > Integer.parseInt(result.get(position).getInventory())){
                                       SystemUtil.Toast(context,context.getResources().getString(R.string.toast_cart_tips2));
                                   }else if(num < Integer.parseInt(result.get(position).getMinOrder())){
                                       SystemUtil.Toast(context,context.getResources().getString(R.string.toast_cart_tips3)+result.get(position).getMinOrder());
                                       result.get(position).setQuantity(Integer.parseInt(result.get(position).getMinOrder()));
                                   }else{
                                       result.get(position).setQuantity(num);
                                   }
                                   // Runs for every positive entry, rejected or not, so the text
                                   // and the type 3 message carry the resulting quantity.
                                   etamout.setText(""+ result.get(position).getQuantity());
                                   EventBus.getDefault().post(new CarFragmentMsg(3, "check", result.get(position).getProductSkuCode(),""+result.get(position).getQuantity()));
                               }
                               break;
                       }
                   }
               });
                dialog.show();
                // showKeyboard runs on the new Timer's own thread once the delay passes.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        dialog.showKeyboard();
                    }
                }, 200);//0.2秒后弹出
            }
        });
        final SwipeLayout swipeLayout = (SwipeLayout) v.findViewById(getSwipeLayoutResourceId(position));
        LinearLayout llfive = (LinearLayout) v.findViewById(R.id.deleteline);
        llfive.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Deletion posts type 1 with the SKU code of the tagged item, then closes the open
                // swipe.
                EventBus.getDefault().post(new CarFragmentMsg(1, "delete", result.get((Integer) v.getTag()).getProductSkuCode()));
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
        TextView skuoption = (TextView) convertView.findViewById(R.id.skuoption);
        TextView tv_price = (TextView) convertView.findViewById(R.id.tv_price);
        // Kept final so the plus and minus listeners below can update the count shown.
        final TextView etamout = (TextView) convertView.findViewById(R.id.etamout);
        // the row's listeners, set once in generateView, read the position it shows now from these
        etamout.setTag(position);
        convertView.findViewById(R.id.productitem).setTag(position);
        convertView.findViewById(R.id.deleteline).setTag(position);
        LinearLayout linenum = (LinearLayout) convertView.findViewById(R.id.linenum);
        LinearLayout sample = (LinearLayout) convertView.findViewById(R.id.sample);
        TextView samplenum = (TextView) convertView.findViewById(R.id.samplenum);
        ImageButton btnqianjian = (ImageButton) convertView.findViewById(R.id.btnDecrease);
        ImageButton btnjiahao = (ImageButton) convertView.findViewById(R.id.btnIncrease);
        LinearLayout ll_child = (LinearLayout) convertView.findViewById(R.id.ll_child);
        ImageView rb_child = (ImageView) convertView.findViewById(R.id.cb_child);

        // isSelected is a numeric string: 1 shows the checked icon and any other number shows the
        // unchecked one.
        int isselect = Integer.parseInt(result.get(position).getIsSelected());
        if(isselect == 1){
            rb_child.setBackgroundResource(R.mipmap.select_icon_ok);
        }else{
            rb_child.setBackgroundResource(R.mipmap.select_icon_no);
        }
        // Set on every bind with this bind's position, replacing earlier listeners. At click time
        // it posts type 2 "uncheck" for 1, "check" for 0 and nothing for other values, and it
        // leaves the item itself unchanged.
        rb_child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Integer.parseInt(result.get(position).getIsSelected()) == 1) {
                    EventBus.getDefault().post(new CarFragmentMsg(2, "uncheck", result.get(position).getProductSkuCode()));
                } else if (Integer.parseInt(result.get(position).getIsSelected()) == 0) {
                    EventBus.getDefault().post(new CarFragmentMsg(2, "check", result.get(position).getProductSkuCode()));
                }
            }
        });

        // Gives the surrounding row area the same toggle as the icon.
        ll_child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Integer.parseInt(result.get(position).getIsSelected()) == 1) {
                    EventBus.getDefault().post(new CarFragmentMsg(2, "uncheck", result.get(position).getProductSkuCode()));
                } else if (Integer.parseInt(result.get(position).getIsSelected()) == 0) {
                    EventBus.getDefault().post(new CarFragmentMsg(2, "check", result.get(position).getProductSkuCode()));
                }
            }
        });

        tv_goods_name.setText(result.get(position).getProductName());
        tv_price.setText(StringUtils.twoPointString(""+result.get(position).getPrice()));
        etamout.setText(""+result.get(position).getQuantity());
        skuoption.setText(result.get(position).getSkuDisplayOption());
        ImageUtils.showimageProductList(context, result.get(position).getImage(), imageView);
        // Sample items hide the quantity stepper and show the sample label instead; other items
        // show the stepper.
        if (result.get(position).getIsSample().equals("1")) {
            sample.setVisibility(View.VISIBLE);
            linenum.setVisibility(View.GONE);
            samplenum.setText(context.getResources().getString(R.string.textView_cart_simple));
        } else {
            linenum.setVisibility(View.VISIBLE);
            sample.setVisibility(View.GONE);
        }

        btnjiahao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus stops at inventory: with inventory "10", quantity 10 shows tips2 and stays
                // 10, while 9 becomes 10. Either way it writes back, updates the text and posts
                // type 3.
                int quantity = result.get(position).getQuantity();
                if(quantity>=Integer.parseInt(result.get(position).getInventory())){
                    SystemUtil.Toast(context,context.getResources().getString(R.string.toast_cart_tips2));
                }else{
                    quantity++;
                }
                result.get(position).setQuantity(quantity);
                etamout.setText(""+ result.get(position).getQuantity());
                EventBus.getDefault().post(new CarFragmentMsg(3, "check", result.get(position).getProductSkuCode(),""+result.get(position).getQuantity()));
            }
        });

        btnqianjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus stops at the minimum order: with minimum "2", quantity 2 shows tips3 with
                // "2" and stays, while quantity 5 becomes 4.
                int quantity = result.get(position).getQuantity();
                if(quantity<=Integer.parseInt(result.get(position).getMinOrder())){
                    SystemUtil.Toast(context,context.getResources().getString(R.string.toast_cart_tips3)+result.get(position).getMinOrder());
                }else{
                    quantity--;
                }
                result.get(position).setQuantity(quantity);
                etamout.setText(""+ result.get(position).getQuantity());
                EventBus.getDefault().post(new CarFragmentMsg(3, "check", result.get(position).getProductSkuCode(),""+result.get(position).getQuantity()));
            }
        });
    }

    @Override
    public int getCount() {
        return result.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void setResult(List<CarProductResponse.ProductItemsBean> ProductItems){
        // Refills the same list and refreshes, so rebinding resets the tags and listeners to the
        // new items; a null argument would throw.
        result.clear();
        result.addAll(ProductItems);
        notifyDataSetChanged();
    }
}
