/*
 * Binds ll_back and ll_root of the address activity. Debounced clicks on ll_back go to the
 * activity's parameterless onViewClicked(), which closes the screen.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class NdcisAddressActivity_ViewBinding implements Unbinder {
  private NdcisAddressActivity target;

  /**
   * Kept so unbind() can remove the listener after target.llBack has been nulled.
   */
  private View llBackClickView;

  @UiThread
  public NdcisAddressActivity_ViewBinding(NdcisAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NdcisAddressActivity_ViewBinding(final NdcisAddressActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming both the field and the handler, if R.id.ll_back is absent from source.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NdcisAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.llRoot = null;

    // Removes the listener, which holds the activity through the captured target.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
  }
}
