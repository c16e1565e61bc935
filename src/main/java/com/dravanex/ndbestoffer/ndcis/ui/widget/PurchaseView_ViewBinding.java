/*
 * Assigns a PurchaseView's eight bound view fields by looking up each id in a source view, and
 * sets them back to null on unbind so the binding holds no views afterwards. It assigns the fields
 * directly, which works because they are package-private and this class shares their package.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class PurchaseView_ViewBinding implements Unbinder {
  private PurchaseView target;

  @UiThread
  public PurchaseView_ViewBinding(PurchaseView target) {
    // Searches the target's own view tree, the layout that init inflated into it.
    this(target, target);
  }

  @UiThread
  public PurchaseView_ViewBinding(PurchaseView target, View source) {
    this.target = target;

    // A missing id or a view of another type throws, so the layout must contain all eight ids with
    // these types.
    target.tvConsultCount = Utils.findRequiredViewAsType(source, R.id.tv_consultCount, "field 'tvConsultCount'", TextView.class);
    target.tvAllConsult = Utils.findRequiredViewAsType(source, R.id.tv_allConsult, "field 'tvAllConsult'", TextView.class);
    target.llConsultingTitle = Utils.findRequiredViewAsType(source, R.id.ll_consulting_title, "field 'llConsultingTitle'", LinearLayout.class);
    target.consultMessage = Utils.findRequiredViewAsType(source, R.id.consult_message, "field 'consultMessage'", TextView.class);
    target.consultTime = Utils.findRequiredViewAsType(source, R.id.consult_time, "field 'consultTime'", TextView.class);
    target.llHaveConsult = Utils.findRequiredViewAsType(source, R.id.ll_haveConsult, "field 'llHaveConsult'", LinearLayout.class);
    target.tvToConsult = Utils.findRequiredViewAsType(source, R.id.tv_toConsult, "field 'tvToConsult'", TextView.class);
    target.llNoConsult = Utils.findRequiredViewAsType(source, R.id.ll_noConsult, "field 'llNoConsult'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseView target = this.target;
    // Clearing the target first means a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConsultCount = null;
    target.tvAllConsult = null;
    target.llConsultingTitle = null;
    target.consultMessage = null;
    target.consultTime = null;
    target.llHaveConsult = null;
    target.tvToConsult = null;
    target.llNoConsult = null;
  }
}
