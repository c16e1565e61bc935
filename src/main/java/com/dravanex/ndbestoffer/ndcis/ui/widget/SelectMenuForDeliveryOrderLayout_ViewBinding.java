/*
 * Connects a SelectMenuForDeliveryOrderLayout to its views through ButterKnife. The constructor
 * looks up each bound field by id and routes clicks on the clear, start and end rows to
 * onViewClicked, and unbind reverses all of that. The three clickable views keep their own fields
 * so unbind can still detach their listeners after the target's fields are nulled.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;

public class SelectMenuForDeliveryOrderLayout_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private SelectMenuForDeliveryOrderLayout target;

    /**
     * Held only so unbind can remove the listeners from the clear, start and end rows, in that
     * order.
     */
    private View view2131296761;
    private View view2131296859;
    private View view2131296853;

    @UiThread
    public SelectMenuForDeliveryOrderLayout_ViewBinding(SelectMenuForDeliveryOrderLayout target) {
        // Searches the layout itself for views, matching ButterKnife.bind(this, view) in the
        // layout's init, where the inflated view is the layout.
        this(target, target);
    }

    @UiThread
    public SelectMenuForDeliveryOrderLayout_ViewBinding(final SelectMenuForDeliveryOrderLayout target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.afrecyclerviw = Utils.findRequiredViewAsType(source, R.id.afrecyclerviw, "field 'afrecyclerviw'", AFRecyclerView.class);
        // One lookup serves both the field and the click method, so the view is found once and
        // then cast.
        view = Utils.findRequiredView(source, R.id.ll_clear_time, "field 'llClearTime' and method 'onViewClicked'");
        target.llClearTime = Utils.castView(view, R.id.ll_clear_time, "field 'llClearTime'", LinearLayout.class);
        view2131296761 = view;
        // DebouncingOnClickListener drops clicks that follow another too closely, then forwards
        // the view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.avShateList = Utils.findRequiredViewAsType(source, R.id.av_shate_list, "field 'avShateList'", AFRecyclerView.class);
        target.avPayShateList = Utils.findRequiredViewAsType(source, R.id.av_pay_shate_list, "field 'avPayShateList'", AFRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_select_start, "field 'llSelectStart' and method 'onViewClicked'");
        target.llSelectStart = Utils.castView(view, R.id.ll_select_start, "field 'llSelectStart'", LinearLayout.class);
        view2131296859 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_end, "field 'llSelectEnd' and method 'onViewClicked'");
        target.llSelectEnd = Utils.castView(view, R.id.ll_select_end, "field 'llSelectEnd'", LinearLayout.class);
        view2131296853 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.closeline = Utils.findRequiredViewAsType(source, R.id.closeline, "field 'closeline'", LinearLayout.class);
        target.resetline = Utils.findRequiredViewAsType(source, R.id.resetline, "field 'resetline'", LinearLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        SelectMenuForDeliveryOrderLayout target = this.target;
        // Calling unbind twice throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.afrecyclerviw = null;
        target.llClearTime = null;
        target.avShateList = null;
        target.avPayShateList = null;
        target.llSelectStart = null;
        target.llSelectEnd = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.closeline = null;
        target.resetline = null;

        // Removing the listeners drops their references to the target, so the unbound layout is no
        // longer reachable through its views.
        view2131296761.setOnClickListener(null);
        view2131296761 = null;
        view2131296859.setOnClickListener(null);
        view2131296859 = null;
        view2131296853.setOnClickListener(null);
        view2131296853 = null;

    }
}
