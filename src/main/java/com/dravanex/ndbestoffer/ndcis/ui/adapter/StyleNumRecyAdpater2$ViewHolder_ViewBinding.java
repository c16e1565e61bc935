/*
 * Connects a StyleNumRecyAdpater2.ViewHolder to its row layout. The constructor finds each of the
 * seven views by id in source, checks its type and stores it in the holder field of the same name.
 * unbind later sets all seven fields back to null. ButterKnife.bind in the holder's constructor
 * pairs the holder with this class by name. Binding has to happen before unbind, and unbind may
 * run only once.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class StyleNumRecyAdpater2$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, which is how a second unbind is detected and
   * rejected.
   */
  private StyleNumRecyAdpater2.ViewHolder target;

  @UiThread
  public StyleNumRecyAdpater2$ViewHolder_ViewBinding(StyleNumRecyAdpater2.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has a different type. The layout must therefore contain all seven ids with matching
    // view types.
    target.imagecheck = Utils.findRequiredViewAsType(source, R.id.imagecheck, "field 'imagecheck'", ImageView.class);
    target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.rootrel = Utils.findRequiredViewAsType(source, R.id.rootrel, "field 'rootrel'", RelativeLayout.class);
    target.der = Utils.findRequiredViewAsType(source, R.id.der, "field 'der'", ImageView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StyleNumRecyAdpater2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagecheck = null;
    target.textview = null;
    target.num = null;
    target.rootrel = null;
    target.der = null;
    target.etAmount = null;
    target.add = null;
  }
}
