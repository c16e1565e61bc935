/*
 * Binds an EquipmentMarketActivity to its layout. Each required view is found in the source view,
 * cast to the field's type and stored on the activity. The back icon, the back row and the cart
 * button each get a debounced click listener that passes the clicked view to onViewClicked, which
 * switches on its id. These three views are also kept here so unbind can detach their listeners.
 * unbind clears every field it set and works only once, because the target is nulled on the first
 * call.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class EquipmentMarketActivity_ViewBinding implements Unbinder {
  private EquipmentMarketActivity target;

  private View ivBackView;
  private View llBackView;
  private View toCarView;

  @UiThread
  public EquipmentMarketActivity_ViewBinding(EquipmentMarketActivity target) {
    // The source defaults to the window's decor view, which holds the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentMarketActivity_ViewBinding(final EquipmentMarketActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view. It is first found without a type so it can be
    // both cast into the field and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in one step. The description string names
    // the field in the error raised when the view is missing or has the wrong type.
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.headview = Utils.findRequiredViewAsType(source, R.id.headview, "field 'headview'", ClassicsHeader.class);
    target.afrecyclerviw = Utils.findRequiredViewAsType(source, R.id.afrecyclerviw, "field 'afrecyclerviw'", AFRecyclerView.class);
    target.tvShowNull = Utils.findRequiredViewAsType(source, R.id.tv_show_null, "field 'tvShowNull'", TextView.class);
    target.llShowNull = Utils.findRequiredViewAsType(source, R.id.ll_show_null, "field 'llShowNull'", LinearLayout.class);
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RootLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.toCar, "field 'toCar' and method 'onViewClicked'");
    target.toCar = Utils.castView(view, R.id.toCar, "field 'toCar'", BGABadgeRadioButton.class);
    toCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentMarketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind call throw.
    this.target = null;

    target.ivBack = null;
    target.llBack = null;
    target.tvTitleContent = null;
    target.headview = null;
    target.afrecyclerviw = null;
    target.tvShowNull = null;
    target.llShowNull = null;
    target.rootlayout = null;
    target.smartRefreshLayout = null;
    target.llRoot = null;
    target.toCar = null;

    // Listeners are removed through the views kept here, because the activity's fields were
    // already cleared above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    toCarView.setOnClickListener(null);
    toCarView = null;
  }
}
