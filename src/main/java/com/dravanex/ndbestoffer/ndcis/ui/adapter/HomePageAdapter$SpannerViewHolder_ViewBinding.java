/*
 * ButterKnife binding that finds the BGABanner with id banner in the header row and assigns it to
 * SpannerViewHolder.bgaBanner. The lookup throws if the view is missing or has another type.
 * unbind releases the target and sets the field to null, and throws if it is called again.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dravanex.ndbestoffer.ndcis.R;

public class HomePageAdapter$SpannerViewHolder_ViewBinding implements Unbinder {
  private HomePageAdapter.SpannerViewHolder target;

  @UiThread
  public HomePageAdapter$SpannerViewHolder_ViewBinding(HomePageAdapter.SpannerViewHolder target,
      View source) {
    this.target = target;

    target.bgaBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bgaBanner'", BGABanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageAdapter.SpannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgaBanner = null;
  }
}
