/*
 * Binds the views of a ReturnGoodsDetailsActivity layout into the activity's fields and routes
 * clicks on seven of them to the activity's single onViewClicked(View) handler. The constructor
 * looks up each view by id, assigns it to the target, and for clickable views also keeps its own
 * reference so that unbind() can later detach the listener. The binding is used once: construct it
 * on the UI thread after the layout exists, then call unbind() exactly once to null every target
 * field and remove every click listener.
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

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.dravanex.ndbestoffer.ndcis.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Butter Knife's Unbinder, so the caller can hold this object only through that
 * interface and release all bindings with one call.
 */
public class ReturnGoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set to null by unbind(), which is what makes a
   * second unbind() call fail.
   */
  private ReturnGoodsDetailsActivity target;

  /**
   * Views that received click listeners, kept here only so unbind() can clear their listeners
   * without going through the target's fields, which are nulled first.
   */
  private View ivBackView;
  private View llBackView;
  private View ivCloseTipsView;
  private View llTipsView;
  private View tvServerView;
  private View ivPopupWindowView;
  private View tvCancelReturnView;

  @UiThread
  public ReturnGoodsDetailsActivity_ViewBinding(ReturnGoodsDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnGoodsDetailsActivity_ViewBinding(final ReturnGoodsDetailsActivity target,
      View source) {
    // Stored before any lookup so that unbind() has the target even if it is reached after a
    // partial bind.
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming this field if the id is absent from
    // the hierarchy or the view is not a RelativeLayout.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
    // Views that are both a field and a click source are found once as a plain View, then cast, so
    // the same instance gets the listener and is recorded for unbind().
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled; every bound click source forwards its view to the same target method, which must
    // switch on the view id.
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
    view = Utils.findRequiredView(source, R.id.iv_close_tips, "field 'ivCloseTips' and method 'onViewClicked'");
    target.ivCloseTips = Utils.castView(view, R.id.iv_close_tips, "field 'ivCloseTips'", ImageView.class);
    ivCloseTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tips, "field 'llTips' and method 'onViewClicked'");
    target.llTips = Utils.castView(view, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    llTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views below get a field but no listener, so unbind() only nulls them.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.tvShowOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_showOrderNo, "field 'tvShowOrderNo'", TextView.class);
    target.tvCreateTile = Utils.findRequiredViewAsType(source, R.id.tv_create_tile, "field 'tvCreateTile'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvReasonDoc = Utils.findRequiredViewAsType(source, R.id.tv_reasonDoc, "field 'tvReasonDoc'", TextView.class);
    target.tvReturnAddress = Utils.findRequiredViewAsType(source, R.id.tv_return_address, "field 'tvReturnAddress'", TextView.class);
    target.rvReturngoodList = Utils.findRequiredViewAsType(source, R.id.rv_returngood_list, "field 'rvReturngoodList'", RecyclerView.class);
    // tv_server is the fifth click source, bound between display fields; the order of lookups does
    // not matter because each is independent.
    view = Utils.findRequiredView(source, R.id.tv_server, "field 'tvServer' and method 'onViewClicked'");
    target.tvServer = Utils.castView(view, R.id.tv_server, "field 'tvServer'", TextView.class);
    tvServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsAcount = Utils.findRequiredViewAsType(source, R.id.tv_goodsAcount, "field 'tvGoodsAcount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStatusStrName = Utils.findRequiredViewAsType(source, R.id.tv_statusStrName, "field 'tvStatusStrName'", TextView.class);
    target.tvTopReturnPrice = Utils.findRequiredViewAsType(source, R.id.tv_top_return_price, "field 'tvTopReturnPrice'", TextView.class);
    target.tvTopReturnDoc = Utils.findRequiredViewAsType(source, R.id.tv_top_return_doc, "field 'tvTopReturnDoc'", TextView.class);
    target.ivReturnStatus = Utils.findRequiredViewAsType(source, R.id.iv_return_status, "field 'ivReturnStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivPopupWindow, "field 'ivPopupWindow' and method 'onViewClicked'");
    // The badge radio button is cast to its library type so the activity can use badge methods on
    // it; a mismatch in the layout fails here at bind time.
    target.ivPopupWindow = Utils.castView(view, R.id.ivPopupWindow, "field 'ivPopupWindow'", BGABadgeRadioButton.class);
    ivPopupWindowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancelReturn, "field 'tvCancelReturn' and method 'onViewClicked'");
    target.tvCancelReturn = Utils.castView(view, R.id.tv_cancelReturn, "field 'tvCancelReturn'", TextView.class);
    tvCancelReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three lookups fill layout containers and the image list with no click handling.
    target.llButtonView = Utils.findRequiredViewAsType(source, R.id.ll_button_view, "field 'llButtonView'", LinearLayout.class);
    target.llTopView = Utils.findRequiredViewAsType(source, R.id.ll_top_view, "field 'llTopView'", LinearLayout.class);
    target.rvShowImgList = Utils.findRequiredViewAsType(source, R.id.rv_show_img_list, "field 'rvShowImgList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local so the field can be cleared before the fields are nulled.
    ReturnGoodsDetailsActivity target = this.target;
    // A second unbind() finds target already null and throws instead of touching the released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity's views be collected after unbinding even if the
    // activity object lives on.
    target.llRoot = null;
    target.ivBack = null;
    target.llBack = null;
    target.ivCloseTips = null;
    target.llTips = null;
    target.smartRefreshLayout = null;
    target.tvOrderNo = null;
    target.tvShowOrderNo = null;
    target.tvCreateTile = null;
    target.tvReason = null;
    target.tvReasonDoc = null;
    target.tvReturnAddress = null;
    target.rvReturngoodList = null;
    target.tvServer = null;
    target.tvGoodsAcount = null;
    target.tvPrice = null;
    target.tvStatusStrName = null;
    target.tvTopReturnPrice = null;
    target.tvTopReturnDoc = null;
    target.ivReturnStatus = null;
    target.ivPopupWindow = null;
    target.tvCancelReturn = null;
    target.llButtonView = null;
    target.llTopView = null;
    target.rvShowImgList = null;

    // Each listener is removed before the stored reference is dropped; doing it the other way
    // round would leave the listener attached with no way to reach it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivCloseTipsView.setOnClickListener(null);
    ivCloseTipsView = null;
    llTipsView.setOnClickListener(null);
    llTipsView = null;
    tvServerView.setOnClickListener(null);
    tvServerView = null;
    ivPopupWindowView.setOnClickListener(null);
    ivPopupWindowView = null;
    tvCancelReturnView.setOnClickListener(null);
    tvCancelReturnView = null;
  }
}
