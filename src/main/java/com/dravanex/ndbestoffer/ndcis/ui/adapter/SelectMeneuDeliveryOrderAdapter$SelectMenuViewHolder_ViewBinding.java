/*
 * Connects the five view fields of a SelectMenuViewHolder to the children of its row view and
 * later releases them. The constructor fills each field with Utils.findRequiredViewAsType, which
 * throws when the id is absent from the row or the view has another type, so the row layout must
 * carry all five ids. unbind() nulls the same fields and works only once.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class SelectMeneuDeliveryOrderAdapter$SelectMenuViewHolder_ViewBinding implements Unbinder {
  private SelectMeneuDeliveryOrderAdapter.SelectMenuViewHolder target;

  @UiThread
  public SelectMeneuDeliveryOrderAdapter$SelectMenuViewHolder_ViewBinding(
      SelectMeneuDeliveryOrderAdapter.SelectMenuViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", TextView.class);
    target.itemrecylerview = Utils.findRequiredViewAsType(source, R.id.itemrecylerview, "field 'itemrecylerview'", RecyclerView.class);
    target.allline = Utils.findRequiredViewAsType(source, R.id.allline, "field 'allline'", LinearLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMeneuDeliveryOrderAdapter.SelectMenuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as spent, so any second unbind call
    // hits the exception above.
    this.target = null;

    target.title = null;
    target.all = null;
    target.itemrecylerview = null;
    target.allline = null;
    target.icon = null;
  }
}
