/*
 * Binds AddressActivity's address list screen. It assigns six view fields and attaches two
 * debounced click handlers, following ButterKnife's generated-binding pattern. The add-address row
 * calls rlAddAddress(View), and the back row calls the no-argument onViewClicked(). Both clickable
 * views are also kept here so unbind can detach their listeners after nulling the activity's
 * fields. Calling unbind a second time throws.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFRecyclerView;

public class AddressActivity_ViewBinding implements Unbinder {
    private AddressActivity target;

    /**
     * These references survive the nulling of the activity's fields in unbind, which is why the
     * listener removal below can still reach the views.
     */
    private View rlAddAddressBoundView;
    private View llBackBoundView;

    @UiThread
    public AddressActivity_ViewBinding(AddressActivity target) {
        // The layout must already be set on the window, because the decor view is searched for
        // every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressActivity_ViewBinding(final AddressActivity target, View source) {
        this.target = target;

        View view;
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // The view at rv_address_list must be an AFRecyclerView or a subclass, otherwise the typed
        // lookup throws.
        target.rvAddressList = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'rvAddressList'", AFRecyclerView.class);
        target.tvShowNull = Utils.findRequiredViewAsType(source, R.id.tv_show_null, "field 'tvShowNull'", TextView.class);
        target.llShowNull = Utils.findRequiredViewAsType(source, R.id.ll_show_null, "field 'llShowNull'", LinearLayout.class);
        // The lookup and castView are split so the same view becomes both the rlAddAddress field
        // and the click source.
        view = Utils.findRequiredView(source, R.id.rl_add_address, "field 'rlAddAddress' and method 'rlAddAddress'");
        target.rlAddAddress = Utils.castView(view, R.id.rl_add_address, "field 'rlAddAddress'", RelativeLayout.class);
        rlAddAddressBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rlAddAddress(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The back row uses the no-argument handler, so the activity gets no view
                // reference from this click.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields makes a repeated unbind fail fast at the check
        // above.
        this.target = null;

        target.ivBack = null;
        target.rvAddressList = null;
        target.tvShowNull = null;
        target.llShowNull = null;
        target.rlAddAddress = null;
        target.llBack = null;

        // Detaching the listeners releases the anonymous classes that captured the final target,
        // so the views stop referencing the activity.
        rlAddAddressBoundView.setOnClickListener(null);
        rlAddAddressBoundView = null;
        llBackBoundView.setOnClickListener(null);
        llBackBoundView = null;
    }
}
