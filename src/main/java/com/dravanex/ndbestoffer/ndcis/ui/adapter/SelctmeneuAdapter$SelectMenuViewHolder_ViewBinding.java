/*
 * Binds the title, the "all" text, the nested filter list, the expand row and the arrow icon of a
 * SelctmeneuAdapter filter group to the holder's fields, and clears them again in unbind. The
 * constructor resolves each view by id from the group's root view. unbind nulls all five fields
 * and works only once.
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

public class SelctmeneuAdapter$SelectMenuViewHolder_ViewBinding implements Unbinder {
  private SelctmeneuAdapter.SelectMenuViewHolder target;

  @UiThread
  public SelctmeneuAdapter$SelectMenuViewHolder_ViewBinding(SelctmeneuAdapter.SelectMenuViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, with the quoted field name
    // in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", TextView.class);
    target.itemrecylerview = Utils.findRequiredViewAsType(source, R.id.itemrecylerview, "field 'itemrecylerview'", RecyclerView.class);
    target.allline = Utils.findRequiredViewAsType(source, R.id.allline, "field 'allline'", LinearLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelctmeneuAdapter.SelectMenuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.all = null;
    target.itemrecylerview = null;
    target.allline = null;
    target.icon = null;
  }
}
