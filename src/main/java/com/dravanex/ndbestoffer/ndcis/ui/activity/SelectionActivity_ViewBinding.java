/*
 * Connects SelectionActivity's annotated view fields and click methods to the views found under a
 * source view, and undoes this in unbind. The one-argument constructor uses the activity window's
 * decor view as that source. Each clickable view is kept in a field so unbind can remove its
 * listener. Clicks pass through DebouncingOnClickListener to the matching method on the target.
 * unbind nulls the target's view fields and the kept views, and a second call throws
 * IllegalStateException.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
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
import com.dravanex.ndbestoffer.ndcis.ui.widget.SelectMenuLayout;

public class SelectionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it to detect a repeated call.
   */
  private SelectionActivity target;

  /**
   * This field and the three below hold the views that received click listeners, so unbind can
   * detach them.
   */
  private View view2131296522;

  private View view2131296748;

  private View view2131296594;

  private View view2131296544;

  @UiThread
  public SelectionActivity_ViewBinding(SelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectionActivity_ViewBinding(final SelectionActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the source has no view with this id, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'et_search'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", TextView.class);
    view2131296522 = view;
    // DebouncingOnClickListener drops rapid repeated clicks before they reach et_search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.et_search(p0);
      }
    });
    target.llSearh = Utils.findRequiredViewAsType(source, R.id.ll_searh, "field 'llSearh'", LinearLayout.class);
    target.produceselectview = Utils.findRequiredViewAsType(source, R.id.produceselectview, "field 'produceselectview'", ProductSelectView.class);
    target.afrecyclerviw = Utils.findRequiredViewAsType(source, R.id.afrecyclerviw, "field 'afrecyclerviw'", AFRecyclerView.class);
    target.selectDialogListview = Utils.findRequiredViewAsType(source, R.id.select_dialog_listview, "field 'selectDialogListview'", SelectMenuLayout.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    // The back view is both stored in llBack and wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imageViewTop, "field 'imageViewTop' and method 'onImageViewTopClicked'");
    target.imageViewTop = Utils.castView(view, R.id.imageViewTop, "field 'imageViewTop'", ImageView.class);
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageViewTopClicked();
      }
    });
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RootLayout.class);
    // The view with id finish is wired to the finish(View) method only and is not stored in any
    // field of the target.
    view = Utils.findRequiredView(source, R.id.finish, "method 'finish'");
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionActivity target = this.target;
    // Throws if unbind already ran, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields stops the activity from holding views after unbinding.
    target.etSearch = null;
    target.llSearh = null;
    target.produceselectview = null;
    target.afrecyclerviw = null;
    target.selectDialogListview = null;
    target.drawerlayout = null;
    target.llBack = null;
    target.llRoot = null;
    target.imageViewTop = null;
    target.rootlayout = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the target.
    view2131296522.setOnClickListener(null);
    view2131296522 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
  }
}
