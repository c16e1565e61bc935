/*
 * Connects ChatActivity's annotated fields and click handlers to views. The constructor looks up
 * mainline, ll_back, ll_root, title and return_icon in the given root and stores them on the
 * target. It routes ll_back clicks to onViewClicked and return_icon clicks to return_icon, each
 * through a DebouncingOnClickListener. unbind reverses all of this and can succeed only once.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View llBackView;
  private View returnIconView;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // the error message.
    target.mainline = Utils.findRequiredViewAsType(source, R.id.mainline, "field 'mainline'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener drops rapid repeated clicks, so finish is not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_icon, "method 'return_icon'");
    // Kept so unbind can remove the listener.
    returnIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.return_icon(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // target is cleared on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainline = null;
    target.llBack = null;
    target.llRoot = null;
    target.title = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    returnIconView.setOnClickListener(null);
    returnIconView = null;
  }
}
