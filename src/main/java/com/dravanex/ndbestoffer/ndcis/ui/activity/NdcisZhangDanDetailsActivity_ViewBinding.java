/*
 * Binds the details screen's layout views to fields on NdcisZhangDanDetailsActivity and routes
 * taps on three of them to its onViewClicked(View) handler. The constructor resolves every view
 * under one root, casts it to the field's type, and keeps each clickable view in a field. unbind()
 * later nulls the activity's fields and removes those listeners. An instance is bound once and
 * unbound once, and a second unbind throws.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NdcisZhangDanDetailsActivity_ViewBinding implements Unbinder {
    private NdcisZhangDanDetailsActivity target;

    private View view7f090204;
    private View view7f0903b3;
    private View view7f0903c7;

    @UiThread
    public NdcisZhangDanDetailsActivity_ViewBinding(NdcisZhangDanDetailsActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or every required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NdcisZhangDanDetailsActivity_ViewBinding(final NdcisZhangDanDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found under source, and the description string
        // names the field and handler in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Kept in its own field so unbind can detach this listener even after target.ivBack has
        // been nulled.
        view7f090204 = view;
        // The tapped view is forwarded as p0, so the single onViewClicked handler tells ivBack,
        // llBack and rlToPay apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view7f0903b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType combines the lookup and the cast, failing with an exception when
        // the view is missing or of another class.
        target.tvZhangdanTotal = Utils.findRequiredViewAsType(source, R.id.tv_zhangdan_total, "field 'tvZhangdanTotal'", TextView.class);
        target.rvZhangdanList = Utils.findRequiredViewAsType(source, R.id.rv_zhangdan_list, "field 'rvZhangdanList'", RecyclerView.class);
        // rlToPay is bound like ivBack and llBack: cast to its field type, stored for unbind, then
        // given a listener that passes the view to onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_to_pay, "field 'rlToPay' and method 'onViewClicked'");
        target.rlToPay = Utils.castView(view, R.id.rl_to_pay, "field 'rlToPay'", RelativeLayout.class);
        view7f0903c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.tvPaymentDay = Utils.findRequiredViewAsType(source, R.id.tv_paymentDay, "field 'tvPaymentDay'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tvPayState'", TextView.class);
        target.tvFreightBillsName = Utils.findRequiredViewAsType(source, R.id.tv_freightBillsName, "field 'tvFreightBillsName'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NdcisZhangDanDetailsActivity target = this.target;
        // Rejects a second unbind; target is cleared before the fields, so a repeated call throws
        // instead of nulling a released activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.llBack = null;
        target.tvZhangdanTotal = null;
        target.rvZhangdanList = null;
        target.rlToPay = null;
        target.smartRefreshLayout = null;
        target.tvPaymentDay = null;
        target.tvUserName = null;
        target.tvPrice = null;
        target.tvPayState = null;
        target.tvFreightBillsName = null;
        target.tvCreateTime = null;

        // Removes the anonymous listeners, which capture target, so the views no longer keep the
        // activity reachable after unbind.
        view7f090204.setOnClickListener(null);
        view7f090204 = null;
        view7f0903b3.setOnClickListener(null);
        view7f0903b3 = null;
        view7f0903c7.setOnClickListener(null);
        view7f0903c7 = null;
    }
}
