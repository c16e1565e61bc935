/*
 * Connects ManageraddressActivity's annotated fields to views found by id and attaches debounced
 * click handlers to three of them. unbind reverses all of it. The single-argument constructor
 * searches from the window's decor view, while the two-argument one searches under any given root.
 * The three stored View fields exist only so unbind can detach the click listeners it set.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ManageraddressActivity_ViewBinding implements Unbinder {
  private ManageraddressActivity target;

  /**
   * Holds the view bound to iv_back so unbind can clear its listener. view2131297092 and
   * view2131296748 do the same for rl_add_address and ll_back.
   */
  private View view2131296616;

  private View view2131297092;

  private View view2131296748;

  @UiThread
  public ManageraddressActivity_ViewBinding(ManageraddressActivity target) {
    // Because it searches the decor view, it must run after setContentView, as ButterKnife.bind
    // does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageraddressActivity_ViewBinding(final ManageraddressActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout. The description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'iv_back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296616 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to the target's
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back(p0);
      }
    });
    // Fields with no click handler are looked up and cast in a single call.
    target.rvAddressList = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'rvAddressList'", RecyclerView.class);
    target.tvShowNull = Utils.findRequiredViewAsType(source, R.id.tv_show_null, "field 'tvShowNull'", TextView.class);
    target.llShowNull = Utils.findRequiredViewAsType(source, R.id.ll_show_null, "field 'llShowNull'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_add_address, "field 'rlAddAddress' and method 'rlAddAddress'");
    target.rlAddAddress = Utils.castView(view, R.id.rl_add_address, "field 'rlAddAddress'", RelativeLayout.class);
    view2131297092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlAddAddress(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageraddressActivity target = this.target;
    // A second unbind call fails here, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvAddressList = null;
    target.tvShowNull = null;
    target.llShowNull = null;
    target.rlAddAddress = null;
    target.llBack = null;
    target.llRoot = null;
    target.smartRefreshLayout = null;

    // Removing the listeners drops their references to the activity along with the view
    // references.
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
    view2131297092.setOnClickListener(null);
    view2131297092 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
  }
}
