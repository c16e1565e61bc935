/*
 * Connects a UseAddressListAdapter.ViewHolder to its row layout by finding the root layout and the
 * three text views by id and storing each in the holder field of the same name. unbind clears the
 * four fields. A second unbind throws IllegalStateException because the target is already null.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class UseAddressListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set to null by unbind.
   */
  private UseAddressListAdapter.ViewHolder target;

  @UiThread
  public UseAddressListAdapter$ViewHolder_ViewBinding(UseAddressListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws an exception naming the field if ll_root, or any of the ids below, is missing from
    // source or has a different view type.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseAddressListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.tvName = null;
    target.tvTelephone = null;
    target.tvAddress = null;
  }
}
