/*
 * ButterKnife binding that assigns the row's delete TextView to HistoryAdapter1.delete and sets it
 * back to null on unbind. The constructor throws if the given view has no TextView with that id. A
 * second unbind throws IllegalStateException, because the first call clears the target.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class HistoryAdapter1_ViewBinding implements Unbinder {
  private HistoryAdapter1 target;

  @UiThread
  public HistoryAdapter1_ViewBinding(HistoryAdapter1 target, View source) {
    this.target = target;

    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryAdapter1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delete = null;
  }
}
