/*
 * Binds NDSearchOrdersActivity's annotated fields by id and routes clicks on cancel, clearETstr
 * and ll_delete to onCancel, clearETstrClicked and onDelete. The three clickable views are also
 * held here so that unbind can detach their listeners. unbind then clears the activity's fields
 * and works only once.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class NDSearchOrdersActivity_ViewBinding implements Unbinder {
  private NDSearchOrdersActivity target;

  private View view2131296381;

  private View view2131296407;

  private View view2131296772;

  @UiThread
  public NDSearchOrdersActivity_ViewBinding(NDSearchOrdersActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NDSearchOrdersActivity_ViewBinding(final NDSearchOrdersActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, if the id is missing or the view has another
    // type, so layout mismatches show up at bind time.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onCancel'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    // Held only so unbind can remove the listener from this view.
    view2131296381 = view;
    // The debouncing listener drops repeated clicks that come in quick succession, so a double tap
    // runs onCancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.clearETstr, "field 'clearETstr' and method 'clearETstrClicked'");
    target.clearETstr = Utils.castView(view, R.id.clearETstr, "field 'clearETstr'", ImageView.class);
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearETstrClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete' and method 'onDelete'");
    target.llDelete = Utils.castView(view, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    view2131296772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelete();
      }
    });
    target.llHistoryTitle = Utils.findRequiredViewAsType(source, R.id.ll_history_title, "field 'llHistoryTitle'", LinearLayout.class);
    target.llShowNull = Utils.findRequiredViewAsType(source, R.id.ll_show_null, "field 'llShowNull'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NDSearchOrdersActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.llRoot = null;
    target.listView = null;
    target.cancel = null;
    target.clearETstr = null;
    target.llDelete = null;
    target.llHistoryTitle = null;
    target.llShowNull = null;

    // Listeners are removed as well as fields set to null, so the views no longer call back into
    // the activity.
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131296772.setOnClickListener(null);
    view2131296772 = null;
  }
}
