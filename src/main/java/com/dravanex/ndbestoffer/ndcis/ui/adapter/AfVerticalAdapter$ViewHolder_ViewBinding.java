/*
 * Looks up the promo text view of an AfVerticalAdapter row by id and stores it in the holder, then
 * clears that field on unbind. Unbind may run only once, because it drops its reference to the
 * holder and throws if it finds that reference already null.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class AfVerticalAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AfVerticalAdapter.ViewHolder target;

    @UiThread
    public AfVerticalAdapter$ViewHolder_ViewBinding(AfVerticalAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvPromoInfos = Utils.findRequiredViewAsType(source, R.id.tv_promoInfos, "field 'tvPromoInfos'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AfVerticalAdapter.ViewHolder target = this.target;
        // A repeated unbind sees target as null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPromoInfos = null;
    }
}
