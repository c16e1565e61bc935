/*
 * Links homepageadvertising's banner field to the view with the banner id, and clears it on
 * unbind. The one-argument constructor searches the widget's own view tree. The lookup throws if
 * the view is missing or is not a BGABanner.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dravanex.ndbestoffer.ndcis.R;

public class homepageadvertising_ViewBinding implements Unbinder {
  private homepageadvertising target;

  @UiThread
  public homepageadvertising_ViewBinding(homepageadvertising target) {
    this(target, target);
  }

  @UiThread
  public homepageadvertising_ViewBinding(homepageadvertising target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    homepageadvertising target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
