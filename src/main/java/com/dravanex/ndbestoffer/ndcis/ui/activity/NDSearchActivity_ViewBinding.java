/*
 * Connects NDSearchActivity's view fields to the views with the matching ids in a root view and
 * routes clicks on the cancel, clear and delete views to the activity's cancel, onViewClicked and
 * onDelete methods. Each click goes through a DebouncingOnClickListener. unbind nulls the fields
 * and detaches the three click listeners. A second call throws, because the target reference is
 * cleared on the first.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.widget.LabelsView;

public class NDSearchActivity_ViewBinding implements Unbinder {
  private NDSearchActivity target;

  /**
   * Kept so unbind can detach the click listeners from these three views.
   */
  private View cancelView;
  private View clearETstrView;
  private View llDeleteView;

  @UiThread
  public NDSearchActivity_ViewBinding(NDSearchActivity target) {
    // The window's decor view is used as the root that all ids are looked up in.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NDSearchActivity_ViewBinding(final NDSearchActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is not found under the root or the view is not of the
    // given class, so a layout change that drops a view fails at bind time.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'cancel'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    // The debounced listener forwards the clicked view to the activity's cancel method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cancel(clicked);
      }
    });
    target.rvHotList = Utils.findRequiredViewAsType(source, R.id.rv_hot_list, "field 'rvHotList'", RecyclerView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.clearETstr, "field 'clearETstr' and method 'onViewClicked'");
    target.clearETstr = Utils.castView(view, R.id.clearETstr, "field 'clearETstr'", ImageView.class);
    clearETstrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.dynamicList = Utils.findRequiredViewAsType(source, R.id.dynamic_list, "field 'dynamicList'", RecyclerView.class);
    target.llDynamicSearch = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_search, "field 'llDynamicSearch'", LinearLayout.class);
    target.dynamicNoData = Utils.findRequiredViewAsType(source, R.id.dynamicNoData, "field 'dynamicNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete' and method 'onDelete'");
    target.llDelete = Utils.castView(view, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    llDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDelete();
      }
    });
    target.llHistoryTitle = Utils.findRequiredViewAsType(source, R.id.ll_history_title, "field 'llHistoryTitle'", LinearLayout.class);
    target.lbvList = Utils.findRequiredViewAsType(source, R.id.lbv_list, "field 'lbvList'", LabelsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NDSearchActivity target = this.target;
    // The target is read and cleared first, so any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.cancel = null;
    target.rvHotList = null;
    target.listView = null;
    target.llRoot = null;
    target.clearETstr = null;
    target.llSearch = null;
    target.dynamicList = null;
    target.llDynamicSearch = null;
    target.dynamicNoData = null;
    target.llDelete = null;
    target.llHistoryTitle = null;
    target.lbvList = null;

    // Listeners are removed from the stored views so they no longer call the activity after
    // unbinding.
    cancelView.setOnClickListener(null);
    cancelView = null;
    clearETstrView.setOnClickListener(null);
    clearETstrView = null;
    llDeleteView.setOnClickListener(null);
    llDeleteView = null;
  }
}
