/*
 * Finds fifteen views of one review row by id and stores them in a
 * GoodsCommandAdapter.GoodsViewHolder, where the adapter's bind code fills them, then drops every
 * reference on unbind. The holder's constructor triggers this lookup through ButterKnife.bind, so
 * each field is usable as soon as the holder exists. A lookup fails with an exception naming the
 * field when its id is absent from the inflated layout or points to a view of another class.
 * unbind must run at most once per binding.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class GoodsCommandAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  private GoodsCommandAdapter.GoodsViewHolder target;

  @UiThread
  public GoodsCommandAdapter$GoodsViewHolder_ViewBinding(GoodsCommandAdapter.GoodsViewHolder target,
      View source) {
    this.target = target;

    target.command = Utils.findRequiredViewAsType(source, R.id.command, "field 'command'", LinearLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    // Looked up as a RatingBar so the adapter can set a fractional rating parsed from the review
    // score.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.tvReviewTime = Utils.findRequiredViewAsType(source, R.id.tv_reviewTime, "field 'tvReviewTime'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_replyContent, "field 'tvReplyContent'", TextView.class);
    target.tvLookEvaluationDetail = Utils.findRequiredViewAsType(source, R.id.tv_look_evaluation_detail, "field 'tvLookEvaluationDetail'", TextView.class);
    target.tvReplyTime = Utils.findRequiredViewAsType(source, R.id.tv_replyTime, "field 'tvReplyTime'", TextView.class);
    target.tvReplyCount = Utils.findRequiredViewAsType(source, R.id.tv_replyCount, "field 'tvReplyCount'", TextView.class);
    target.llLookEvaluationDetail = Utils.findRequiredViewAsType(source, R.id.ll_look_evaluation_detail, "field 'llLookEvaluationDetail'", LinearLayout.class);
    // tvUsefulCount carries both the displayed vote count and, as its tag, the review the row was
    // bound to; the adapter's vote callback relies on both.
    target.tvUsefulCount = Utils.findRequiredViewAsType(source, R.id.tv_usefulCount, "field 'tvUsefulCount'", TextView.class);
    target.llUsefulCount = Utils.findRequiredViewAsType(source, R.id.ll_usefulCount, "field 'llUsefulCount'", LinearLayout.class);
    // commandlist and sanjiaohao are hidden and shown together by the adapter, depending on
    // whether the review has replies.
    target.commandlist = Utils.findRequiredViewAsType(source, R.id.commandlist, "field 'commandlist'", LinearLayout.class);
    target.sanjiaohao = Utils.findRequiredViewAsType(source, R.id.sanjiaohao, "field 'sanjiaohao'", LinearLayout.class);
    target.lineleft = Utils.findRequiredViewAsType(source, R.id.lineleft, "field 'lineleft'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCommandAdapter.GoodsViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind throws at this
    // check instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the holder's view fields are null and it must not be bound to data again.
    target.command = null;
    target.tvUserName = null;
    target.ratingBar = null;
    target.tvReviewTime = null;
    target.tvMessage = null;
    target.tvReplyContent = null;
    target.tvLookEvaluationDetail = null;
    target.tvReplyTime = null;
    target.tvReplyCount = null;
    target.llLookEvaluationDetail = null;
    target.tvUsefulCount = null;
    target.llUsefulCount = null;
    target.commandlist = null;
    target.sanjiaohao = null;
    target.lineleft = null;
  }
}
