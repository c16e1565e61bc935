/*
 * Attaches RequireRightFragment's annotated fields to views in its inflated layout and detaches
 * them again. The constructor finds and type-checks the header, list, state layout and refresh
 * layout. It then wires a debounced click on the bottom button to rl_button, passing the clicked
 * view along. unbind nulls the fields and removes the listener, and a second call throws
 * IllegalStateException.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment.requiref;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class RequireRightFragment_ViewBinding implements Unbinder {
    private RequireRightFragment target;

    /**
     * Kept so unbind can remove the listener after target.rlButton has been nulled.
     */
    private View rlButtonView;

    @UiThread
    public RequireRightFragment_ViewBinding(final RequireRightFragment target, View source) {
        this.target = target;

        target.headview = Utils.findRequiredViewAsType(source, R.id.headview, "field 'headview'", ClassicsHeader.class);
        target.afrecyclerviw = Utils.findRequiredViewAsType(source, R.id.afrecyclerviw, "field 'afrecyclerviw'", AFRecyclerView.class);
        target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RootLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        View view;
        // Throws if the layout lacks rl_button; the error text names both the field and the
        // handler bound to it.
        view = Utils.findRequiredView(source, R.id.rl_button, "field 'rlButton' and method 'rl_button'");
        target.rlButton = Utils.castView(view, R.id.rl_button, "field 'rlButton'", RelativeLayout.class);
        rlButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, which rl_button accepts but does not read.
                target.rl_button(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RequireRightFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headview = null;
        target.afrecyclerviw = null;
        target.rootlayout = null;
        target.smartRefreshLayout = null;
        // Fields such as et_pop_content and popupWindow are not managed here and keep their values
        // after unbind.
        target.rlButton = null;

        rlButtonView.setOnClickListener(null);
        rlButtonView = null;
    }
}
