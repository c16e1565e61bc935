/*
 * Finds four views inside a given root, assigns them to the fragment's fields, and unbind clears
 * them again; there are no click listeners, so only the fragment's fields need resetting.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so
    // construction stops at the first absent view.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.headview = Utils.findRequiredViewAsType(source, R.id.headview, "field 'headview'", ClassicsHeader.class);
    target.llTitleBarOne = Utils.findRequiredViewAsType(source, R.id.ll_titleBar_one, "field 'llTitleBarOne'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // Calling unbind twice throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.smartRefreshLayout = null;
    target.headview = null;
    target.llTitleBarOne = null;
  }
}
