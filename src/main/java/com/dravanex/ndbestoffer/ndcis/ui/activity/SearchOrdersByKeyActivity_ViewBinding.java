/*
 * Looks up eleven views of SearchOrdersByKeyActivity's layout by id and assigns them to the
 * activity's fields. No listeners are attached here, since the activity sets its own. unbind()
 * nulls those fields and throws if it is called a second time.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class SearchOrdersByKeyActivity_ViewBinding implements Unbinder {
  private SearchOrdersByKeyActivity target;

  @UiThread
  public SearchOrdersByKeyActivity_ViewBinding(SearchOrdersByKeyActivity activity) {
    // Lookups start from the window's decor view, which contains the activity's whole content.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SearchOrdersByKeyActivity_ViewBinding(SearchOrdersByKeyActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view is not of the
    // requested class, so a layout change that drops one of these ids stops binding at once.
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", ImageView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
    target.llSearh = Utils.findRequiredViewAsType(source, R.id.ll_searh, "field 'llSearh'", LinearLayout.class);
    target.afrecyclerviw = Utils.findRequiredViewAsType(source, R.id.afrecyclerviw, "field 'afrecyclerviw'", AFRecyclerView.class);
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RootLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.headview = Utils.findRequiredViewAsType(source, R.id.headview, "field 'headview'", ClassicsHeader.class);
    target.tvShowNull = Utils.findRequiredViewAsType(source, R.id.tv_show_null, "field 'tvShowNull'", TextView.class);
    target.llShowNull = Utils.findRequiredViewAsType(source, R.id.ll_show_null, "field 'llShowNull'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOrdersByKeyActivity target = this.target;
    // target is cleared first, which makes a repeated unbind fail here rather than null the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbind.
    target.finish = null;
    target.llBack = null;
    target.etSearch = null;
    target.llSearh = null;
    target.afrecyclerviw = null;
    target.rootlayout = null;
    target.llRoot = null;
    target.headview = null;
    target.tvShowNull = null;
    target.llShowNull = null;
    target.smartRefreshLayout = null;
  }
}
