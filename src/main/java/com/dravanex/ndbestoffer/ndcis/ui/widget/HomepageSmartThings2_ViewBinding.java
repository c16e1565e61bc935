/*
 * Fills HomepageSmartThings2's two view fields by id from a source view and clears them again on
 * unbind.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.view.MyListView;

public class HomepageSmartThings2_ViewBinding implements Unbinder {
  private HomepageSmartThings2 target;

  @UiThread
  public HomepageSmartThings2_ViewBinding(HomepageSmartThings2 target) {
    // Uses the widget as its own lookup root, matching init, where the inflated view is the widget
    // itself.
    this(target, target);
  }

  @UiThread
  public HomepageSmartThings2_ViewBinding(HomepageSmartThings2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.llTitleOnline = Utils.findRequiredViewAsType(source, R.id.ll_title_online, "field 'llTitleOnline'", LinearLayout.class);
    target.mylistview = Utils.findRequiredViewAsType(source, R.id.mylistview, "field 'mylistview'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomepageSmartThings2 target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitleOnline = null;
    target.mylistview = null;
  }
}
