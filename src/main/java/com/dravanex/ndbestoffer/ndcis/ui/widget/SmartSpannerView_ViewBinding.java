/*
 * Assigns SmartSpannerView's list and 'more' row fields from views looked up by id under a source
 * view, and clears them in unbind.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.view.MyListView;

public class SmartSpannerView_ViewBinding implements Unbinder {
  private SmartSpannerView target;

  @UiThread
  public SmartSpannerView_ViewBinding(SmartSpannerView target) {
    // The view serves as its own source, so ids are searched in the layout that init inflated into
    // it.
    this(target, target);
  }

  @UiThread
  public SmartSpannerView_ViewBinding(SmartSpannerView target, View source) {
    this.target = target;

    target.mylistview = Utils.findRequiredViewAsType(source, R.id.mylistview, "field 'mylistview'", MyListView.class);
    target.morerel = Utils.findRequiredViewAsType(source, R.id.morerel, "field 'morerel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartSpannerView target = this.target;
    // Because target is cleared before the fields, a second unbind fails here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mylistview = null;
    target.morerel = null;
  }
}
