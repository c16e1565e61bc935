/*
 * Fills and clears the two view fields of a HomePageLastview. The constructor finds each required
 * view by id and casts it to the field's type. unbind nulls both fields and throws if it is called
 * a second time.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;

public class HomePageLastview_ViewBinding implements Unbinder {
  private HomePageLastview target;

  @UiThread
  public HomePageLastview_ViewBinding(HomePageLastview target) {
    // The widget itself serves as the source view to search for ids.
    this(target, target);
  }

  @UiThread
  public HomePageLastview_ViewBinding(HomePageLastview target, View source) {
    this.target = target;

    // The recommend list is cast to AFRecyclerView, so the layout must declare that exact view
    // type under this id.
    target.rvRecommendList = Utils.findRequiredViewAsType(source, R.id.rv_recommend_list, "field 'rvRecommendList'", AFRecyclerView.class);
    target.relline = Utils.findRequiredViewAsType(source, R.id.relline, "field 'relline'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageLastview target = this.target;
    // Clearing target first makes any later unbind call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecommendList = null;
    target.relline = null;
  }
}
