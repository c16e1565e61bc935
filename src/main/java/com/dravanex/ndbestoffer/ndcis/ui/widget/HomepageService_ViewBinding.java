/*
 * Binds the three entries of a HomepageService and gives each a click listener that calls the
 * target's onViewClicked. Each view is kept in a field so that unbind can detach its listener
 * later. The listeners are ButterKnife's DebouncingOnClickListener, which suppresses repeat clicks
 * that arrive in quick succession. unbind nulls the target's fields, removes the listeners and
 * clears the stored views, and it throws if it is called a second time.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class HomepageService_ViewBinding implements Unbinder {
  private HomepageService target;

  /**
   * These hold the exact views that received listeners, so unbind can detach them without looking
   * them up again.
   */
  private View equipmentMarketView;
  private View adviceView;
  private View helpView;

  @UiThread
  public HomepageService_ViewBinding(HomepageService target) {
    this(target, target);
  }

  @UiThread
  public HomepageService_ViewBinding(final HomepageService target, View source) {
    this.target = target;

    View view;
    // The view is found first and cast afterwards, because one view serves both as the field value
    // and as the click source. The error message names the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_equipment_market, "field 'llEquipmentMarket' and method 'onViewClicked'");
    target.llEquipmentMarket = Utils.castView(view, R.id.ll_equipment_market, "field 'llEquipmentMarket'", LinearLayout.class);
    equipmentMarketView = view;
    // Every click is passed on with the clicked view, whose id onViewClicked uses to choose the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_advice, "field 'llAdvice' and method 'onViewClicked'");
    target.llAdvice = Utils.castView(view, R.id.ll_advice, "field 'llAdvice'", LinearLayout.class);
    adviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "field 'llHelp' and method 'onViewClicked'");
    target.llHelp = Utils.castView(view, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomepageService target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEquipmentMarket = null;
    target.llAdvice = null;
    target.llHelp = null;

    // Removing the listeners stops these views from holding listeners that still capture the
    // target after unbind.
    equipmentMarketView.setOnClickListener(null);
    equipmentMarketView = null;
    adviceView.setOnClickListener(null);
    adviceView = null;
    helpView.setOnClickListener(null);
    helpView = null;
  }
}
