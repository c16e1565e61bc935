/*
 * Draws a chat row for a product-card message. The layout is chosen by message direction, then
 * three views are looked up, then the name, product text and picture are filled from string
 * attributes of the message. The steps depend on each other: lookups need the inflated layout, and
 * filling needs the looked-up views.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.image.ImageUtils;

public class EaseChatKZMRow extends EaseChatRow {

    private TextView ndUserName;
    private TextView info;
    private ImageView pic;



    public EaseChatKZMRow(Context context, EMMessage message, int position, BaseAdapter adapter){
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // A RECEIVE message gets the received layout; any other direction gets the sent layout.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_kzm : R.layout
                .ease_row_sent_kzm, this);
    }

    @Override
    protected void onFindViewById() {
        ndUserName = ((TextView) findViewById(R.id.ndUserName));
        info = ((TextView) findViewById(R.id.tv_info));
        pic = ((ImageView) findViewById(R.id.iv_pic));
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
        // Any update to the message redraws the whole list through the adapter, not just this row.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onSetUpView() {
        final EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        String to = message.getStringAttribute("KZM", null);
        String ndUserNamestr = message.getStringAttribute("ndUserNameKey",null);
        String productName = message.getStringAttribute("productName",null);
        String goodsPic = message.getStringAttribute("goodsPic",null);
        // A missing or empty attribute leaves that view unchanged instead of clearing it.
        if (!TextUtils.isEmpty(ndUserNamestr)) {
            ndUserName.setText(ndUserNamestr);
        }
        if (!TextUtils.isEmpty(productName)){
            info.setText(productName);
        }

        if (!TextUtils.isEmpty(goodsPic)){
            ImageUtils.showImage(activity,goodsPic,pic,R.drawable.default_product_details);
        }
    }
}
