/*
 * Binds HomepageSpanner's banner field to the BGABanner with id banner, and ivIndexSales to the
 * ImageView with id iv_index_sales, both looked up in source; unbind sets both fields back to
 * null.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dravanex.ndbestoffer.ndcis.R;

public class HomepageSpanner_ViewBinding implements Unbinder {
  private HomepageSpanner target;

  @UiThread
  public HomepageSpanner_ViewBinding(HomepageSpanner target) {
    this(target, target);
  }

  @UiThread
  public HomepageSpanner_ViewBinding(HomepageSpanner target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.ivIndexSales = Utils.findRequiredViewAsType(source, R.id.iv_index_sales, "field 'ivIndexSales'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomepageSpanner target = this.target;
    // A second unbind finds target already null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.ivIndexSales = null;
  }
}
