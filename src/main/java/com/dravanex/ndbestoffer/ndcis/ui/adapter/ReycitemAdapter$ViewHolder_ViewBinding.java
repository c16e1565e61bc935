/*
 * Connects the title text and background layout fields of a ReycitemAdapter row holder to views in
 * the row. It clears them in unbind, which may run only once because the cleared target reference
 * marks it done.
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

public class ReycitemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReycitemAdapter.ViewHolder target;

  @UiThread
  public ReycitemAdapter$ViewHolder_ViewBinding(ReycitemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both ids must exist in the row layout with these types, or the lookup throws an exception
    // naming the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linebg = Utils.findRequiredViewAsType(source, R.id.linebg, "field 'linebg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReycitemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.linebg = null;
  }
}
