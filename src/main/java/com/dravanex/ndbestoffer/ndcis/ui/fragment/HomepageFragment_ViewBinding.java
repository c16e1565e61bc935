/*
 * Looks up each of the fragment's views inside a given root view, stores them into the fragment's
 * fields, and attaches click listeners that forward to the fragment's handler methods; unbind
 * later reverses both steps. All lookups happen in the constructor, on the UI thread, so the root
 * must already contain every listed view or construction fails. The seven views that get listeners
 * are also kept in this object's own fields, because unbind needs them to detach the listeners
 * after the fragment's references are cleared. unbind may be called at most once per instance.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.view.ObservableScrollView;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;
import com.dravanex.ndbestoffer.ndcis.ui.widget.HomePageLastview;
import com.dravanex.ndbestoffer.ndcis.ui.widget.HomepageFourCilck;
import com.dravanex.ndbestoffer.ndcis.ui.widget.HomepageSmartThings;
import com.dravanex.ndbestoffer.ndcis.ui.widget.HomepageSpanner;
import com.dravanex.ndbestoffer.ndcis.ui.widget.HomepageSpanner2;
import com.dravanex.ndbestoffer.ndcis.ui.widget.SmartSpannerView;
import com.dravanex.ndbestoffer.ndcis.ui.widget.homepageadvertising;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomepageFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private HomepageFragment target;

  /**
   * Each of these seven fields holds one view that was given a click listener, kept only so unbind
   * can remove that listener; views bound without a listener need no such field.
   */
  private View view2131297329;

  private View view2131297511;

  private View view2131296760;

  private View view2131296773;

  private View view2131296840;

  private View view2131296594;

  private View view2131297040;

  @UiThread
  public HomepageFragment_ViewBinding(final HomepageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the found
    // view is not the stated type; the quoted description appears only in those error messages.
    view = Utils.findRequiredView(source, R.id.tv_classify, "field 'tvClassify' and method 'tv_classify'");
    target.tvClassify = Utils.castView(view, R.id.tv_classify, "field 'tvClassify'", ImageView.class);
    view2131297329 = view;
    // Butterknife's debouncing listener drops a click that arrives while an earlier click is still
    // being dispatched, so a fast double tap reaches tv_classify once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_classify(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'tv_search'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131297511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_search(p0);
      }
    });
    // Views bound with findRequiredViewAsType get no listener, so unlike the clickable ones they
    // are not remembered in a field of this object.
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.homepagespanner = Utils.findRequiredViewAsType(source, R.id.homepagespanner, "field 'homepagespanner'", HomepageSpanner.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.NestedScrollView, "field 'nestedScrollView'", ObservableScrollView.class);
    target.homepagespanner2 = Utils.findRequiredViewAsType(source, R.id.homepagespanner2, "field 'homepagespanner2'", HomepageSpanner2.class);
    target.homepagespanner3 = Utils.findRequiredViewAsType(source, R.id.homepagespanner3, "field 'homepagespanner3'", HomepageSmartThings.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartSpannerView.class);
    target.homepagelastview = Utils.findRequiredViewAsType(source, R.id.homepagelastview, "field 'homepagelastview'", HomePageLastview.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_titleBar, "field 'llTitleBar'", LinearLayout.class);
    // ll_classify and ll_radiobutton_cart both route to onViewClicked(View); that handler has to
    // tell them apart by the view it is passed.
    view = Utils.findRequiredView(source, R.id.ll_classify, "field 'llClassify' and method 'onViewClicked'");
    target.llClassify = Utils.castView(view, R.id.ll_classify, "field 'llClassify'", LinearLayout.class);
    view2131296760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_radiobutton_cart, "field 'llRadiobuttonCart' and method 'onViewClicked'");
    target.llRadiobuttonCart = Utils.castView(view, R.id.ll_radiobutton_cart, "field 'llRadiobuttonCart'", LinearLayout.class);
    view2131296840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homepageadvertising = Utils.findRequiredViewAsType(source, R.id.homepageadvertising, "field 'homepageadvertising'", homepageadvertising.class);
    // Unlike the other two containers, ll_delivery calls the no-argument onViewClicked overload,
    // so its handler is not told which view was clicked.
    view = Utils.findRequiredView(source, R.id.ll_delivery, "field 'llDelivery' and method 'onViewClicked'");
    target.llDelivery = Utils.castView(view, R.id.ll_delivery, "field 'llDelivery'", LinearLayout.class);
    view2131296773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.textSwitcher = Utils.findRequiredViewAsType(source, R.id.text_switcher, "field 'textSwitcher'", TextSwitcher.class);
    target.llToH5 = Utils.findRequiredViewAsType(source, R.id.ll_to_h5, "field 'llToH5'", LinearLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootLayout'", RootLayout.class);
    view = Utils.findRequiredView(source, R.id.imageViewTop, "field 'imageViewTop' and method 'imageViewTop'");
    target.imageViewTop = Utils.castView(view, R.id.imageViewTop, "field 'imageViewTop'", ImageView.class);
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageViewTop(p0);
      }
    });
    // The view with id radiobutton_cart is stored in ivPopupWindow and handled by
    // ivPopupWindow(View); it is a different view from ll_radiobutton_cart bound above.
    view = Utils.findRequiredView(source, R.id.radiobutton_cart, "field 'ivPopupWindow' and method 'ivPopupWindow'");
    target.ivPopupWindow = Utils.castView(view, R.id.radiobutton_cart, "field 'ivPopupWindow'", BGABadgeRadioButton.class);
    view2131297040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivPopupWindow(p0);
      }
    });
    // Last lookup; if any earlier one threw, the constructor fails, this field stays unassigned
    // and the fragment is left with only the fields set before the failure.
    target.homepagefourclick = Utils.findRequiredViewAsType(source, R.id.homepagefourclick, "field 'homepagefourclick'", HomepageFourCilck.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomepageFragment target = this.target;
    // A second call finds target already null and fails here, before touching any view field that
    // the first call cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeat call fail even if a later line of this
    // call throws.
    this.target = null;

    // Nulling the fragment's fields lets the view tree be released while the fragment object
    // itself lives on.
    target.tvClassify = null;
    target.tvSearch = null;
    target.ivScan = null;
    target.toolbar = null;
    target.homepagespanner = null;
    target.nestedScrollView = null;
    target.homepagespanner2 = null;
    target.homepagespanner3 = null;
    target.smartRefreshLayout = null;
    target.smart = null;
    target.homepagelastview = null;
    target.llTitleBar = null;
    target.llClassify = null;
    target.llRadiobuttonCart = null;
    target.homepageadvertising = null;
    target.llDelivery = null;
    target.textSwitcher = null;
    target.llToH5 = null;
    target.rootLayout = null;
    target.imageViewTop = null;
    target.ivPopupWindow = null;
    target.homepagefourclick = null;

    // Each listener captured the fragment, so removing it breaks the link from the views back to
    // the fragment; the field is then cleared so this object holds no views either.
    view2131297329.setOnClickListener(null);
    view2131297329 = null;
    view2131297511.setOnClickListener(null);
    view2131297511 = null;
    view2131296760.setOnClickListener(null);
    view2131296760 = null;
    view2131296840.setOnClickListener(null);
    view2131296840 = null;
    view2131296773.setOnClickListener(null);
    view2131296773 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
    view2131297040.setOnClickListener(null);
    view2131297040 = null;
  }
}
