/*
 * Binds TradePriceView's recyclerview field to the view with id recyclerview found under a source
 * view, and clears that field again on unbind.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class TradePriceView_ViewBinding implements Unbinder {
  private TradePriceView target;

  @UiThread
  public TradePriceView_ViewBinding(TradePriceView target) {
    // With no separate source, the target view itself is searched for the child.
    this(target, target);
  }

  @UiThread
  public TradePriceView_ViewBinding(TradePriceView target, View source) {
    this.target = target;

    // Lookup fails at bind time if the id is missing or is not a RecyclerView, rather than leaving
    // the field null.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradePriceView target = this.target;
    // A second unbind throws, because the first unbind nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
