/*
 * Wires a BuyConsultActivity's layout views into its fields and releases them again. The
 * constructor looks up the back button and the root layout, casts them, and routes back-button
 * clicks to onViewClicked. unbind reverses all of this and may run only once.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class BuyConsultActivity_ViewBinding implements Unbinder {
    private BuyConsultActivity target;

    /**
     * Holds the back view so unbind can detach its click listener after target.llBack has been
     * nulled.
     */
    private View llBackView;

    @UiThread
    public BuyConsultActivity_ViewBinding(BuyConsultActivity target) {
        // Resolves views from the window's decor view, so the activity's content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyConsultActivity_ViewBinding(final BuyConsultActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // The debouncing listener lets taps in quick succession reach onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyConsultActivity target = this.target;
        // A second unbind throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.llRoot = null;

        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
