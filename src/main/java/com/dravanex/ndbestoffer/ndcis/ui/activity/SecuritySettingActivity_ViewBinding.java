/*
 * Binds views for SecuritySettingActivity: it finds the views named in the activity's @BindView
 * and @OnClick annotations, casts them into the activity's fields and wires their clicks to its
 * handler methods. ButterKnife.bind(this) in the activity's onCreate creates it. Calling unbind
 * reverses every field assignment and listener, and it may be called only once.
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

/**
 * The target is held until unbind, and a null target marks the bindings as already cleared.
 */
public class SecuritySettingActivity_ViewBinding implements Unbinder {
    private SecuritySettingActivity target;

    /**
     * Clickable views are also kept here, apart from the activity's fields, so unbind can still
     * remove their listeners after it nulls those fields.
     */
    private View viewLlBack;
    private View viewClearOldPWD;
    private View viewClearNewPWD;
    private View viewClearRePWD;
    private View viewRlExit;

    @UiThread
    public SecuritySettingActivity_ViewBinding(SecuritySettingActivity target) {
        // The one-argument form searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SecuritySettingActivity_ViewBinding(final SecuritySettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted field and method names when the id is not in the
        // layout, and castView does the same when the view is of another type.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        viewLlBack = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession after one is
        // handled, so a double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
        // ll_root gets no click handler, so it is not stored for unbinding.
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.clearOldPWD, "field 'clearOldPWD' and method 'onViewClicked'");
        target.clearOldPWD = Utils.castView(view, R.id.clearOldPWD, "field 'clearOldPWD'", ImageView.class);
        viewClearOldPWD = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The three clear icons share the one-argument onViewClicked, which switches on
                // the clicked view's id.
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.clearNewPWD, "field 'clearNewPWD' and method 'onViewClicked'");
        target.clearNewPWD = Utils.castView(view, R.id.clearNewPWD, "field 'clearNewPWD'", ImageView.class);
        viewClearNewPWD = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.clearRePWD, "field 'clearRePWD' and method 'onViewClicked'");
        target.clearRePWD = Utils.castView(view, R.id.clearRePWD, "field 'clearRePWD'", ImageView.class);
        viewClearRePWD = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_exit, "field 'rlExit' and method 'onExitClicked'");
        target.rlExit = Utils.castView(view, R.id.rl_exit, "field 'rlExit'", RelativeLayout.class);
        viewRlExit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onExitClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SecuritySettingActivity target = this.target;
        // A second call to unbind throws instead of acting on a target that is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.llRoot = null;
        target.clearOldPWD = null;
        target.clearNewPWD = null;
        target.clearRePWD = null;
        target.rlExit = null;

        // Removing the listeners drops the anonymous classes that capture target, so these views
        // stop referencing the activity.
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewClearOldPWD.setOnClickListener(null);
        viewClearOldPWD = null;
        viewClearNewPWD.setOnClickListener(null);
        viewClearNewPWD = null;
        viewClearRePWD.setOnClickListener(null);
        viewClearRePWD = null;
        viewRlExit.setOnClickListener(null);
        viewRlExit = null;
    }
}
