/*
 * Connects the reason row's icon, text and root layout to a PopReturnGoodsSelectReasonAdapter
 * ViewHolder and releases them in unbind, which may run only once.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class PopReturnGoodsSelectReasonAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private PopReturnGoodsSelectReasonAdapter.ViewHolder target;
  
  @UiThread
  public PopReturnGoodsSelectReasonAdapter$ViewHolder_ViewBinding(PopReturnGoodsSelectReasonAdapter.ViewHolder target, View view)
  {
    // Each lookup throws, with the field name in its message, if the row layout has no view with
    // that id or the view is of another type.
    this.target = target;
    target.ivIsSelect = ((ImageView)Utils.findRequiredViewAsType(view, R.id.iv_isSelect, "field 'ivIsSelect'", ImageView.class));
    target.tvReason = ((TextView)Utils.findRequiredViewAsType(view, R.id.tv_reason, "field 'tvReason'", TextView.class));
    target.root = ((LinearLayout)Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", LinearLayout.class));
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    PopReturnGoodsSelectReasonAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first is what makes a repeated unbind fail at the check above.
    this.target = null;
    target.ivIsSelect = null;
    target.tvReason = null;
    target.root = null;
  }
}
