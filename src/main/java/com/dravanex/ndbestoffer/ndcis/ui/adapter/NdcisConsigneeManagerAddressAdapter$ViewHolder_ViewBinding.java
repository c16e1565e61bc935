/*
 * Connects a ViewHolder's view fields to the views with matching ids inside one inflated item
 * layout, and later disconnects them. The constructor looks up each id under source and assigns
 * the view to the holder. unbind nulls the same fields and may succeed only once per binding,
 * since it clears target and throws if target is already null.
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

public class NdcisConsigneeManagerAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private NdcisConsigneeManagerAddressAdapter.ViewHolder target;

  @UiThread
  public NdcisConsigneeManagerAddressAdapter$ViewHolder_ViewBinding(NdcisConsigneeManagerAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if the id is missing under
    // source or the view is of another type, so the item layout must contain all fourteen ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
    target.tvIsDefaultShow = Utils.findRequiredViewAsType(source, R.id.tv_is_default_show, "field 'tvIsDefaultShow'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivIsSelect = Utils.findRequiredViewAsType(source, R.id.iv_is_select, "field 'ivIsSelect'", ImageView.class);
    target.llIsSelect = Utils.findRequiredViewAsType(source, R.id.ll_is_select, "field 'llIsSelect'", LinearLayout.class);
    target.ivIsDefault = Utils.findRequiredViewAsType(source, R.id.iv_is_default, "field 'ivIsDefault'", ImageView.class);
    target.editaddress = Utils.findRequiredViewAsType(source, R.id.editaddress, "field 'editaddress'", TextView.class);
    target.deletetext = Utils.findRequiredViewAsType(source, R.id.deletetext, "field 'deletetext'", TextView.class);
    target.llIsDefault = Utils.findRequiredViewAsType(source, R.id.ll_is_default, "field 'llIsDefault'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvIsDefaultText = Utils.findRequiredViewAsType(source, R.id.tv_is_default_text, "field 'tvIsDefaultText'", TextView.class);
    target.defaultText = Utils.findRequiredViewAsType(source, R.id.default_text, "field 'defaultText'", LinearLayout.class);
    target.llIsShowSelect = Utils.findRequiredViewAsType(source, R.id.ll_isShow_select, "field 'llIsShowSelect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NdcisConsigneeManagerAddressAdapter.ViewHolder target = this.target;
    // Nulling target before the fields means a second call reaches this check and throws instead
    // of clearing an already cleared holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the holder no longer keeps the item's views reachable
    // through these fields.
    target.tvName = null;
    target.tvTelephone = null;
    target.tvIsDefaultShow = null;
    target.tvAddress = null;
    target.ivIsSelect = null;
    target.llIsSelect = null;
    target.ivIsDefault = null;
    target.editaddress = null;
    target.deletetext = null;
    target.llIsDefault = null;
    target.llRoot = null;
    target.tvIsDefaultText = null;
    target.defaultText = null;
    target.llIsShowSelect = null;
  }
}
