/*
 * Binds the llBack and llRoot views of a SelectChangePwdActivity from a root view and routes
 * debounced clicks on ll_back to onViewClicked. unbind clears both fields and the listener, and it
 * throws if called a second time.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class SelectChangePwdActivity_ViewBinding implements Unbinder {
  private SelectChangePwdActivity target;

  private View view2131296748;

  @UiThread
  public SelectChangePwdActivity_ViewBinding(SelectChangePwdActivity target) {
    // With no explicit root, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectChangePwdActivity_ViewBinding(final SelectChangePwdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // Kept only so unbind can remove the listener installed here.
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectChangePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.llRoot = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
  }
}
