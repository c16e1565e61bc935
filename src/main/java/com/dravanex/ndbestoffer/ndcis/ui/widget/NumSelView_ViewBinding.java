/*
 * Looks up the stepper's three child views by id and assigns them into NumSelView's
 * package-visible fields; ButterKnife.bind locates this class by name. unbind clears those fields
 * again.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class NumSelView_ViewBinding implements Unbinder {
  private NumSelView target;

  @UiThread
  public NumSelView_ViewBinding(NumSelView target) {
    // The stepper view itself serves as the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public NumSelView_ViewBinding(NumSelView target, View source) {
    this.target = target;

    target.der = Utils.findRequiredViewAsType(source, R.id.der, "field 'der'", ImageView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditText.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumSelView target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.der = null;
    target.etAmount = null;
    target.add = null;
  }
}
