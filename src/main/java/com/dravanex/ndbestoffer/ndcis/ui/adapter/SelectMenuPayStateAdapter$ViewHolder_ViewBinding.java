/*
 * Binds the tvPayText, ivTip and root fields of a SelectMenuPayStateAdapter.ViewHolder to views
 * found by id in its row, throwing through Utils.findRequiredViewAsType if any is missing or has
 * another type. unbind() clears the fields and may be called once; a repeat finds target already
 * null and throws IllegalStateException.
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

public class SelectMenuPayStateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectMenuPayStateAdapter.ViewHolder target;

  @UiThread
  public SelectMenuPayStateAdapter$ViewHolder_ViewBinding(SelectMenuPayStateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPayText = Utils.findRequiredViewAsType(source, R.id.tv_pay_text, "field 'tvPayText'", TextView.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMenuPayStateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first is what makes a second unbind fail.
    this.target = null;

    target.tvPayText = null;
    target.ivTip = null;
    target.root = null;
  }
}
