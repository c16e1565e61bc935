/*
 * Finds the sort bar's eight child views by id and stores them in ProductSelectView's
 * package-visible fields. It fails with an exception naming the field when an id is absent or has
 * another type. unbind nulls the same fields so the bar's views can be released.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class ProductSelectView_ViewBinding implements Unbinder {
  private ProductSelectView target;

  @UiThread
  public ProductSelectView_ViewBinding(ProductSelectView target) {
    // Uses the bar itself as the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public ProductSelectView_ViewBinding(ProductSelectView target, View source) {
    // Kept so unbind knows which instance to clear; unbind nulls it there.
    this.target = target;

    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.llSales = Utils.findRequiredViewAsType(source, R.id.ll_sales, "field 'llSales'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSelectView target = this.target;
    // Throws on a second unbind, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDefault = null;
    target.llDefault = null;
    target.tvSales = null;
    target.llSales = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.llSelect = null;
    target.recyclerview = null;
  }
}
