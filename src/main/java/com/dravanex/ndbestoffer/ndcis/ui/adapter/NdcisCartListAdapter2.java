/*
 * Backs a swipeable shopping-cart list in which each row shows one product item from the adapter's
 * own copy of the list given to setResult, and swiping a row reveals a delete action. generateView
 * builds a row once and wires the quantity-edit dialog and the delete click. Both of these find
 * their item through a position tag that fillValues rewrites on every bind, so they follow the row
 * when it is reused. fillValues fills in the text, image, selection icon and the sample or
 * quantity layout, and it rewires the plus and minus buttons. Selection, quantity and delete
 * actions are not applied to the list here; they are posted on the EventBus as CarFragmentMsg or
 * DeleteCarItemMsg1 for a subscriber to handle.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.content.Context;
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
import com.dravanex.ndbestoffer.ndcis.event.test.DeleteCarItemMsg1;
import com.dravanex.ndbestoffer.ndcis.http.response.CarProductResponse;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StringUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;
import com.dravanex.ndbestoffer.ndcis.ui.view.EditDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import one.kzm.com.library.util.AppFramentUtil;

import org.greenrobot.eventbus.EventBus;

public class NdcisCartListAdapter2 extends BaseSwipeAdapter {

    /**
     * Owned by the adapter; setResult replaces its contents instead of swapping the reference, and
     * every row reads its item from here by position.
     */
    private List<CarProductResponse.ProductItemsBean> result = new ArrayList<>();
    private Context context;
    /**
     * Holds the most recent quantity dialog and is replaced on each tap; the button listener and
     * the keyboard timer read this field rather than a local.
     */
    private EditDialog dialog;

    public NdcisCartListAdapter2(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return result.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows never go through getItem; they index result directly, so this and getItemId carry
        // no data.
        return null;
    }

    /**
     * Copies the elements into the internal list, so later changes to the caller's list do not
     * show until setResult is called again; a null argument makes addAll throw.
     */
    public void setResult(List<CarProductResponse.ProductItemsBean> result) {
        this.result.clear();
        this.result.addAll(result);
        //更新
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same swipe view id, which generateView also uses to find its
        // SwipeLayout.
        return R.id.swipe;
    }


    @Override
    public View generateView(final int position, ViewGroup parent) {
        // Called only when a row view is created, so the position parameter is stale once the view
        // is reused; the click handlers below read the tag set in fillValues instead.
        View v = LayoutInflater.from(context).inflate(R.layout.item_ndcis_goods_list, null);
        LinearLayout phoneMain = (LinearLayout) v.findViewById(R.id.productitem);
        phoneMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        final TextView etamout = (TextView) v.findViewById(R.id.etamout);
        etamout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position tag at click time, which fillValues set for the row's current
                // binding; this local hides the method parameter on purpose.
                final int position = (Integer) etamout.getTag(R.id.etamout);
                String amount = "" + result.get(position).getQuantity();
                // The length of the inventory string is used as the maximum number of digits, e.g.
                // inventory "250" allows at most 3 digits, so "1000" is rejected before parsing.
                final int weishu = result.get(position).getInventory().length();
                dialog = new EditDialog(context, amount);
                final EditText content = (EditText) dialog.findViewById(R.id.tv_content);
                content.setText(amount);
                content.setSelection(amount.length());
                dialog.setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.btn_cancel:
                                //取消
                                dialog.dismiss();
                                break;
                            case R.id.btn_ok:
                                // An empty entry becomes "0", which passes the digit check, parses
                                // to 0 and then fails the gc > 0 test, so no quantity change or
                                // event happens.
                                if (content.getText().toString() == null || content.getText().length() == 0) {
                                    content.setText("0");
                                }
                                if (weishu < content.getText().length()) {
                                    SystemUtil.Toast(context, context.getResources().getString(R.string.toast_cart_tips1));
                                    return;
                                }
                                int gc =  Integer.parseInt(content.getText().toString());
                                // With inventory 250 and minOrder 10: entering 300 shows a toast
                                // and keeps the old quantity; 5 shows a toast and sets 10; 40 sets
                                // 40. The field refresh and the type 3 event run in all three
                                // cases, even when the quantity was left as it was.
                                if (gc > 0) {
                                    //数量不能大于库存
                                    if (gc > Integer.parseInt(result.get(position).getInventory())) {
                                        SystemUtil.Toast(context , context.getResources().getString(R.string.toast_cart_tips2));
                                    }else if (gc < Integer.parseInt(result.get(position).getMinOrder())) {
                                        SystemUtil.Toast(context, context.getResources().getString(R.string.toast_cart_tips3) + result.get(position).getMinOrder());
                                        result.get(position).setQuantity(Integer.parseInt(result.get(position).getMinOrder()));
                                    }else {
                                        result.get(position).setQuantity(gc);
                                    }
                                    etamout.setText("" + result.get(position).getQuantity());
                                    //修改数量
                                    EventBus.getDefault().post(new CarFragmentMsg(3, "check", result.get(position).getProductSkuCode(), "" + result.get(position).getQuantity()));
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
                dialog.show();
                // Asks the dialog to show the keyboard 200 ms after show() rather than at once;
                // the task runs on the Timer's own thread.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        dialog.showKeyboard();
                    }
                }, 200);
            }
        });
        // Captured final so the delete handler can close this row's swipe after posting.
        final SwipeLayout swipeLayout = (SwipeLayout)v.findViewById(this.getSwipeLayoutResourceId(position));
        //增加删除监听
        LinearLayout deleteline = (LinearLayout) v.findViewById(R.id.deleteline);
        deleteline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppFramentUtil.logCatUtil.i("delete", "点击删除");
                // Sends only the SKU of the item at the tagged position; the row stays in result
                // until someone calls setResult with a new list.
                EventBus.getDefault().post(new DeleteCarItemMsg1(result.get((Integer) etamout.getTag(R.id.etamout)).getProductSkuCode()));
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

    /**
     * Runs on every bind, including reuse of an existing view, so all per-item state and listeners
     * are set again here.
     */
    @Override
    public void fillValues(final int position, View v) {
        TextView goodsName = (TextView) v.findViewById(R.id.tv_goods_name);
        ImageView pic = (ImageView) v.findViewById(R.id.tv_cart_order_pic);
        TextView skuOption = (TextView) v.findViewById(R.id.skuoption);
        TextView price = (TextView) v.findViewById(R.id.tv_price);
        final TextView etamout = (TextView) v.findViewById(R.id.etamout);
        // This tag is the link that lets the dialog and delete handlers from generateView find the
        // item currently shown in this reused view.
        etamout.setTag(R.id.etamout, position);
        LinearLayout isNum = (LinearLayout) v.findViewById(R.id.linenum);
        LinearLayout isSample = (LinearLayout) v.findViewById(R.id.sample);
        TextView simpleNum = (TextView) v.findViewById(R.id.samplenum);
        ImageButton jianshaolin = (ImageButton) v.findViewById(R.id.btnDecrease);
        ImageButton jiashaolin = (ImageButton) v.findViewById(R.id.btnIncrease);
        LinearLayout ll_chird = (LinearLayout) v.findViewById(R.id.ll_child);
        ImageView cb_child = (ImageView) v.findViewById(R.id.cb_child);
        // isSelected is a numeric string; "1" shows the checked icon and any other number shows
        // the unchecked one.
        if (Integer.parseInt(result.get(position).getIsSelected()) == 1) {
            cb_child.setBackgroundResource(R.mipmap.select_icon_ok);
        } else {
            cb_child.setBackgroundResource(R.mipmap.select_icon_no);
        }
        cb_child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the opposite of the current state as a type 2 message; the local flag is
                // not changed, so the icon only updates after new data arrives through setResult.
                // Values other than 0 or 1 post nothing.
                if (Integer.parseInt(result.get(position).getIsSelected()) == 1) {
                    EventBus.getDefault().post(new CarFragmentMsg(2, "uncheck", result.get(position).getProductSkuCode()));
                } else if (Integer.parseInt(result.get(position).getIsSelected()) == 0) {
                    EventBus.getDefault().post(new CarFragmentMsg(2, "check", result.get(position).getProductSkuCode()));
                }
            }
        });
        // The whole child area toggles selection exactly like the icon.
        ll_chird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Integer.parseInt(result.get(position).getIsSelected()) == 1) {
                    EventBus.getDefault().post(new CarFragmentMsg(2, "uncheck", result.get(position).getProductSkuCode()));
                } else if (Integer.parseInt(result.get(position).getIsSelected()) == 0) {
                    EventBus.getDefault().post(new CarFragmentMsg(2, "check", result.get(position).getProductSkuCode()));
                }
            }
        });
        goodsName.setText(result.get(position).getProductName());
        // The price is turned into a string and passed through twoPointString for display.
        price.setText(StringUtils.twoPointString("" + result.get(position).getPrice()));
        etamout.setText("" + result.get(position).getQuantity());

        skuOption.setText(result.get(position).getSkuDisplayOption());
        ImageUtils.showimageProductList(context, result.get(position).getImage(), pic);
        // Sample items hide the quantity controls and show a fixed sample label instead, so their
        // quantity cannot be edited here.
        if (result.get(position).getIsSample().equals("1")) {
            isSample.setVisibility(View.VISIBLE);
            isNum.setVisibility(View.GONE);
            simpleNum.setText(context.getResources().getString(R.string.textView_cart_simple));
        } else {
            isNum.setVisibility(View.VISIBLE);
            isSample.setVisibility(View.GONE);
        }
        //++
        jiashaolin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The increment stops at inventory. With a quantity of 250 and inventory "250" it
                // shows a toast and stays at 250, but it still stores the value and posts a type 3
                // event.
                int gc = result.get(position).getQuantity();
                if (gc >= Integer.parseInt(result.get(position).getInventory())) {
                    SystemUtil.Toast(context, context.getResources().getString(R.string.toast_cart_tips2));
                } else {
                    gc = gc + 1;
                }
                result.get(position).setQuantity(gc);
                etamout.setText("" + result.get(position).getQuantity());
                //修改数量
                EventBus.getDefault().post(new CarFragmentMsg(3, "check", result.get(position).getProductSkuCode(), "" + result.get(position).getQuantity()));
            }
        });

        // The decrement mirrors the increment with minOrder as the floor; these listeners capture
        // the bind-time position, which stays current because each bind replaces them.
        jianshaolin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int gc = result.get(position).getQuantity();
                // With a quantity of 10 and minOrder "10" it shows a toast with the minimum
                // appended and keeps 10; with a quantity of 11 it becomes 10.
                if (gc <= Integer.parseInt(result.get(position).getMinOrder())) {
                    SystemUtil.Toast(context, context.getResources().getString(R.string.toast_cart_tips3) + result.get(position).getMinOrder());
                } else {
                    gc = gc - 1;
                }
                result.get(position).setQuantity(gc);
                etamout.setText("" + result.get(position).getQuantity());
                //修改数量
                EventBus.getDefault().post(new CarFragmentMsg(3, "check", result.get(position).getProductSkuCode(), "" + result.get(position).getQuantity()));
            }
        });
    }

}
