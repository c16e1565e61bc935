/*
 * Wires GoodsCommandActivity's annotated views for ButterKnife.bind. The constructor finds
 * ll_back, ll_root, ll_toGoodDetail and rsv_rating under a root view, casts each to its type and
 * stores it on the activity, and sends ll_back clicks to onViewClicked through a debouncing
 * listener. unbind undoes this and may run only once.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class GoodsCommandActivity_ViewBinding implements Unbinder {
  private GoodsCommandActivity target;

  private View llBackView;

  @UiThread
  public GoodsCommandActivity_ViewBinding(GoodsCommandActivity target) {
    // The one-argument form searches the activity's window decor view, which contains the whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsCommandActivity_ViewBinding(final GoodsCommandActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, and the description string names the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // The view is kept so unbind can remove its click listener later.
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.llToGoodDetail = Utils.findRequiredViewAsType(source, R.id.ll_toGoodDetail, "field 'llToGoodDetail'", LinearLayout.class);
    target.rsvRating = Utils.findRequiredViewAsType(source, R.id.rsv_rating, "field 'rsvRating'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCommandActivity target = this.target;
    // Clearing target before the field resets makes a second unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.llRoot = null;
    target.llToGoodDetail = null;
    target.rsvRating = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
