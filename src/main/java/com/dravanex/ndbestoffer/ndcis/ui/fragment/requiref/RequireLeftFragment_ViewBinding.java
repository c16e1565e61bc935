/*
 * Connects RequireLeftFragment's annotated fields to views in its inflated layout and later
 * disconnects them. The constructor looks up each id in the source view, casts it to the field's
 * type and stores it on the fragment. It also attaches a debounced click listener to the image
 * view that calls onViewClicked. unbind nulls every field and removes that listener, and may run
 * only once per instance.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment.requiref;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class RequireLeftFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null here marks the bindings as already cleared.
     */
    private RequireLeftFragment target;

    /**
     * Kept so unbind can detach the click listener after the fragment's own field has been nulled.
     */
    private View ivImagesView;

    @UiThread
    public RequireLeftFragment_ViewBinding(final RequireLeftFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or has another view
        // type; the quoted text names the field in that error.
        target.tvStatusStr = Utils.findRequiredViewAsType(source, R.id.tv_statusStr, "field 'tvStatusStr'", TextView.class);
        target.etBuyingLeadName = Utils.findRequiredViewAsType(source, R.id.et_buyingLeadName, "field 'etBuyingLeadName'", TextView.class);
        target.etQuantity = Utils.findRequiredViewAsType(source, R.id.et_quantity, "field 'etQuantity'", TextView.class);
        target.etTargetPrice = Utils.findRequiredViewAsType(source, R.id.et_targetPrice, "field 'etTargetPrice'", TextView.class);
        target.etLinkMan = Utils.findRequiredViewAsType(source, R.id.et_linkMan, "field 'etLinkMan'", TextView.class);
        target.etLinkPhone = Utils.findRequiredViewAsType(source, R.id.et_linkPhone, "field 'etLinkPhone'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.llGetTime = Utils.findRequiredViewAsType(source, R.id.ll_get_time, "field 'llGetTime'", LinearLayout.class);
        View view;
        // One lookup serves both the field and the click handler, so the error text names both.
        view = Utils.findRequiredView(source, R.id.iv_images, "field 'ivImages' and method 'onViewClicked'");
        target.ivImages = Utils.castView(view, R.id.iv_images, "field 'ivImages'", ImageView.class);
        ivImagesView = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap starts
        // ImageBrowseActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RequireLeftFragment target = this.target;
        // A second unbind fails loudly here rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStatusStr = null;
        target.etBuyingLeadName = null;
        target.etQuantity = null;
        target.etTargetPrice = null;
        target.etLinkMan = null;
        target.etLinkPhone = null;
        target.tvDate = null;
        target.llGetTime = null;
        target.ivImages = null;
        target.etDescription = null;

        // Removing the listener stops the view from keeping a reference back to the fragment
        // through target.
        ivImagesView.setOnClickListener(null);
        ivImagesView = null;
    }
}
