/*
 * Binds NdcisWuLiuChaXuActivity's five view fields and attaches debounced click listeners to
 * iv_back and ll_back. Both listeners call onViewClicked with the tapped view, so the activity can
 * switch on its id. unbind clears the fields, detaches both listeners and throws if it is called
 * again.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;

public class NdcisWuLiuChaXuActivity_ViewBinding implements Unbinder {
  private NdcisWuLiuChaXuActivity target;

  /**
   * Kept so unbind can detach the listener it set.
   */
  private View ivBackView;

  private View llBackView;

  @UiThread
  public NdcisWuLiuChaXuActivity_ViewBinding(NdcisWuLiuChaXuActivity target) {
    // Delegates with the decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NdcisWuLiuChaXuActivity_ViewBinding(final NdcisWuLiuChaXuActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, and the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so onViewClicked can tell iv_back from ll_back by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // The type is checked against AFRecyclerView, so a different view class under this id raises
    // an error here.
    target.afrecyclerviw = Utils.findRequiredViewAsType(source, R.id.afrecyclerviw, "field 'afrecyclerviw'", AFRecyclerView.class);
    target.llShowNull = Utils.findRequiredViewAsType(source, R.id.ll_show_null, "field 'llShowNull'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NdcisWuLiuChaXuActivity target = this.target;
    // A cleared target means unbind already ran, so a repeat call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llBack = null;
    target.llRoot = null;
    target.afrecyclerviw = null;
    target.llShowNull = null;

    // Detaching the listeners drops their references to the activity before the fields are nulled.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
