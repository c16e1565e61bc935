/*
 * Looks up the order details screen's views by id under one root view, stores them in fields of
 * OrderDetailsActivity, and sends taps on ll_back to the activity's no-argument onViewClicked,
 * using Butter Knife. unbind clears those fields and the listener once; calling it again throws.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener from ll_back.
   */
  private View llBackView;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // ll_back is bound first here, so if it is missing the constructor throws before setting any
    // other field.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    // The view under ll_root must be a RelativeLayout in this layout; any other class makes the
    // cast throw IllegalStateException.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
    target.llButtonView = Utils.findRequiredViewAsType(source, R.id.ll_button_view, "field 'llButtonView'", LinearLayout.class);
    target.llTopView = Utils.findRequiredViewAsType(source, R.id.ll_top_view, "field 'llTopView'", LinearLayout.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tvCancelReturn = Utils.findRequiredViewAsType(source, R.id.tv_cancelReturn, "field 'tvCancelReturn'", TextView.class);
    target.tvReturnDetails = Utils.findRequiredViewAsType(source, R.id.tv_returnDetails, "field 'tvReturnDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated unbind fails at the check above.
    this.target = null;

    target.llBack = null;
    target.llRoot = null;
    target.llButtonView = null;
    target.llTopView = null;
    target.tvReturn = null;
    target.tvCancelReturn = null;
    target.tvReturnDetails = null;

    // Detaching the listener releases the anonymous class, which captured the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
