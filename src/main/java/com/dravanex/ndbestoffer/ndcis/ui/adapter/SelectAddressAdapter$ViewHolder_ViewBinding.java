/*
 * Connects the two views of a SelectAddressAdapter row to the fields of its ViewHolder, and later
 * sets them back to null. The constructor fills the fields once, and unbind then works only one
 * time.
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

public class SelectAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectAddressAdapter.ViewHolder target;

    @UiThread
    public SelectAddressAdapter$ViewHolder_ViewBinding(SelectAddressAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source has no view with this id, or if the view is not
        // of the given type. The quoted field name goes into that error message.
        target.province = Utils.findRequiredViewAsType(source, R.id.province, "field 'province'", TextView.class);
        target.provinceline = Utils.findRequiredViewAsType(source, R.id.provinceline, "field 'provinceline'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectAddressAdapter.ViewHolder target = this.target;
        // A second call finds target already null and throws, so each binding is released exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.province = null;
        target.provinceline = null;
    }
}
