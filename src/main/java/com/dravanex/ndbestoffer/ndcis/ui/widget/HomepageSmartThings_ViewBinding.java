/*
 * Fills HomepageSmartThings's title layout and RecyclerView fields by id from a source view and
 * clears them on unbind.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class HomepageSmartThings_ViewBinding implements Unbinder {
  private HomepageSmartThings target;

  @UiThread
  public HomepageSmartThings_ViewBinding(HomepageSmartThings target) {
    // The widget serves as its own lookup root.
    this(target, target);
  }

  @UiThread
  public HomepageSmartThings_ViewBinding(HomepageSmartThings target, View source) {
    this.target = target;

    // Both lookups must succeed before init can attach the adapter and click listener; a missing
    // id or a wrong view type throws here.
    target.llTitleDrainageImpulse = Utils.findRequiredViewAsType(source, R.id.ll_title_drainageImpulse, "field 'llTitleDrainageImpulse'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_drainageImpulse_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomepageSmartThings target = this.target;
    // Guards against a second unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitleDrainageImpulse = null;
    target.recyclerView = null;
  }
}
