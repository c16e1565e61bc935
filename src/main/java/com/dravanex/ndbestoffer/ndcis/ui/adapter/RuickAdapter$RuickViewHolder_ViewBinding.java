/*
 * Binds each view of a RuickAdapter order row to its RuickViewHolder field, and clears those
 * fields again. The constructor looks up nine views by id in the row's root view and assigns them
 * to the holder. unbind nulls the same nine fields and releases the holder. unbind can run only
 * once per instance, because a second call finds no target.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class RuickAdapter$RuickViewHolder_ViewBinding implements Unbinder {
  private RuickAdapter.RuickViewHolder target;

  @UiThread
  public RuickAdapter$RuickViewHolder_ViewBinding(RuickAdapter.RuickViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not of
    // the given class, and the quoted field name goes into that error message.
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.llLookOrderDetail = Utils.findRequiredViewAsType(source, R.id.ll_look_order_detail, "field 'llLookOrderDetail'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_show_product_photo, "field 'recyclerView'", RecyclerView.class);
    target.tvProducts = Utils.findRequiredViewAsType(source, R.id.tv_products, "field 'tvProducts'", TextView.class);
    target.tvTotalCnt = Utils.findRequiredViewAsType(source, R.id.tv_totalCnt, "field 'tvTotalCnt'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_TotalAmount, "field 'tvTotalAmount'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.tvQuickAddCart = Utils.findRequiredViewAsType(source, R.id.tv_quick_addCart, "field 'tvQuickAddCart'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RuickAdapter.RuickViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails at once instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNo = null;
    target.llLookOrderDetail = null;
    target.recyclerView = null;
    target.tvProducts = null;
    target.tvTotalCnt = null;
    target.tvTotalAmount = null;
    target.tvCreateTime = null;
    target.tvQuickAddCart = null;
    target.root = null;
  }
}
