/*
 * Binds views for GoodsCommandFragment the way ButterKnife does. The constructor finds each of the
 * six views by id in the inflated source and assigns it to the fragment's package-private field.
 * unbind clears all six fields and the stored target.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsCommandFragment_ViewBinding implements Unbinder {
  private GoodsCommandFragment target;

  @UiThread
  public GoodsCommandFragment_ViewBinding(GoodsCommandFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name is used in that error message.
    target.tvReviewCount = Utils.findRequiredViewAsType(source, R.id.tv_reviewCount, "field 'tvReviewCount'", TextView.class);
    target.tvReviewScore = Utils.findRequiredViewAsType(source, R.id.tv_reviewScore, "field 'tvReviewScore'", TextView.class);
    target.rlEvaluationList = Utils.findRequiredViewAsType(source, R.id.rl_evaluation_list, "field 'rlEvaluationList'", AFRecyclerView.class);
    target.tvShowNull = Utils.findRequiredViewAsType(source, R.id.tv_show_null, "field 'tvShowNull'", TextView.class);
    target.llShowNull = Utils.findRequiredViewAsType(source, R.id.ll_show_null, "field 'llShowNull'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCommandFragment target = this.target;
    // A second unbind throws. The target reference is cleared first, so the binding keeps no link
    // to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReviewCount = null;
    target.tvReviewScore = null;
    target.rlEvaluationList = null;
    target.tvShowNull = null;
    target.llShowNull = null;
    target.smartRefreshLayout = null;
  }
}
