/*
 * Connects a product tile's root layout, image and title text to a ProductAdapter2 ViewHolder, and
 * releases them once in unbind.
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

public class ProductAdapter2$ViewHolder_ViewBinding
  implements Unbinder
{
  private ProductAdapter2.ViewHolder target;
  
  @UiThread
  public ProductAdapter2$ViewHolder_ViewBinding(ProductAdapter2.ViewHolder target, View view)
  {
    // A missing id, or a view of another type, makes the lookup throw with the field named in its
    // message, so the tile layout must keep these three ids.
    this.target = target;
    target.ll_root = ((LinearLayout)Utils.findRequiredViewAsType(view, R.id.ll_root, "field 'll_root'", LinearLayout.class));
    target.imageicon = ((ImageView)Utils.findRequiredViewAsType(view, R.id.imageicon, "field 'imageicon'", ImageView.class));
    target.title = ((TextView)Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class));
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    ProductAdapter2.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes any second unbind throw at the check above.
    this.target = null;
    target.ll_root = null;
    target.imageicon = null;
    target.title = null;
  }
}
