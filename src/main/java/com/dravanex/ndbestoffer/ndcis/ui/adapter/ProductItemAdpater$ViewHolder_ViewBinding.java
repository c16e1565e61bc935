/*
 * Connects a category row's title text and background layout to a ProductItemAdpater ViewHolder,
 * and clears them in unbind, which may run once.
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

public class ProductItemAdpater$ViewHolder_ViewBinding
  implements Unbinder
{
  private ProductItemAdpater.ViewHolder target;
  
  @UiThread
  public ProductItemAdpater$ViewHolder_ViewBinding(ProductItemAdpater.ViewHolder target, View view)
  {
    // Each required lookup throws, naming the field, if the id is absent from the row layout or
    // the view has another type.
    this.target = target;
    target.title = ((TextView)Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class));
    target.linebg = ((LinearLayout)Utils.findRequiredViewAsType(view, R.id.linebg, "field 'linebg'", LinearLayout.class));
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    ProductItemAdpater.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is nulled first, so a later unbind fails at the check.
    this.target = null;
    target.title = null;
    target.linebg = null;
  }
}
