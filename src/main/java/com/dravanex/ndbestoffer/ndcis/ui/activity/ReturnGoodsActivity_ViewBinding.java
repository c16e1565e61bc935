/*
 * Connects ReturnGoodsActivity's layout to its fields and to one click handler. The constructor
 * looks up every required view under the given root and stores it on the activity. For each
 * clickable view it also keeps the view locally, so that unbind can later detach its listener.
 * Every clickable view forwards to target.onViewClicked with the clicked view, so the activity has
 * to tell them apart by id. unbind may run only once: it clears the activity's fields, then the
 * listeners, and then drops its own reference.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * Binds ReturnGoodsActivity's views. The nine clickable views all call onViewClicked(View), which
 * switches on the view id.
 */
public class ReturnGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on its null state to detect a second
   * call.
   */
  private ReturnGoodsActivity target;

  /**
   * This field and the eight View fields below hold the clickable views only so that unbind can
   * remove their listeners after the activity's fields have been nulled.
   */
  private View rlReturnResionView;

  private View returnAddressView;

  private View rlSumitView;

  private View llTipsView;

  private View ivCloseTipsView;

  private View llIsShowMoreView;

  private View ivBackView;

  private View llBackView;

  private View tvServiceView;

  @UiThread
  public ReturnGoodsActivity_ViewBinding(ReturnGoodsActivity target) {
    // For an activity, the window's decor view is the search root, so an id anywhere in the
    // window's layout is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnGoodsActivity_ViewBinding(final ReturnGoodsActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the type check are separate steps here because the view itself is needed for
    // the listener below; castView still names the field if the type does not match.
    view = Utils.findRequiredView(source, R.id.rl_return_resion, "field 'rlReturnResion' and method 'onViewClicked'");
    target.rlReturnResion = Utils.castView(view, R.id.rl_return_resion, "field 'rlReturnResion'", RelativeLayout.class);
    rlReturnResionView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap on rl_sumit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_address, "field 'returnAddress' and method 'onViewClicked'");
    target.returnAddress = Utils.castView(view, R.id.return_address, "field 'returnAddress'", LinearLayout.class);
    returnAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sumit, "field 'rlSumit' and method 'onViewClicked'");
    target.rlSumit = Utils.castView(view, R.id.rl_sumit, "field 'rlSumit'", RelativeLayout.class);
    rlSumitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept locally, since
    // unbind only has to null their activity fields.
    target.etReturnreasonDesc = Utils.findRequiredViewAsType(source, R.id.et_returnreason_desc, "field 'etReturnreasonDesc'", EditText.class);
    target.rvReturngoodList = Utils.findRequiredViewAsType(source, R.id.rv_returngood_list, "field 'rvReturngoodList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.headview = Utils.findRequiredViewAsType(source, R.id.headview, "field 'headview'", ClassicsHeader.class);
    view = Utils.findRequiredView(source, R.id.ll_tips, "field 'llTips' and method 'onViewClicked'");
    target.llTips = Utils.castView(view, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    llTipsView = view;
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
    target.tvGoodsAcount = Utils.findRequiredViewAsType(source, R.id.tv_goodsAcount, "field 'tvGoodsAcount'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.ivShowImg = Utils.findRequiredViewAsType(source, R.id.iv_showImg, "field 'ivShowImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_isShowMore, "field 'llIsShowMore' and method 'onViewClicked'");
    target.llIsShowMore = Utils.castView(view, R.id.ll_isShowMore, "field 'llIsShowMore'", LinearLayout.class);
    llIsShowMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShowText = Utils.findRequiredViewAsType(source, R.id.tv_showText, "field 'tvShowText'", TextView.class);
    target.tvReasonDoc = Utils.findRequiredViewAsType(source, R.id.tv_reasonDoc, "field 'tvReasonDoc'", TextView.class);
    target.tvReturnAddress = Utils.findRequiredViewAsType(source, R.id.tv_returnAddress, "field 'tvReturnAddress'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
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
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    tvServiceView = view;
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
    // The field is copied to a local and nulled before any clearing, so a second unbind call
    // throws IllegalStateException instead of repeating the cleanup.
    ReturnGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the activity that still touches these fields gets null rather than views
    // from the old layout.
    target.rlReturnResion = null;
    target.returnAddress = null;
    target.rlSumit = null;
    target.etReturnreasonDesc = null;
    target.rvReturngoodList = null;
    target.smartRefreshLayout = null;
    target.headview = null;
    target.llTips = null;
    target.ivCloseTips = null;
    target.tvGoodsAcount = null;
    target.tvTotalPrice = null;
    target.tvOrderNo = null;
    target.ivShowImg = null;
    target.llIsShowMore = null;
    target.tvShowText = null;
    target.tvReasonDoc = null;
    target.tvReturnAddress = null;
    target.tvAdd = null;
    target.rvImg = null;
    target.llRoot = null;
    target.ivBack = null;
    target.llBack = null;
    target.tvService = null;

    // The anonymous listeners capture target; if they stayed on the views, they would keep the
    // activity reachable and could still call onViewClicked after unbind.
    rlReturnResionView.setOnClickListener(null);
    rlReturnResionView = null;
    returnAddressView.setOnClickListener(null);
    returnAddressView = null;
    rlSumitView.setOnClickListener(null);
    rlSumitView = null;
    llTipsView.setOnClickListener(null);
    llTipsView = null;
    ivCloseTipsView.setOnClickListener(null);
    ivCloseTipsView = null;
    llIsShowMoreView.setOnClickListener(null);
    llIsShowMoreView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
  }
}
