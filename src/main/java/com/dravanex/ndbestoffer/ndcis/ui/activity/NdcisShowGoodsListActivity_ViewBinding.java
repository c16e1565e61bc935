/*
 * Connects NdcisShowGoodsListActivity to its layout. The constructor looks up each required view,
 * assigns it to the activity's field and hooks the ll_back click to onViewClicked. unbind undoes
 * all of this and can run only once.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class NdcisShowGoodsListActivity_ViewBinding implements Unbinder {
  private NdcisShowGoodsListActivity target;

  private View llBackView;

  @UiThread
  public NdcisShowGoodsListActivity_ViewBinding(NdcisShowGoodsListActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NdcisShowGoodsListActivity_ViewBinding(final NdcisShowGoodsListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener filters rapid repeated taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvAllKind = Utils.findRequiredViewAsType(source, R.id.tv_all_kind, "field 'tvAllKind'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NdcisShowGoodsListActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.llRoot = null;
    target.tvAllKind = null;

    // Removing the listener drops the view's reference back to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
