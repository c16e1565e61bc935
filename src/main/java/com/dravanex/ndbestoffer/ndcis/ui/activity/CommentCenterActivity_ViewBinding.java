/*
 * Binds CommentCenterActivity's llBack and llRoot to views in the given root and routes ll_back
 * clicks through a DebouncingOnClickListener to onViewClicked. unbind clears both fields and the
 * listener, and throws if called twice.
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

public class CommentCenterActivity_ViewBinding implements Unbinder {
  private CommentCenterActivity target;

  private View llBackView;

  @UiThread
  public CommentCenterActivity_ViewBinding(CommentCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentCenterActivity_ViewBinding(final CommentCenterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // Held so unbind can detach the click listener.
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The cast type follows the target's field, so a view of another type under ll_root makes this
    // call throw.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.llBack = null;
    target.llRoot = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
