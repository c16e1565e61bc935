/*
 * Binds the nine view fields of a PurchaseConsultingAdapter.PurchaseViewHolder to children of one
 * consult row, and clears them on unbind. Each lookup goes through Utils.findRequiredViewAsType,
 * which fails when the id is missing from the row or the view has a different type. unbind works
 * once per binding; a second call throws because the stored target was already nulled.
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

public class PurchaseConsultingAdapter$PurchaseViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses it to detect a repeated
   * call.
   */
  private PurchaseConsultingAdapter.PurchaseViewHolder target;

  @UiThread
  public PurchaseConsultingAdapter$PurchaseViewHolder_ViewBinding(PurchaseConsultingAdapter.PurchaseViewHolder target,
      View source) {
    this.target = target;

    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customerName, "field 'tvCustomerName'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvReplysMessage = Utils.findRequiredViewAsType(source, R.id.tv_replysMessage, "field 'tvReplysMessage'", TextView.class);
    target.tvLookEvaluationDetail = Utils.findRequiredViewAsType(source, R.id.tv_look_evaluation_detail, "field 'tvLookEvaluationDetail'", TextView.class);
    target.tvReplysCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_replysCreateTime, "field 'tvReplysCreateTime'", TextView.class);
    target.tvSatisfiedCount = Utils.findRequiredViewAsType(source, R.id.tv_satisfiedCount, "field 'tvSatisfiedCount'", TextView.class);
    target.llConsultVote = Utils.findRequiredViewAsType(source, R.id.ll_consultVote, "field 'llConsultVote'", LinearLayout.class);
    target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseConsultingAdapter.PurchaseViewHolder target = this.target;
    // A repeated unbind stops here before touching any field of the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so the holder drops its references to the
    // row's views.
    target.tvCustomerName = null;
    target.tvCreateTime = null;
    target.tvMessage = null;
    target.tvReplysMessage = null;
    target.tvLookEvaluationDetail = null;
    target.tvReplysCreateTime = null;
    target.tvSatisfiedCount = null;
    target.llConsultVote = null;
    target.llReply = null;
  }
}
