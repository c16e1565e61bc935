/*
 * ButterKnife binding for HistoryAdapter.HisViewHolder: the constructor finds the five annotated
 * views in the row and assigns them to the holder's fields, and unbind sets them back to null. A
 * lookup throws, naming the field, if the row lacks that id or holds a view of a different type.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class HistoryAdapter$HisViewHolder_ViewBinding implements Unbinder {
  private HistoryAdapter.HisViewHolder target;

  @UiThread
  public HistoryAdapter$HisViewHolder_ViewBinding(HistoryAdapter.HisViewHolder target,
      View source) {
    this.target = target;

    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryAdapter.HisViewHolder target = this.target;
    // A second call fails here, because the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageview = null;
    target.title = null;
    target.tvPrice = null;
    target.rel = null;
    target.ratingBar = null;
  }
}
