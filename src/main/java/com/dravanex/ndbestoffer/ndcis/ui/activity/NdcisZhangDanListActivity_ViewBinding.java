/*
 * Binds the list screen's llBack, llRoot, llToSelect, ivSelectIcon and rlTitle to
 * NdcisZhangDanListActivity and routes taps on llBack to the no-argument onViewClicked(), which
 * finishes the activity. The constructor looks up and casts each view under one root, and unbind()
 * nulls those fields and removes the listener, throwing if called twice.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class NdcisZhangDanListActivity_ViewBinding implements Unbinder {
    private NdcisZhangDanListActivity target;

    private View view7f0903b3;

    @UiThread
    public NdcisZhangDanListActivity_ViewBinding(NdcisZhangDanListActivity target) {
        // Uses the window's decor view as the search root, so setContentView must have run before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NdcisZhangDanListActivity_ViewBinding(final NdcisZhangDanListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if ll_back is missing; the string names the field and handler in
        // that error.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view7f0903b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onViewClicked here takes no view, so the tapped view is dropped and the handler
                // always just finishes the activity.
                target.onViewClicked();
            }
        });
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.llToSelect = Utils.findRequiredViewAsType(source, R.id.ll_to_select, "field 'llToSelect'", LinearLayout.class);
        target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NdcisZhangDanListActivity target = this.target;
        // A second unbind throws, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.llRoot = null;
        target.llToSelect = null;
        target.ivSelectIcon = null;
        target.rlTitle = null;

        // Detaching the listener drops the anonymous class's reference to the activity.
        view7f0903b3.setOnClickListener(null);
        view7f0903b3 = null;
    }
}
