/*
 * Binds the name, num and llRoot views of a keyword row to MarchSearchKeywordAdapter.ViewHolder
 * and releases them. A missing or mistyped view throws during construction. unbind throws
 * IllegalStateException when the fields were already cleared.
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

public class MarchSearchKeywordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MarchSearchKeywordAdapter.ViewHolder target;

  @UiThread
  public MarchSearchKeywordAdapter$ViewHolder_ViewBinding(MarchSearchKeywordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarchSearchKeywordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target marks the binding as spent, so a second unbind fails.
    this.target = null;

    target.name = null;
    target.num = null;
    target.llRoot = null;
  }
}
