/*
 * Binds MainActivity's layout views to its fields and wires two click handlers, then undoes both
 * on unbind. The constructor finds each view by resource id inside a source view and assigns it to
 * a target field. The two clickable views are also kept here so unbind can remove their listeners
 * after it clears every target field. Build it after the layout is set, and call unbind only once.
 */
package com.dravanex.ndbestoffer.ndcis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.dravanex.ndbestoffer.ndcis.ui.view.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View txtBtView;
  private View radiobuttonMsg2View;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field from the quoted text, if
    // the id is absent or the view is not of the given class.
    target.vViewPagerMain = Utils.findRequiredViewAsType(source, R.id.activity_main_view_pager, "field 'vViewPagerMain'", NoScrollViewPager.class);
    target.mainRadioGroup = Utils.findRequiredViewAsType(source, R.id.mainRadioGroup, "field 'mainRadioGroup'", RadioGroup.class);
    target.radiobuttonHome = Utils.findRequiredViewAsType(source, R.id.radiobutton_home, "field 'radiobuttonHome'", BGABadgeRadioButton.class);
    target.radiobuttonSquar = Utils.findRequiredViewAsType(source, R.id.radiobutton_squar, "field 'radiobuttonSquar'", BGABadgeRadioButton.class);
    target.radiobuttonMsg = Utils.findRequiredViewAsType(source, R.id.radiobutton_msg, "field 'radiobuttonMsg'", BGABadgeRadioButton.class);
    target.radiobuttonCart = Utils.findRequiredViewAsType(source, R.id.radiobutton_cart, "field 'radiobuttonCart'", BGABadgeRadioButton.class);
    target.radiobuttonMine = Utils.findRequiredViewAsType(source, R.id.radiobutton_mine, "field 'radiobuttonMine'", BGABadgeRadioButton.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_bt, "field 'txtBt' and method 'onViewClicked'");
    target.txtBt = Utils.castView(view, R.id.txt_bt, "field 'txtBt'", TextView.class);
    // Kept so unbind can detach this listener; the debouncing listener drops extra clicks that
    // arrive in quick succession.
    txtBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same onViewClicked receives clicks from both views, so the passed view is the only way
    // to tell which one was clicked.
    view = Utils.findRequiredView(source, R.id.radiobutton_msg2, "field 'radiobuttonMsg2' and method 'onViewClicked'");
    target.radiobuttonMsg2 = Utils.castView(view, R.id.radiobutton_msg2, "field 'radiobuttonMsg2'", ImageView.class);
    radiobuttonMsg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Because target is cleared right after this check, a second unbind fails here instead of
    // touching fields already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vViewPagerMain = null;
    target.mainRadioGroup = null;
    target.radiobuttonHome = null;
    target.radiobuttonSquar = null;
    target.radiobuttonMsg = null;
    target.radiobuttonCart = null;
    target.radiobuttonMine = null;
    target.llRoot = null;
    target.txtBt = null;
    target.radiobuttonMsg2 = null;

    txtBtView.setOnClickListener(null);
    txtBtView = null;
    radiobuttonMsg2View.setOnClickListener(null);
    radiobuttonMsg2View = null;
  }
}
