/*
 * Fills SquareGoodsView's 23 bound fields from views looked up by id and type under a source view,
 * and sets every one back to null in unbind. The lookups run when SquareGoodsView's init binds,
 * before it registers its image click listeners, so an id absent from the layout or a view of the
 * wrong type throws at that field and construction stops.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.view.SpanTextView;

public class SquareGoodsView_ViewBinding implements Unbinder {
  private SquareGoodsView target;

  @UiThread
  public SquareGoodsView_ViewBinding(SquareGoodsView target) {
    // With the one-argument form the view is its own source, so ids are searched in the layout
    // inflated into it.
    this(target, target);
  }

  @UiThread
  public SquareGoodsView_ViewBinding(SquareGoodsView target, View source) {
    this.target = target;

    // Each lookup carries the field's name in its description string, which the lookup uses when
    // reporting a missing or mistyped view.
    target.ivOnLinePic = Utils.findRequiredViewAsType(source, R.id.iv_onLinePic, "field 'ivOnLinePic'", ImageView.class);
    target.linebg = Utils.findRequiredViewAsType(source, R.id.linebg, "field 'linebg'", LinearLayout.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
    target.image4 = Utils.findRequiredViewAsType(source, R.id.image4, "field 'image4'", ImageView.class);
    target.image5 = Utils.findRequiredViewAsType(source, R.id.image5, "field 'image5'", ImageView.class);
    target.image6 = Utils.findRequiredViewAsType(source, R.id.image6, "field 'image6'", ImageView.class);
    // Ten price views, a start and an end for each of the five slots, which setRexiaoResult writes
    // in slot order.
    target.price_1_start = Utils.findRequiredViewAsType(source, R.id.price_1_start, "field 'price_1_start'", TextView.class);
    target.price_1_end = Utils.findRequiredViewAsType(source, R.id.price_1_end, "field 'price_1_end'", TextView.class);
    target.price_2_start = Utils.findRequiredViewAsType(source, R.id.price_2_start, "field 'price_2_start'", TextView.class);
    target.price_2_end = Utils.findRequiredViewAsType(source, R.id.price_2_end, "field 'price_2_end'", TextView.class);
    target.price_3_start = Utils.findRequiredViewAsType(source, R.id.price_3_start, "field 'price_3_start'", TextView.class);
    target.price_3_end = Utils.findRequiredViewAsType(source, R.id.price_3_end, "field 'price_3_end'", TextView.class);
    target.price_4_start = Utils.findRequiredViewAsType(source, R.id.price_4_start, "field 'price_4_start'", TextView.class);
    target.price_4_end = Utils.findRequiredViewAsType(source, R.id.price_4_end, "field 'price_4_end'", TextView.class);
    target.price_5_start = Utils.findRequiredViewAsType(source, R.id.price_5_start, "field 'price_5_start'", TextView.class);
    target.price_5_end = Utils.findRequiredViewAsType(source, R.id.price_5_end, "field 'price_5_end'", TextView.class);
    // Old-price views are bound as SpanTextView because setRexiaoResult calls setPrice on them,
    // which a plain TextView lacks.
    target.oldprice1 = Utils.findRequiredViewAsType(source, R.id.oldprice1, "field 'oldprice1'", SpanTextView.class);
    target.oldprice2 = Utils.findRequiredViewAsType(source, R.id.oldprice2, "field 'oldprice2'", SpanTextView.class);
    target.oldprice3 = Utils.findRequiredViewAsType(source, R.id.oldprice3, "field 'oldprice3'", SpanTextView.class);
    target.oldprice4 = Utils.findRequiredViewAsType(source, R.id.oldprice4, "field 'oldprice4'", SpanTextView.class);
    target.oldprice5 = Utils.findRequiredViewAsType(source, R.id.oldprice5, "field 'oldprice5'", SpanTextView.class);
    // The title image, whose background setPosition switches together with linebg.
    target.zhongimage = Utils.findRequiredViewAsType(source, R.id.zhongimage, "field 'zhongimage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SquareGoodsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws at the check above instead of clearing
    // the fields again.
    this.target = null;

    // Every field assigned in the constructor is nulled here; a field added to one list without
    // the other either stays bound or is never set.
    target.ivOnLinePic = null;
    target.linebg = null;
    target.image2 = null;
    target.image3 = null;
    target.image4 = null;
    target.image5 = null;
    target.image6 = null;
    target.price_1_start = null;
    target.price_1_end = null;
    target.price_2_start = null;
    target.price_2_end = null;
    target.price_3_start = null;
    target.price_3_end = null;
    target.price_4_start = null;
    target.price_4_end = null;
    target.price_5_start = null;
    target.price_5_end = null;
    target.oldprice1 = null;
    target.oldprice2 = null;
    target.oldprice3 = null;
    target.oldprice4 = null;
    target.oldprice5 = null;
    target.zhongimage = null;
  }
}
