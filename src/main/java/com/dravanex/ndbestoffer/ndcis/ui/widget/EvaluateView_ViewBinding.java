/*
 * Fills and clears the view fields of an EvaluateView. The constructor finds each required view by
 * id in the source view, casts it to the field's type and stores it on the target. unbind nulls
 * those fields and its own reference to the target. unbind can succeed only once, because the
 * cleared target makes a second call throw.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class EvaluateView_ViewBinding implements Unbinder {
  private EvaluateView target;

  @UiThread
  public EvaluateView_ViewBinding(EvaluateView target) {
    // The widget's own view tree is the source, since its layout children are inflated directly
    // into it.
    this(target, target);
  }

  @UiThread
  public EvaluateView_ViewBinding(EvaluateView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name is used in that error message.
    target.tvReviewCount = Utils.findRequiredViewAsType(source, R.id.tv_reviewCount, "field 'tvReviewCount'", TextView.class);
    target.tvReviewScore = Utils.findRequiredViewAsType(source, R.id.tv_reviewScore, "field 'tvReviewScore'", TextView.class);
    target.llToEvaluationFragment = Utils.findRequiredViewAsType(source, R.id.ll_toEvaluationFragment, "field 'llToEvaluationFragment'", LinearLayout.class);
    target.llEvaluationTitle = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_title, "field 'llEvaluationTitle'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.commandnot = Utils.findRequiredViewAsType(source, R.id.commandnot, "field 'commandnot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateView target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the target's references to its child views once the binding is
    // released.
    target.tvReviewCount = null;
    target.tvReviewScore = null;
    target.llToEvaluationFragment = null;
    target.llEvaluationTitle = null;
    target.recyclerview = null;
    target.commandnot = null;
  }
}
