/*
 * Connects the address row's views to the fields of a PopReturnGoodsSelectAdressAdapter ViewHolder
 * and later releases them. The constructor fills all three fields from the row view, and unbind
 * clears them. Unbind may run only once per binding.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class PopReturnGoodsSelectAdressAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private PopReturnGoodsSelectAdressAdapter.ViewHolder target;
  
  @UiThread
  public PopReturnGoodsSelectAdressAdapter$ViewHolder_ViewBinding(PopReturnGoodsSelectAdressAdapter.ViewHolder target, View view)
  {
    // Each lookup throws an exception naming the field when the layout lacks that id or the view
    // has another type, so the layout and the holder must stay in step.
    this.target = target;
    target.tvAddress = ((TextView)Utils.findRequiredViewAsType(view, R.id.tv_address, "field 'tvAddress'", TextView.class));
    target.llSelectRoot = ((LinearLayout)Utils.findRequiredViewAsType(view, R.id.ll_select_root, "field 'llSelectRoot'", LinearLayout.class));
    target.cbChild = ((CheckBox)Utils.findRequiredViewAsType(view, R.id.cb_child, "field 'cbChild'", CheckBox.class));
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    PopReturnGoodsSelectAdressAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields is what makes a second unbind hit the check above and
    // throw.
    this.target = null;
    target.tvAddress = null;
    target.llSelectRoot = null;
    target.cbChild = null;
  }
}
