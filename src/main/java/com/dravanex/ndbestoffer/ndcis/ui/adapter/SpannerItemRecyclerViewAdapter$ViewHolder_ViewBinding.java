/*
 * Finds the six views of an adapter row by id, stores them in the row holder's fields, and sets
 * those fields back to null when unbound. The constructor has to run before the holder's fields
 * are read, and unbind can be called only once.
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

public class SpannerItemRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SpannerItemRecyclerViewAdapter.ViewHolder target;

    @UiThread
    public SpannerItemRecyclerViewAdapter$ViewHolder_ViewBinding(SpannerItemRecyclerViewAdapter.ViewHolder target,
                                                                 View source) {
        this.target = target;

        // Each lookup needs a view with that id and of that class in the row; if none is found the
        // call throws, and the quoted field name identifies the missing binding in the error.
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.price_start = Utils.findRequiredViewAsType(source, R.id.price_start, "field 'price_start'", TextView.class);
        target.price_end = Utils.findRequiredViewAsType(source, R.id.price_end, "field 'price_end'", TextView.class);
        target.tvOrderOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_oldPrice, "field 'tvOrderOldPrice'", TextView.class);
        target.lineto = Utils.findRequiredViewAsType(source, R.id.lineto, "field 'lineto'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpannerItemRecyclerViewAdapter.ViewHolder target = this.target;
        // A second unbind finds the target already cleared and throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so this binder no longer
        // holds on to the holder.
        this.target = null;

        target.icon = null;
        target.name = null;
        target.price_start = null;
        target.price_end = null;
        target.tvOrderOldPrice = null;
        target.lineto = null;
    }
}
