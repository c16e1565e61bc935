/*
 * Connects HomepageSpanner2's annotated fields to views inside a layout and later lets go of them.
 * Construction looks up each of 31 ids in source, checks the view's type and stores the view in
 * the panel's package-visible field. unbind drops the panel reference and then sets those same 31
 * fields to null. HomepageSpanner2.init reaches this class through ButterKnife.bind(this, view)
 * and passes the panel itself as source, so binding is finished before any listener is attached.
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

public class HomepageSpanner2_ViewBinding implements Unbinder {
  /**
   * Panel whose fields are filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private HomepageSpanner2 target;

  /**
   * Uses the panel as both target and source, for when the panel's own children hold every id.
   */
  @UiThread
  public HomepageSpanner2_ViewBinding(HomepageSpanner2 target) {
    this(target, target);
  }

  /**
   * source is searched for each id, and it must contain all 31 because every lookup is required.
   */
  @UiThread
  public HomepageSpanner2_ViewBinding(HomepageSpanner2 target, View source) {
    this.target = target;

    // findRequiredViewAsType raises IllegalStateException naming the quoted field when the id is
    // absent or the view has a different class. A layout change that drops or retypes a view
    // therefore fails here, at construction, rather than on first use.
    target.ivGridLeft = Utils.findRequiredViewAsType(source, R.id.iv_grid_left, "field 'ivGridLeft'", ImageView.class);
    target.ivGridLeftOne = Utils.findRequiredViewAsType(source, R.id.iv_grid_left_one, "field 'ivGridLeftOne'", ImageView.class);
    target.tvGridLeftOnePrice = Utils.findRequiredViewAsType(source, R.id.tv_grid_left_one_price, "field 'tvGridLeftOnePrice'", TextView.class);
    target.tvGridLeftOneOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_grid_left_one_old_price, "field 'tvGridLeftOneOldPrice'", TextView.class);
    target.ivGridLeftTwo = Utils.findRequiredViewAsType(source, R.id.iv_grid_left_two, "field 'ivGridLeftTwo'", ImageView.class);
    target.tvGridLeftTwoPrice = Utils.findRequiredViewAsType(source, R.id.tv_grid_left_two_price, "field 'tvGridLeftTwoPrice'", TextView.class);
    target.tvGridLeftTwoOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_grid_left_two_old_price, "field 'tvGridLeftTwoOldPrice'", TextView.class);
    target.ivGridLeftThree = Utils.findRequiredViewAsType(source, R.id.iv_grid_left_three, "field 'ivGridLeftThree'", ImageView.class);
    target.tvGridLeftThreePrice = Utils.findRequiredViewAsType(source, R.id.tv_grid_left_three_price, "field 'tvGridLeftThreePrice'", TextView.class);
    target.tvGridLeftThreeOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_grid_left_three_old_price, "field 'tvGridLeftThreeOldPrice'", TextView.class);
    target.ivGridRightTop = Utils.findRequiredViewAsType(source, R.id.iv_grid_right_top, "field 'ivGridRightTop'", ImageView.class);
    target.ivGridRightTopPro1 = Utils.findRequiredViewAsType(source, R.id.iv_grid_right_top_pro1, "field 'ivGridRightTopPro1'", ImageView.class);
    target.ivGridRightButton = Utils.findRequiredViewAsType(source, R.id.iv_grid_right_button, "field 'ivGridRightButton'", ImageView.class);
    target.ivGridRightTopPro2 = Utils.findRequiredViewAsType(source, R.id.iv_grid_right_top_pro2, "field 'ivGridRightTopPro2'", ImageView.class);
    target.ivGridOne = Utils.findRequiredViewAsType(source, R.id.iv_grid_one, "field 'ivGridOne'", ImageView.class);
    target.ivGridOnePro = Utils.findRequiredViewAsType(source, R.id.iv_grid_one_pro, "field 'ivGridOnePro'", ImageView.class);
    target.ivGridTwo = Utils.findRequiredViewAsType(source, R.id.iv_grid_two, "field 'ivGridTwo'", ImageView.class);
    target.ivGridTwoPro = Utils.findRequiredViewAsType(source, R.id.iv_grid_two_pro, "field 'ivGridTwoPro'", ImageView.class);
    target.ivGridThree = Utils.findRequiredViewAsType(source, R.id.iv_grid_three, "field 'ivGridThree'", ImageView.class);
    target.ivGridThreePro = Utils.findRequiredViewAsType(source, R.id.iv_grid_three_pro, "field 'ivGridThreePro'", ImageView.class);
    target.ivGridFour = Utils.findRequiredViewAsType(source, R.id.iv_grid_four, "field 'ivGridFour'", ImageView.class);
    target.ivGridFourPro = Utils.findRequiredViewAsType(source, R.id.iv_grid_four_pro, "field 'ivGridFourPro'", ImageView.class);
    // The id hot fills hot1, while hot2 and hot3 use ids with their own names.
    target.hot1 = Utils.findRequiredViewAsType(source, R.id.hot, "field 'hot1'", ImageView.class);
    target.hot2 = Utils.findRequiredViewAsType(source, R.id.hot2, "field 'hot2'", ImageView.class);
    target.hot3 = Utils.findRequiredViewAsType(source, R.id.hot3, "field 'hot3'", ImageView.class);
    target.right1 = Utils.findRequiredViewAsType(source, R.id.rightItem1, "field 'right1'", RelativeLayout.class);
    target.right2 = Utils.findRequiredViewAsType(source, R.id.rightItem2, "field 'right2'", RelativeLayout.class);
    // rel1 to rel4 get their click listeners only after this returns, in HomepageSpanner2.init.
    target.rel1 = Utils.findRequiredViewAsType(source, R.id.rel1, "field 'rel1'", RelativeLayout.class);
    target.rel2 = Utils.findRequiredViewAsType(source, R.id.rel2, "field 'rel2'", RelativeLayout.class);
    target.rel3 = Utils.findRequiredViewAsType(source, R.id.rel3, "field 'rel3'", RelativeLayout.class);
    target.rel4 = Utils.findRequiredViewAsType(source, R.id.rel4, "field 'rel4'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so it can be cleared before the panel's fields are nulled.
    HomepageSpanner2 target = this.target;
    // A second call finds null and throws, so each binding is released at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same 31 fields set in the constructor, in the same order; later setData or setter
    // calls on the panel then work with null view fields.
    target.ivGridLeft = null;
    target.ivGridLeftOne = null;
    target.tvGridLeftOnePrice = null;
    target.tvGridLeftOneOldPrice = null;
    target.ivGridLeftTwo = null;
    target.tvGridLeftTwoPrice = null;
    target.tvGridLeftTwoOldPrice = null;
    target.ivGridLeftThree = null;
    target.tvGridLeftThreePrice = null;
    target.tvGridLeftThreeOldPrice = null;
    target.ivGridRightTop = null;
    target.ivGridRightTopPro1 = null;
    target.ivGridRightButton = null;
    target.ivGridRightTopPro2 = null;
    target.ivGridOne = null;
    target.ivGridOnePro = null;
    target.ivGridTwo = null;
    target.ivGridTwoPro = null;
    target.ivGridThree = null;
    target.ivGridThreePro = null;
    target.ivGridFour = null;
    target.ivGridFourPro = null;
    target.hot1 = null;
    target.hot2 = null;
    target.hot3 = null;
    target.right1 = null;
    target.right2 = null;
    target.rel1 = null;
    target.rel2 = null;
    target.rel3 = null;
    target.rel4 = null;
  }
}
