/*
 * Binds the eight view fields of a SelectCouponsActivity from a root view, failing if any id is
 * missing or has the wrong type, and unbind clears them all. No click listeners are attached here;
 * the activity wires its own.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class SelectCouponsActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this, so a second call is rejected.
   */
  private SelectCouponsActivity target;

  @UiThread
  public SelectCouponsActivity_ViewBinding(SelectCouponsActivity target) {
    // The window's decor view is the root, so every view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCouponsActivity_ViewBinding(SelectCouponsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the view is absent or is not an
    // ImageView.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rv_newestSalesCoupons_list, "field 'recyclerview'", RecyclerView.class);
    target.ivBtnOk = Utils.findRequiredViewAsType(source, R.id.iv_btn_ok, "field 'ivBtnOk'", ImageView.class);
    target.ivBtnNo = Utils.findRequiredViewAsType(source, R.id.iv_btn_no, "field 'ivBtnNo'", ImageView.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.svScroll = Utils.findRequiredViewAsType(source, R.id.sv_scroll, "field 'svScroll'", ScrollView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCouponsActivity target = this.target;
    // Guards against unbinding twice, when the fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.recyclerview = null;
    target.ivBtnOk = null;
    target.ivBtnNo = null;
    target.llBtn = null;
    target.svScroll = null;
    target.ivBack = null;
    target.llRoot = null;
  }
}
