/*
 * Connects the views in AboutActivity's layout to the activity's view fields, using ButterKnife's
 * generated-binding pattern. The constructor looks up each view by id and casts it, and
 * ButterKnife's Utils throws if a required view is missing or has another type. unbind clears
 * every field again and may run only once. No click listeners are attached here, because
 * AboutActivity registers its own.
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
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // The decor view is used as the search root, so this constructor only works after
        // setContentView has inflated the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        // The quoted field description is used only in the exception message when the id is
        // missing or the view has the wrong class.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.llLookAgreement = Utils.findRequiredViewAsType(source, R.id.ll_look_agreement, "field 'llLookAgreement'", LinearLayout.class);
        target.llCall = Utils.findRequiredViewAsType(source, R.id.ll_call, "field 'llCall'", LinearLayout.class);
        target.tvToStartPhone = Utils.findRequiredViewAsType(source, R.id.tv_toStartPhone, "field 'tvToStartPhone'", TextView.class);
        target.llLookPrivacy = Utils.findRequiredViewAsType(source, R.id.ll_look_privacy, "field 'llLookPrivacy'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail the null check above.
        this.target = null;

        target.ivBack = null;
        target.llBack = null;
        target.llRoot = null;
        target.tvVersion = null;
        target.llLookAgreement = null;
        target.llCall = null;
        target.tvToStartPhone = null;
        target.llLookPrivacy = null;
    }
}
