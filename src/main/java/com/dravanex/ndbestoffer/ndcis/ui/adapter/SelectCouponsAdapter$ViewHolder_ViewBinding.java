/*
 * Connects the three views of a SelectCouponsAdapter row to its ViewHolder fields: the main
 * picture, the overlay picture and the clickable root layout. unbind sets all three back to null.
 * The constructor must run before unbind, and unbind succeeds only once.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class SelectCouponsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectCouponsAdapter.ViewHolder target;

    @UiThread
    public SelectCouponsAdapter$ViewHolder_ViewBinding(SelectCouponsAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row layout has no view with this id or the view is of another
        // type. The quoted field name is put into the error message.
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.ivPicDefa = Utils.findRequiredViewAsType(source, R.id.iv_pic_defa, "field 'ivPicDefa'", ImageView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCouponsAdapter.ViewHolder target = this.target;
        // Calling unbind a second time throws, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPic = null;
        target.ivPicDefa = null;
        target.llRoot = null;
    }
}
