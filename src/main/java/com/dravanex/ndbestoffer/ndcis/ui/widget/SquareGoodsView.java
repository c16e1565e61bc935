/*
 * Shows up to five priced goods with images, plus a themed background, a title image and a
 * separate picture, and opens a goods detail page when an image is tapped. Construction inflates
 * the layout, binds the views and makes this object the click listener of the five images.
 * setRexiaoResult fills the slots and keeps the list, which onClick later reads through
 * openProduct to turn a tapped image into a product id. setResult and setPosition change the
 * picture and the theme independently.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.event.DataResultEvent;
import com.dravanex.ndbestoffer.ndcis.http.response.GetHostResponse;
import com.dravanex.ndbestoffer.ndcis.http.response.SpecialperResponse;
import com.dravanex.ndbestoffer.ndcis.ui.utils.ImageUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.IntentUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StringUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.image.GlideUtil;
import com.dravanex.ndbestoffer.ndcis.ui.view.SpanTextView;

import java.util.List;

public class SquareGoodsView extends LinearLayout implements View.OnClickListener {

    private View view;
    private Context context;
    private DataResultEvent result;
    /**
     * Holds the list last passed to setRexiaoResult, even when null or empty; openProduct reads it
     * on each tap.
     */
    private List<GetHostResponse> rexiaoResult;
    public onTouchListenerL onTouchListenerL;
    @BindView(R.id.linebg)
    LinearLayout linebg;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.price_1_start)
    TextView price_1_start;
    @BindView(R.id.price_1_end)
    TextView price_1_end;
    @BindView(R.id.price_2_start)
    TextView price_2_start;
    @BindView(R.id.price_2_end)
    TextView price_2_end;
    @BindView(R.id.price_3_start)
    TextView price_3_start;
    @BindView(R.id.price_3_end)
    TextView price_3_end;
    @BindView(R.id.image4)
    ImageView image4;
    @BindView(R.id.image5)
    ImageView image5;
    @BindView(R.id.image6)
    ImageView image6;
    @BindView(R.id.price_4_start)
    TextView price_4_start;
    @BindView(R.id.price_4_end)
    TextView price_4_end;
    @BindView(R.id.price_5_start)
    TextView price_5_start;
    @BindView(R.id.price_5_end)
    TextView price_5_end;
    @BindView(R.id.iv_onLinePic)
    ImageView ivOnLinePic;
    private int position;
    @BindView(R.id.oldprice1)
    SpanTextView oldprice1;
    @BindView(R.id.oldprice2)
    SpanTextView oldprice2;
    @BindView(R.id.oldprice3)
    SpanTextView oldprice3;
    @BindView(R.id.oldprice4)
    SpanTextView oldprice4;
    @BindView(R.id.oldprice5)
    SpanTextView oldprice5;
    @BindView(R.id.zhongimage)
    ImageView zhongimage;

    /**
     * Image slots map to list indices in order: image2 is 0, image3 is 1, image4 is 2, image5 is 3
     * and image6 is 4. A tap on a slot with no entry in the list from setRexiaoResult does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image2:
                openProduct(0);
                break;
            case R.id.image3:
                openProduct(1);
                break;
            case R.id.image4:
                openProduct(2);
                break;
            case R.id.image5:
                openProduct(3);
                break;
            case R.id.image6:
                openProduct(4);
                break;
        }
    }

    private void openProduct(int index) {
        // With a three-item list, image5 gives index 3, which is not below size 3, so no detail
        // page opens; a null list fails the first test before size is read.
        if (rexiaoResult != null && index < rexiaoResult.size())
            IntentUtils.goToGoodsDetails(context, rexiaoResult.get(index).getProductId());
    }

    /**
     * Callback type taking a float y; setListener stores an implementation in the public
     * onTouchListenerL field.
     */
    public interface onTouchListenerL {
        public void getY(float y);
    }

    public void setListener(onTouchListenerL onTouchListenerL) {
        this.onTouchListenerL = onTouchListenerL;
    }

    public SquareGoodsView(Context context) {
        this(context, null);
    }

    public SquareGoodsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors arrive here, so init runs for views built in code and from XML.
     */
    public SquareGoodsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * 赋值界面
     */
    private void init() {
        view = LayoutInflater.from(context).inflate(R.layout.item_squaregoodsview, this);
        // Binding has to precede the listener lines below, which would otherwise touch null image
        // fields.
        ButterKnife.bind(this, view);
        // Registering this object routes all five image taps to onClick, which tells them apart by
        // view id.
        image2.setOnClickListener(this);
        image3.setOnClickListener(this);
        image4.setOnClickListener(this);
        image5.setOnClickListener(this);
        image6.setOnClickListener(this);
    }


    public void setResult(SpecialperResponse result) {
        // A null response leaves the picture as it was; otherwise its app-store image URL goes to
        // ivOnLinePic together with the default_banner_special resource.
        if (result != null)
            ImageUtils.showImage(context, result.getAppStoreImageUrl(), ivOnLinePic, R.mipmap.default_banner_special);
    }

    /**
     * 设置数据
     */
    public void setRexiaoResult(List<GetHostResponse> result) {
        // The list is stored before the size test, so a later null or empty list changes what taps
        // can open while the slots keep showing the previous goods; for example, after five items
        // and then an empty list, every image tap does nothing.
        this.rexiaoResult = result;
        if (result != null && result.size() > 0) {
            // Views are filled slot by slot: price, old price, then image. With fewer than
            // five items, get() throws at the first missing index and the catch stops the update
            // there. Slots already written keep their new values. For example, with three items,
            // slots 1 to 3 change fully, while slots 4 and 5 stay as they were.
            try {
                // The catch covers any Exception, so a failure inside StringUtils, setPrice or
                // GlideUtil also ends the update at that call, just as a missing index does.
                price_1_start.setText(StringUtils.getStart(result.get(0).getPrice()));
                price_1_end.setText(StringUtils.getEnd(result.get(0).getPrice()));
                oldprice1.setPrice(StringUtils.twoPointString(result.get(0).getOldPrice()));
                // Item n is shown in image n+2, the same offset onClick reverses when it turns a
                // tapped image into a list index.
                GlideUtil.setImage(context, result.get(0).getMediaUrl(), image2, R.mipmap.default_product_order_listing, 4);
                price_2_start.setText(StringUtils.getStart(result.get(1).getPrice()));
                price_2_end.setText(StringUtils.getEnd(result.get(1).getPrice()));
                oldprice2.setPrice(StringUtils.twoPointString(result.get(1).getOldPrice()));
                GlideUtil.setImage(context, result.get(1).getMediaUrl(), image3, R.mipmap.default_product_order_listing, 4);
                price_3_start.setText(StringUtils.getStart(result.get(2).getPrice()));
                price_3_end.setText(StringUtils.getEnd(result.get(2).getPrice()));
                oldprice3.setPrice(StringUtils.twoPointString(result.get(2).getOldPrice()));
                GlideUtil.setImage(context, result.get(2).getMediaUrl(), image4, R.mipmap.default_product_order_listing, 4);
                price_4_start.setText(StringUtils.getStart(result.get(3).getPrice()));
                price_4_end.setText(StringUtils.getEnd(result.get(3).getPrice()));
                oldprice4.setPrice(StringUtils.twoPointString(result.get(3).getOldPrice()));
                GlideUtil.setImage(context, result.get(3).getMediaUrl(), image5, R.mipmap.default_product_order_listing, 4);
                price_5_start.setText(StringUtils.getStart(result.get(4).getPrice()));
                price_5_end.setText(StringUtils.getEnd(result.get(4).getPrice()));
                oldprice5.setPrice(StringUtils.twoPointString(result.get(4).getOldPrice()));
                GlideUtil.setImage(context, result.get(4).getMediaUrl(), image6, R.mipmap.default_product_order_listing, 4);
            } catch (Exception e) {

            }
        }

    }

    public void setPosition(int position) {
        this.position = position;
        // Only 0, 1 and 2 choose a background and title image pair; any other value is stored but
        // leaves both images as the previous call set them, so 3 after 1 keeps the second pair.
        switch (position) {
            case 0:
                linebg.setBackgroundResource(R.mipmap.top_bigbg_one);
                zhongimage.setBackgroundResource(R.mipmap.special_title_one);
                break;
            case 1:
                linebg.setBackgroundResource(R.mipmap.top_bigbg_two);
                zhongimage.setBackgroundResource(R.mipmap.special_title_two);
                break;
            case 2:
                linebg.setBackgroundResource(R.mipmap.top_bigbg_three);
                zhongimage.setBackgroundResource(R.mipmap.special_title_three);
                break;
        }
    }
}
