/*
 * Connects a WuLiuOrderDetailsiPopAdapter.ViewHolder to its row layout by finding four text views
 * and one image view by id and storing each in the holder field of the same name. unbind clears
 * all five fields. Calling unbind a second time throws IllegalStateException.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class WuLiuOrderDetailsiPopAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private WuLiuOrderDetailsiPopAdapter.ViewHolder target;

  @UiThread
  public WuLiuOrderDetailsiPopAdapter$ViewHolder_ViewBinding(
      WuLiuOrderDetailsiPopAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // has another type.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvClock = Utils.findRequiredViewAsType(source, R.id.tv_clock, "field 'tvClock'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.ivStateView = Utils.findRequiredViewAsType(source, R.id.iv_state_view, "field 'ivStateView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WuLiuOrderDetailsiPopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvClock = null;
    target.tvState = null;
    target.tvInfo = null;
    target.ivStateView = null;
  }
}
