/*
 * Fills the @BindView fields of SelectProvinceView from views found by id under a source view, and
 * clears them again on unbind. Each lookup is required: a missing view, or one of the wrong type,
 * makes Butter Knife throw an exception naming the field.
 */
package com.dravanex.ndbestoffer.ndcis.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class SelectProvinceView_ViewBinding implements Unbinder {
  private SelectProvinceView target;

  @UiThread
  public SelectProvinceView_ViewBinding(SelectProvinceView target) {
    // The view itself serves as the source, since it inflated its layout into itself.
    this(target, target);
  }

  @UiThread
  public SelectProvinceView_ViewBinding(SelectProvinceView target, View source) {
    this.target = target;

    // The description string is what the exception reports when the id is absent or the view has
    // another type.
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    // The baseline fields are plain Views, so they are found without a type check.
    target.baseline1 = Utils.findRequiredView(source, R.id.baseline1, "field 'baseline1'");
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.baseline2 = Utils.findRequiredView(source, R.id.baseline2, "field 'baseline2'");
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", LinearLayout.class);
    target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
    target.baseline3 = Utils.findRequiredView(source, R.id.baseline3, "field 'baseline3'");
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'line3'", LinearLayout.class);
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectProvinceView target = this.target;
    // A second unbind throws; target is cleared first so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the view's references to its child views once the binding is
    // released.
    target.title1 = null;
    target.baseline1 = null;
    target.line1 = null;
    target.title2 = null;
    target.baseline2 = null;
    target.line2 = null;
    target.title3 = null;
    target.baseline3 = null;
    target.line3 = null;
    target.framelayout = null;
  }
}
