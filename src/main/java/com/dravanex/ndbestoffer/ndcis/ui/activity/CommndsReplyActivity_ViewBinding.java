/*
 * Connects the activity's annotated fields and click methods to the views in its layout, and
 * undoes that on unbind. The constructor finds each bound id, casts the view to the field's type
 * and stores it in the target. For the four clickable ids it also keeps the view and sets a
 * listener that forwards to the matching activity method. unbind clears the target fields and
 * those listeners, and may run only once per binding.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;

public class CommndsReplyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private CommndsReplyActivity target;

  /**
   * Views that carry click listeners, kept so that unbind can detach those listeners.
   */
  private View ivBackView;

  private View llToGoodDetailView;

  private View rlImmediatelyView;

  private View llBackView;

  /**
   * Searches from the window's decor view, so every bound id must be present in the content that
   * the activity set before binding.
   */
  @UiThread
  public CommndsReplyActivity_ViewBinding(CommndsReplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommndsReplyActivity_ViewBinding(final CommndsReplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, using the description string to name the
    // field and method; castView fails the same way when the type does not match.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'iv_back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches iv_back
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back(p0);
      }
    });
    target.ivGoodPic = Utils.findRequiredViewAsType(source, R.id.iv_good_pic, "field 'ivGoodPic'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_toGoodDetail, "field 'llToGoodDetail' and method 'llToGoodDetail'");
    target.llToGoodDetail = Utils.castView(view, R.id.ll_toGoodDetail, "field 'llToGoodDetail'", LinearLayout.class);
    llToGoodDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llToGoodDetail(p0);
      }
    });
    target.tvCommentUserName = Utils.findRequiredViewAsType(source, R.id.tv_comment_userName, "field 'tvCommentUserName'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvCommentTime'", TextView.class);
    target.tvCommentMessage = Utils.findRequiredViewAsType(source, R.id.tv_comment_message, "field 'tvCommentMessage'", TextView.class);
    target.tvCommentUsefulCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_usefulCount, "field 'tvCommentUsefulCount'", TextView.class);
    target.llUsefulCount = Utils.findRequiredViewAsType(source, R.id.ll_usefulCount, "field 'llUsefulCount'", LinearLayout.class);
    target.tvReviewCount = Utils.findRequiredViewAsType(source, R.id.tv_reviewCount, "field 'tvReviewCount'", TextView.class);
    target.rlEvaluationDetailList = Utils.findRequiredViewAsType(source, R.id.rl_evaluation_detail_list, "field 'rlEvaluationDetailList'", AFRecyclerView.class);
    target.tvShowNull = Utils.findRequiredViewAsType(source, R.id.tv_show_null, "field 'tvShowNull'", TextView.class);
    target.llShowNull = Utils.findRequiredViewAsType(source, R.id.ll_show_null, "field 'llShowNull'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_immediately, "field 'rlImmediately' and method 'rl_immediately'");
    target.rlImmediately = Utils.castView(view, R.id.rl_immediately, "field 'rlImmediately'", RelativeLayout.class);
    rlImmediatelyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_immediately(p0);
      }
    });
    // ll_back calls onViewClicked without the view argument, matching that method's empty
    // parameter list.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommndsReplyActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the layout's views.
    target.ivBack = null;
    target.ivGoodPic = null;
    target.tvGoodName = null;
    target.llToGoodDetail = null;
    target.tvCommentUserName = null;
    target.ratingBar = null;
    target.tvCommentTime = null;
    target.tvCommentMessage = null;
    target.tvCommentUsefulCount = null;
    target.llUsefulCount = null;
    target.tvReviewCount = null;
    target.rlEvaluationDetailList = null;
    target.tvShowNull = null;
    target.llShowNull = null;
    target.rlImmediately = null;
    target.llBack = null;
    target.llRoot = null;

    // Removing each listener drops the anonymous instance that holds the target activity, then the
    // kept view is released.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llToGoodDetailView.setOnClickListener(null);
    llToGoodDetailView = null;
    rlImmediatelyView.setOnClickListener(null);
    rlImmediatelyView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
