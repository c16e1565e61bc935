/*
 * Binds the three view fields of a CancleAdapter.ViewHolder to views found by id under a source
 * view, and clears them on unbind. The constructor does the lookups and keeps the holder. unbind
 * nulls that reference before clearing the fields, so a second call finds null and throws
 * IllegalStateException.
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

public class CancleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CancleAdapter.ViewHolder target;

  @UiThread
  public CancleAdapter$ViewHolder_ViewBinding(CancleAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type.
    target.imageicon = Utils.findRequiredViewAsType(source, R.id.imageicon, "field 'imageicon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llFive = Utils.findRequiredViewAsType(source, R.id.ll_five, "field 'llFive'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageicon = null;
    target.title = null;
    target.llFive = null;
  }
}
