/*
 * Looks up four views by id in a source view and stores them in fields of a FavorityAdapter;
 * unbind later drops those references so the views can be released.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class FavorityAdapter_ViewBinding implements Unbinder {
  private FavorityAdapter target;

  /**
   * Each lookup throws if its id is missing or the view is not of the expected class, and the
   * quoted string names the field in that exception.
   */
  @UiThread
  public FavorityAdapter_ViewBinding(FavorityAdapter target, View source) {
    this.target = target;

    target.deleteline = Utils.findRequiredViewAsType(source, R.id.deleteline, "field 'deleteline'", LinearLayout.class);
    target.addcart = Utils.findRequiredViewAsType(source, R.id.addcart, "field 'addcart'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavorityAdapter target = this.target;
    // The target is nulled before its fields are cleared, so a second unbind fails at this check
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteline = null;
    target.addcart = null;
    target.title = null;
    target.root = null;
  }
}
