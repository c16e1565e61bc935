/*
 * Finds the seven annotated views of a StyleNumRecyAdpater.ViewHolder by id inside an item view
 * and stores them in its fields, then clears them again on unbind. The constructor must run first,
 * and unbind works only once: a second call finds the target already cleared and throws.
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

public class StyleNumRecyAdpater$ViewHolder_ViewBinding implements Unbinder {
  private StyleNumRecyAdpater.ViewHolder target;

  @UiThread
  public StyleNumRecyAdpater$ViewHolder_ViewBinding(StyleNumRecyAdpater.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if source lacks the id or the view found is not of the
    // requested type.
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
    StyleNumRecyAdpater.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields so that any repeat call fails the null check above.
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
