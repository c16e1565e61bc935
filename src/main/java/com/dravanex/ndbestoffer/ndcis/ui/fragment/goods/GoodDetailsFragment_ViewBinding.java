/*
 * Links GoodDetailsFragment's fields to its layout. The constructor looks up five views in source,
 * assigns them to the fragment and installs click listeners that forward to detailtile1,
 * detailtile2 and onViewClicked. Each view that has a listener is kept so unbind can detach it,
 * and the fragment fields are nulled.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class GoodDetailsFragment_ViewBinding implements Unbinder {
  private GoodDetailsFragment target;

  private View detailtile1View;

  private View detailtile2View;

  private View llDetailtile1View;

  private View llDetailtile2View;

  @UiThread
  public GoodDetailsFragment_ViewBinding(final GoodDetailsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException carrying this description if the id is missing
    // from the inflated layout.
    view = Utils.findRequiredView(source, R.id.detailtile1, "field 'detailtile1' and method 'detailtile1'");
    target.detailtile1 = Utils.castView(view, R.id.detailtile1, "field 'detailtile1'", TextView.class);
    detailtile1View = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a quick
    // double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detailtile1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detailtile2, "field 'detailtile2' and method 'detailtile2'");
    target.detailtile2 = Utils.castView(view, R.id.detailtile2, "field 'detailtile2'", TextView.class);
    detailtile2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detailtile2(p0);
      }
    });
    // framelayout gets no listener, so no view reference is kept for it.
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    // Both row containers forward to the same onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_detailtile1, "field 'llDetailtile1' and method 'onViewClicked'");
    target.llDetailtile1 = Utils.castView(view, R.id.ll_detailtile1, "field 'llDetailtile1'", LinearLayout.class);
    llDetailtile1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_detailtile2, "field 'llDetailtile2' and method 'onViewClicked'");
    target.llDetailtile2 = Utils.castView(view, R.id.ll_detailtile2, "field 'llDetailtile2'", LinearLayout.class);
    llDetailtile2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before anything else makes a second unbind throw at the null check.
    GoodDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailtile1 = null;
    target.detailtile2 = null;
    target.framelayout = null;
    target.llDetailtile1 = null;
    target.llDetailtile2 = null;

    // Removing the listeners drops their captured reference to the fragment, so the views no
    // longer keep it alive.
    detailtile1View.setOnClickListener(null);
    detailtile1View = null;
    detailtile2View.setOnClickListener(null);
    detailtile2View = null;
    llDetailtile1View.setOnClickListener(null);
    llDetailtile1View = null;
    llDetailtile2View.setOnClickListener(null);
    llDetailtile2View = null;
  }
}
