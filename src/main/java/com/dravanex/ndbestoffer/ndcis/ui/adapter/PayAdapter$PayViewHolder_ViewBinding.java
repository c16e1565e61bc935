/*
 * Wires the three views of a payment row into PayAdapter.PayViewHolder when ButterKnife.bind runs
 * in the holder's constructor, and nulls them again on unbind.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class PayAdapter$PayViewHolder_ViewBinding implements Unbinder {
  private PayAdapter.PayViewHolder target;

  @UiThread
  public PayAdapter$PayViewHolder_ViewBinding(PayAdapter.PayViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if pay_item lacks the id or the view has another type, so all three ids
    // must exist in that layout.
    target.ivPayPic = Utils.findRequiredViewAsType(source, R.id.iv_pay_pic, "field 'ivPayPic'", ImageView.class);
    target.tvPayName = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'tvPayName'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayAdapter.PayViewHolder target = this.target;
    // Nulling target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPayPic = null;
    target.tvPayName = null;
    target.root = null;
  }
}
