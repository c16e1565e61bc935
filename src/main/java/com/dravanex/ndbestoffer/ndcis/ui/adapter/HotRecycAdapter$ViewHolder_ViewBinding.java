/*
 * Attaches the tv_hot TextView of an inflated row to a HotRecycAdapter.ViewHolder and later
 * detaches it. The constructor fills the holder's field, and unbind clears it only once.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class HotRecycAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotRecycAdapter.ViewHolder target;

  @UiThread
  public HotRecycAdapter$ViewHolder_ViewBinding(HotRecycAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws when the row has no tv_hot view of type TextView; the quoted field name is only used
    // in that error message.
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotRecycAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHot = null;
  }
}
