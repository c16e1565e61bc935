/*
 * Binds the views of one address row to the fields of ManagerAddressAdapter.ViewHolder and
 * releases them again. The constructor looks up each id under source and assigns it to the
 * matching field; Utils.findRequiredViewAsType throws when a view is absent or has another type.
 * unbind nulls the same fields and works once per binding, since a second call finds target null
 * and throws.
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

public class ManagerAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which marks the binding as cleared.
   */
  private ManagerAddressAdapter.ViewHolder target;

  @UiThread
  public ManagerAddressAdapter$ViewHolder_ViewBinding(ManagerAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The description string names the field in the exception raised if the view is missing or of
    // the wrong type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.defaultText = Utils.findRequiredViewAsType(source, R.id.default_text, "field 'defaultText'", LinearLayout.class);
    target.editaddress = Utils.findRequiredViewAsType(source, R.id.editaddress, "field 'editaddress'", TextView.class);
    target.deletetext = Utils.findRequiredViewAsType(source, R.id.deletetext, "field 'deletetext'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    target.addressRoot = Utils.findRequiredViewAsType(source, R.id.address_root, "field 'addressRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerAddressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so a repeated unbind throws instead of
    // passing silently.
    this.target = null;

    target.tvName = null;
    target.tvTelephone = null;
    target.tvAddress = null;
    target.image1 = null;
    target.defaultText = null;
    target.editaddress = null;
    target.deletetext = null;
    target.llDefault = null;
    target.addressRoot = null;
  }
}
