/*
 * Binds the add-address screen's views to AddAdressActivity's fields and wires six click handlers,
 * following ButterKnife's generated-binding pattern. Each clickable view is looked up, checked for
 * its type, stored in the activity and also in a private field of this class. That private
 * reference lets unbind remove the listener again. The back icon calls iv_back(View), the back row
 * calls the no-argument onViewClicked(), and the four clear icons all call onViewClicked(View).
 * The activity must therefore tell the four icons apart by the view passed in. unbind nulls every
 * field, then detaches the listeners, and a second unbind throws.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class AddAdressActivity_ViewBinding implements Unbinder {
    private AddAdressActivity target;

    /**
     * These six references exist only so unbind can detach the listeners. The activity's own
     * fields are nulled first and can no longer be used for that.
     */
    private View ivBackBoundView;
    private View llBackBoundView;
    private View clearUserNameBoundView;
    private View clearPhoneBoundView;
    private View clearEmailBoundView;
    private View clearZipBoundView;

    @UiThread
    public AddAdressActivity_ViewBinding(AddAdressActivity target) {
        // The decor view is the lookup root, so the activity must have called setContentView
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAdressActivity_ViewBinding(final AddAdressActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent. castView then checks the class
        // separately, so the same view can serve as both the field and the click source.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'iv_back'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackBoundView = view;
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // has been handled, so a double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_back(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.editusername = Utils.findRequiredViewAsType(source, R.id.editusername, "field 'editusername'", EditText.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        target.zipcode = Utils.findRequiredViewAsType(source, R.id.zipcode, "field 'zipcode'", EditText.class);
        target.getselectaddress = Utils.findRequiredViewAsType(source, R.id.getselectaddress, "field 'getselectaddress'", TextView.class);
        target.llAddressSelect = Utils.findRequiredViewAsType(source, R.id.ll_address_select, "field 'llAddressSelect'", LinearLayout.class);
        target.etAddressdetail = Utils.findRequiredViewAsType(source, R.id.et_addressdetail, "field 'etAddressdetail'", EditText.class);
        target.rl_exit = Utils.findRequiredViewAsType(source, R.id.rl_exit, "field 'rl_exit'", RelativeLayout.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The back row calls the no-argument onViewClicked overload. Its clicked view is
                // not passed on, unlike the clear icons.
                target.onViewClicked();
            }
        });
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.clearUserName, "field 'clearUserName' and method 'onViewClicked'");
        target.clearUserName = Utils.castView(view, R.id.clearUserName, "field 'clearUserName'", ImageView.class);
        clearUserNameBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four clear icons go to this same handler. Removing or renaming one of these
                // ids in the layout makes binding throw before the screen works.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clearPhone, "field 'clearPhone' and method 'onViewClicked'");
        target.clearPhone = Utils.castView(view, R.id.clearPhone, "field 'clearPhone'", ImageView.class);
        clearPhoneBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clearEmail, "field 'clearEmail' and method 'onViewClicked'");
        target.clearEmail = Utils.castView(view, R.id.clearEmail, "field 'clearEmail'", ImageView.class);
        clearEmailBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clearZIP, "field 'clearZIP' and method 'onViewClicked'");
        target.clearZIP = Utils.castView(view, R.id.clearZIP, "field 'clearZIP'", ImageView.class);
        clearZipBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rootlayout and llRoot are separate lookups of different ids, and both must exist in the
        // layout.
        target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddAdressActivity target = this.target;
        // A second unbind throws IllegalStateException instead of clearing anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.editusername = null;
        target.email = null;
        target.phone = null;
        target.zipcode = null;
        target.getselectaddress = null;
        target.llAddressSelect = null;
        target.etAddressdetail = null;
        target.rl_exit = null;
        target.submit = null;
        target.llBack = null;
        target.llRoot = null;
        target.clearUserName = null;
        target.clearPhone = null;
        target.clearEmail = null;
        target.clearZIP = null;
        target.rootlayout = null;

        // Removing each listener drops the anonymous class that captured target, so the views no
        // longer hold the activity after unbind.
        ivBackBoundView.setOnClickListener(null);
        ivBackBoundView = null;
        llBackBoundView.setOnClickListener(null);
        llBackBoundView = null;
        clearUserNameBoundView.setOnClickListener(null);
        clearUserNameBoundView = null;
        clearPhoneBoundView.setOnClickListener(null);
        clearPhoneBoundView = null;
        clearEmailBoundView.setOnClickListener(null);
        clearEmailBoundView = null;
        clearZipBoundView.setOnClickListener(null);
        clearZipBoundView = null;
    }
}
