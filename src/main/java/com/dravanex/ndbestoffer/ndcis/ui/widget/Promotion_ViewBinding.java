/*
 * Assigns a Promotion's three bound view fields by looking up ids in a source view, and clears
 * them again on unbind; ButterKnife.bind(this, view) in Promotion reaches this class through its
 * name.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class Promotion_ViewBinding implements Unbinder {
  private Promotion target;

  @UiThread
  public Promotion_ViewBinding(Promotion target) {
    // Uses the target itself as the view tree to search.
    this(target, target);
  }

  @UiThread
  public Promotion_ViewBinding(Promotion target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.tvPromoInfos = Utils.findRequiredViewAsType(source, R.id.tv_promoInfos, "field 'tvPromoInfos'", TextView.class);
    target.llPromoInfos = Utils.findRequiredViewAsType(source, R.id.ll_promoInfos, "field 'llPromoInfos'", RelativeLayout.class);
    target.showdialog = Utils.findRequiredViewAsType(source, R.id.showdialog, "field 'showdialog'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Promotion target = this.target;
    // Clearing target before the fields makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPromoInfos = null;
    target.llPromoInfos = null;
    target.showdialog = null;
  }
}
