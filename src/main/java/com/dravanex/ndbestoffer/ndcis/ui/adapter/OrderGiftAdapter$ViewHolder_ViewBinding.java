/*
 * Binds the gift row's text view into OrderGiftAdapter.ViewHolder and releases it again.
 * ButterKnife.bind in the holder's constructor finds this class by its name and runs the
 * constructor, and unbind undoes the binding.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class OrderGiftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderGiftAdapter.ViewHolder target;

  @UiThread
  public OrderGiftAdapter$ViewHolder_ViewBinding(OrderGiftAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no tv_gifts view or that view is not a TextView.
    target.tvGifts = Utils.findRequiredViewAsType(source, R.id.tv_gifts, "field 'tvGifts'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderGiftAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind call throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGifts = null;
  }
}
