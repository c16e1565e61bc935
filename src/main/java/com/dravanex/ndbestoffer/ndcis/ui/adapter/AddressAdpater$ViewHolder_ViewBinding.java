/*
 * Fills the six widget fields of an AddressAdpater.ViewHolder from the item view passed in, and
 * clears them again on unbind. Each lookup must find its id with the expected widget type. unbind
 * may run only once, because it nulls the target and throws if that is already null.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class AddressAdpater$ViewHolder_ViewBinding implements Unbinder {
  private AddressAdpater.ViewHolder target;

  @UiThread
  public AddressAdpater$ViewHolder_ViewBinding(AddressAdpater.ViewHolder target, View source) {
    this.target = target;

    // No listeners are attached here; the adapter sets the click on root each time it binds a row.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
    target.isdefault = Utils.findRequiredViewAsType(source, R.id.isdefault, "field 'isdefault'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.imageicon = Utils.findRequiredViewAsType(source, R.id.imageicon, "field 'imageicon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAdpater.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTelephone = null;
    target.isdefault = null;
    target.tvAddress = null;
    target.root = null;
    target.imageicon = null;
  }
}
