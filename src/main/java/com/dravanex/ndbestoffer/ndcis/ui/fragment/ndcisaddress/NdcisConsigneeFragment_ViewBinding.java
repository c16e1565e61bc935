/*
 * Links NdcisConsigneeFragment's view fields to the views in its inflated layout, and sends clicks
 * on the add-address row to onViewClicked. ButterKnife.bind in the fragment creates this object
 * and returns it as the Unbinder the fragment calls from onDestroyView. The constructor looks up
 * every id and assigns the matching field, and unbind nulls them all and removes the click
 * listener.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment.ndcisaddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class NdcisConsigneeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a non-null value means the bindings are still live.
   */
  private NdcisConsigneeFragment target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View rlAddAddressView;

  @UiThread
  public NdcisConsigneeFragment_ViewBinding(final NdcisConsigneeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type. The quoted text names the
    // field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.headview = Utils.findRequiredViewAsType(source, R.id.headview, "field 'headview'", ClassicsHeader.class);
    target.tvShowNull = Utils.findRequiredViewAsType(source, R.id.tv_show_null, "field 'tvShowNull'", TextView.class);
    target.llShowNull = Utils.findRequiredViewAsType(source, R.id.ll_show_null, "field 'llShowNull'", LinearLayout.class);
    target.rvAddressList = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'rvAddressList'", RecyclerView.class);
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RootLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_add_address_name = Utils.findRequiredViewAsType(source, R.id.tv_add_address_name, "field 'tv_add_address_name'", TextView.class);
    // A single lookup serves both the field and the click handler, which is why the description
    // names both.
    view = Utils.findRequiredView(source, R.id.rl_add_address, "field 'rlAddAddress' and method 'onViewClicked'");
    target.rlAddAddress = Utils.castView(view, R.id.rl_add_address, "field 'rlAddAddress'", RelativeLayout.class);
    rlAddAddressView = view;
    // Debounced, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NdcisConsigneeFragment target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivBack = null;
    target.llBack = null;
    target.llRoot = null;
    target.headview = null;
    target.tvShowNull = null;
    target.llShowNull = null;
    target.rvAddressList = null;
    target.rootlayout = null;
    target.smartRefreshLayout = null;
    target.tv_add_address_name = null;
    target.rlAddAddress = null;

    // Removing the listener drops its reference to the fragment.
    rlAddAddressView.setOnClickListener(null);
    rlAddAddressView = null;
  }
}
