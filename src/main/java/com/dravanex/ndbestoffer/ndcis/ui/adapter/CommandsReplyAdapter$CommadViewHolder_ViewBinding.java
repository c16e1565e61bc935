/*
 * Connects a reply row holder to its three text views, found by id in the inflated row. unbind
 * sets those fields back to null. It can run only once, since it drops its own holder reference
 * before clearing anything.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class CommandsReplyAdapter$CommadViewHolder_ViewBinding implements Unbinder {
  private CommandsReplyAdapter.CommadViewHolder target;

  @UiThread
  public CommandsReplyAdapter$CommadViewHolder_ViewBinding(CommandsReplyAdapter.CommadViewHolder target,
      View source) {
    this.target = target;

    target.tvReplyUser = Utils.findRequiredViewAsType(source, R.id.tv_replyUser, "field 'tvReplyUser'", TextView.class);
    target.tvReviewTime = Utils.findRequiredViewAsType(source, R.id.tv_reviewTime, "field 'tvReviewTime'", TextView.class);
    target.tvReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_replyContent, "field 'tvReplyContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommandsReplyAdapter.CommadViewHolder target = this.target;
    // A second unbind lands here and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReplyUser = null;
    target.tvReviewTime = null;
    target.tvReplyContent = null;
  }
}
