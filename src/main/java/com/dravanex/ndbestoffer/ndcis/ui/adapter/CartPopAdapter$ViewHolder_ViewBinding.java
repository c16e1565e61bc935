/*
 * Connects a coupon row holder to its views. The constructor finds four views by id in the
 * inflated row and stores them in the holder's fields, and unbind sets those fields back to null.
 * Unbind works only once, because it clears its own holder reference first.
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

public class CartPopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CartPopAdapter.ViewHolder target;

  @UiThread
  public CartPopAdapter$ViewHolder_ViewBinding(CartPopAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the row or its view is of
    // another type.
    target.titlename = Utils.findRequiredViewAsType(source, R.id.titlename, "field 'titlename'", TextView.class);
    target.titlenum = Utils.findRequiredViewAsType(source, R.id.titlenum, "field 'titlenum'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartPopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlename = null;
    target.titlenum = null;
    target.root = null;
    target.image = null;
  }
}
