/*
 * Connects MyMsgActivity's back row and root layout from a view tree, and sends back-row clicks to
 * onViewClicked. The one-argument constructor binds against the activity window's decor view, and
 * unbind clears both fields and the click listener.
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

public class MyMsgActivity_ViewBinding implements Unbinder {
    private MyMsgActivity target;

    /**
     * The back row is kept so that unbind can remove its click listener.
     */
    private View llBackView;

    @UiThread
    public MyMsgActivity_ViewBinding(MyMsgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyMsgActivity_ViewBinding(final MyMsgActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if ll_back is missing from the layout.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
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
        MyMsgActivity target = this.target;
        // A second call to unbind throws, because the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.llRoot = null;

        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
