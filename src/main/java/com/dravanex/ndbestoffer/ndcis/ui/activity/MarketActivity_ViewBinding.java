/*
 * Binds MarketActivity's four annotated fields and sends clicks on ll_back and rl_exit to
 * onViewClicked and onExitlicked. Views the activity looks up itself with findViewById are left to
 * it. unbind clears the fields and detaches the two listeners it set.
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

public class MarketActivity_ViewBinding implements Unbinder {
  private MarketActivity target;

  private View view2131296748;

  private View view2131297101;

  @UiThread
  public MarketActivity_ViewBinding(MarketActivity target) {
    // Searches the decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketActivity_ViewBinding(final MarketActivity target, View source) {
    this.target = target;

    View view;
    // Throws if ll_back is missing from the layout. The description names the field and method in
    // the error.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_exit, "field 'rlExit' and method 'onExitlicked'");
    target.rlExit = Utils.castView(view, R.id.rl_exit, "field 'rlExit'", RelativeLayout.class);
    view2131297101 = view;
    // Debounced, so rapid repeated taps on rl_exit do not start several submit requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExitlicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketActivity target = this.target;
    // A second unbind call fails, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitleContent = null;
    target.llRoot = null;
    target.rlExit = null;

    // Each stored view's listener is removed before the reference is dropped.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131297101.setOnClickListener(null);
    view2131297101 = null;
  }
}
