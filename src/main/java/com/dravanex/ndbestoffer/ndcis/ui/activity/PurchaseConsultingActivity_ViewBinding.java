/*
 * Looks up the consulting screen's views in a given root view, stores them in the activity's bound
 * fields, and sends clicks on the two back controls to the activity's handlers. Each view is
 * fetched by resource id and cast to its field type, with the description string used in the error
 * if it is missing. unbind reverses this by clearing the fields and detaching the two click
 * listeners, and it may run only once.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;

public class PurchaseConsultingActivity_ViewBinding implements Unbinder {
  private PurchaseConsultingActivity target;

  /**
   * The two views that carry click listeners are kept so that unbind can detach those listeners.
   */
  private View view2131296616;

  private View view2131296748;

  @UiThread
  public PurchaseConsultingActivity_ViewBinding(PurchaseConsultingActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseConsultingActivity_ViewBinding(final PurchaseConsultingActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'iv_back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296616 = view;
    // Clicks on the back icon go through a debouncing listener to iv_back, with the clicked view
    // passed along.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back(p0);
      }
    });
    target.ivGoodPic = Utils.findRequiredViewAsType(source, R.id.iv_good_pic, "field 'ivGoodPic'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvConsultCount = Utils.findRequiredViewAsType(source, R.id.tv_consultCount, "field 'tvConsultCount'", TextView.class);
    target.afRecyclerView = Utils.findRequiredViewAsType(source, R.id.afrecyclerviw, "field 'afRecyclerView'", AFRecyclerView.class);
    target.tvShowNull = Utils.findRequiredViewAsType(source, R.id.tv_show_null, "field 'tvShowNull'", TextView.class);
    target.llShowNull = Utils.findRequiredViewAsType(source, R.id.ll_show_null, "field 'llShowNull'", LinearLayout.class);
    target.rlConsulting = Utils.findRequiredViewAsType(source, R.id.rl_consulting, "field 'rlConsulting'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131296748 = view;
    // Clicks on the back row go to onViewClicked, which takes no view argument.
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
    PurchaseConsultingActivity target = this.target;
    // target is set to null on the first call, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivGoodPic = null;
    target.tvGoodName = null;
    target.tvConsultCount = null;
    target.afRecyclerView = null;
    target.tvShowNull = null;
    target.llShowNull = null;
    target.rlConsulting = null;
    target.llBack = null;
    target.llRoot = null;

    // Removing the listeners drops the anonymous listeners that hold a reference to the activity.
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
  }
}
