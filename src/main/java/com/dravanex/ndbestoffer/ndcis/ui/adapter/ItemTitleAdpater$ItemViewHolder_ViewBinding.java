/*
 * Binds the label text, tick image and root layout of a filter option row to an
 * ItemTitleAdpater.ItemViewHolder and releases them in unbind.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class ItemTitleAdpater$ItemViewHolder_ViewBinding implements Unbinder {
  private ItemTitleAdpater.ItemViewHolder target;

  @UiThread
  public ItemTitleAdpater$ItemViewHolder_ViewBinding(ItemTitleAdpater.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or holds another view type there, naming the
    // field in the error.
    target.tvPayText = Utils.findRequiredViewAsType(source, R.id.tv_pay_text, "field 'tvPayText'", TextView.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemTitleAdpater.ItemViewHolder target = this.target;
    // A repeated unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayText = null;
    target.ivTip = null;
    target.root = null;
  }
}
