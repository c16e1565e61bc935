/*
 * Links each annotated TitlteView field to the child view with the matching id, and clears those
 * fields again on unbind. The one-argument constructor uses the widget as its own source view.
 * findRequiredViewAsType fails with an exception if an id is missing or the view has another type.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.dravanex.ndbestoffer.ndcis.R;

public class TitlteView_ViewBinding implements Unbinder {
  private TitlteView target;

  @UiThread
  public TitlteView_ViewBinding(TitlteView target) {
    // The widget is both the object whose fields are filled and the view tree that is searched.
    this(target, target);
  }

  @UiThread
  public TitlteView_ViewBinding(TitlteView target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.radiobutton_cart = Utils.findRequiredViewAsType(source, R.id.radiobutton_cart, "field 'radiobutton_cart'", BGABadgeRadioButton.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitlteView target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, which marks this binding as used.
    this.target = null;

    target.ivBack = null;
    target.title = null;
    target.ivSearch = null;
    target.radiobutton_cart = null;
    target.llBack = null;
  }
}
