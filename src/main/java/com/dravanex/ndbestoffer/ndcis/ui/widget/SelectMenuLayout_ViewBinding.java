/*
 * Binds SelectMenuLayout's list and its close and reset rows by id, throwing if any of them is
 * missing, and unbind sets those fields back to null. No click methods are bound here, because the
 * layout sets its own listeners.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;

public class SelectMenuLayout_ViewBinding implements Unbinder {
    private SelectMenuLayout target;

    @UiThread
    public SelectMenuLayout_ViewBinding(SelectMenuLayout target) {
        this(target, target);
    }

    @UiThread
    public SelectMenuLayout_ViewBinding(SelectMenuLayout target, View source) {
        this.target = target;

        target.afrecyclerviw = Utils.findRequiredViewAsType(source, R.id.afrecyclerviw, "field 'afrecyclerviw'", AFRecyclerView.class);
        target.closeline = Utils.findRequiredViewAsType(source, R.id.closeline, "field 'closeline'", LinearLayout.class);
        target.resetline = Utils.findRequiredViewAsType(source, R.id.resetline, "field 'resetline'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectMenuLayout target = this.target;
        // The target is cleared first, so a second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.afrecyclerviw = null;
        target.closeline = null;
        target.resetline = null;
    }
}
