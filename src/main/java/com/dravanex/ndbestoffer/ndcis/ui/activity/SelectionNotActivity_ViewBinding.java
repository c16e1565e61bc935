/*
 * Connects the views of SelectionNotActivity's layout to its annotated fields and routes their
 * clicks to its handler methods. Each required view is looked up by id under the given root. Four
 * of them get click listeners that call finish, ll_searh, onViewClicked or onImageViewTopClicked
 * on the activity. unbind later clears every field and listener, and may run only once.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;
import com.dravanex.ndbestoffer.ndcis.ui.widget.ProductSelectView;

public class SelectionNotActivity_ViewBinding implements Unbinder {
  private SelectionNotActivity target;

  /**
   * These clickable views are kept only so that unbind can remove their listeners.
   */
  private View finishView;
  private View llSearhView;
  private View llBackView;
  private View imageViewTopView;

  @UiThread
  public SelectionNotActivity_ViewBinding(SelectionNotActivity target) {
    // With no explicit root, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectionNotActivity_ViewBinding(final SelectionNotActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'finish'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    finishView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap runs the activity method
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_searh, "field 'llSearh' and method 'll_searh'");
    target.llSearh = Utils.castView(view, R.id.ll_searh, "field 'llSearh'", LinearLayout.class);
    llSearhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_searh(p0);
      }
    });
    target.produceselectview = Utils.findRequiredViewAsType(source, R.id.produceselectview, "field 'produceselectview'", ProductSelectView.class);
    target.afrecyclerviw = Utils.findRequiredViewAsType(source, R.id.afrecyclerviw, "field 'afrecyclerviw'", AFRecyclerView.class);
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RootLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imageViewTop, "field 'imageViewTop' and method 'onImageViewTopClicked'");
    target.imageViewTop = Utils.castView(view, R.id.imageViewTop, "field 'imageViewTop'", ImageView.class);
    imageViewTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageViewTopClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionNotActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of clearing the bindings
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.etSearch = null;
    target.llSearh = null;
    target.produceselectview = null;
    target.afrecyclerviw = null;
    target.rootlayout = null;
    target.llBack = null;
    target.llRoot = null;
    target.imageViewTop = null;

    // Removing the listeners stops these views from calling back into the activity after
    // unbinding.
    finishView.setOnClickListener(null);
    finishView = null;
    llSearhView.setOnClickListener(null);
    llSearhView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    imageViewTopView.setOnClickListener(null);
    imageViewTopView = null;
  }
}
