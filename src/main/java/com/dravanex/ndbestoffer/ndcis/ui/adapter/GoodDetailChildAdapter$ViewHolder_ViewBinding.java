/*
 * Fills the five view fields of one GoodDetailChildAdapter row holder from the row's inflated view
 * and clears them again on unbind. The holder's constructor calls ButterKnife.bind before it reads
 * the baseline's minimum height, so all five fields are set by the time that read happens.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class GoodDetailChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodDetailChildAdapter.ViewHolder target;

  @UiThread
  public GoodDetailChildAdapter$ViewHolder_ViewBinding(GoodDetailChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvConfigKey = Utils.findRequiredViewAsType(source, R.id.tv_config_key, "field 'tvConfigKey'", TextView.class);
    target.tvConfigValue = Utils.findRequiredViewAsType(source, R.id.tv_config_value, "field 'tvConfigValue'", TextView.class);
    target.proValue = Utils.findRequiredViewAsType(source, R.id.proValue, "field 'proValue'", LinearLayout.class);
    target.proLine = Utils.findRequiredViewAsType(source, R.id.pro_line, "field 'proLine'", LinearLayout.class);
    // baseline is looked up without a class check, because the holder only needs it as a plain
    // View whose minimum height it reads and changes.
    target.baseline = Utils.findRequiredView(source, R.id.baseline, "field 'baseline'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodDetailChildAdapter.ViewHolder target = this.target;
    // Because the target is cleared on the first call, a repeated unbind throws here rather than
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfigKey = null;
    target.tvConfigValue = null;
    target.proValue = null;
    target.proLine = null;
    target.baseline = null;
  }
}
