/*
 * Wires the three views of a MyListViewAdpater2 row holder to the holder's fields by resource id
 * and later clears them. Construction looks each view up in the row and casts it, and unbind drops
 * the references so a second unbind fails.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dravanex.ndbestoffer.ndcis.R;

public class MyListViewAdpater2$ViewHolder_ViewBinding implements Unbinder {
  private MyListViewAdpater2.ViewHolder target;

  @UiThread
  public MyListViewAdpater2$ViewHolder_ViewBinding(MyListViewAdpater2.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has another type, so a
    // layout change surfaces at binding time rather than on later use.
    target.ivTitleOne = Utils.findRequiredViewAsType(source, R.id.iv_title_one, "field 'ivTitleOne'", ImageView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.banner_guide_content = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'banner_guide_content'", BGABanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyListViewAdpater2.ViewHolder target = this.target;
    // The target is nulled first, so any later unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleOne = null;
    target.llOne = null;
    target.banner_guide_content = null;
  }
}
