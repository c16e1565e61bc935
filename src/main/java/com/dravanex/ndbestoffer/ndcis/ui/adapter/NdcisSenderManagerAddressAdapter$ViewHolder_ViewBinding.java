/*
 * Binds the nine views of one address row to the fields of
 * NdcisSenderManagerAddressAdapter.ViewHolder and clears them again. The constructor resolves each
 * id under the row view with a required, type-checked lookup, and unbind nulls the same fields.
 * The held target links the two calls, which must happen in that order and only once.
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

public class NdcisSenderManagerAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NdcisSenderManagerAddressAdapter.ViewHolder target;

  @UiThread
  public NdcisSenderManagerAddressAdapter$ViewHolder_ViewBinding(
      NdcisSenderManagerAddressAdapter.ViewHolder target, View source) {
    // Kept so that unbind can find the holder; unbind resets it to null to mark that the bindings
    // are cleared.
    this.target = target;

    // A missing id or a wrong view class throws with the quoted field name, so the layout must
    // keep all nine ids with these view types.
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
    // Because this.target is cleared before the views are nulled, a repeated unbind throws
    // IllegalStateException.
    NdcisSenderManagerAddressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
