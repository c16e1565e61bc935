/*
 * Binds the three views of an advice-reply row holder by id when it is constructed, and releases
 * them again on unbind. The constructor looks each view up in the source view and stores it in the
 * holder's package-visible fields. Unbind works once only, because it drops its own reference to
 * the holder.
 */
package com.dravanex.ndbestoffer.ndcis.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravanex.ndbestoffer.ndcis.R;

public class AdviceReplyAdapter$AdviceActivityHolder_ViewBinding implements Unbinder {
    private AdviceReplyAdapter.AdviceActivityHolder target;

    @UiThread
    public AdviceReplyAdapter$AdviceActivityHolder_ViewBinding(AdviceReplyAdapter.AdviceActivityHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source has no view with this id or the view is of a
        // different type, and the quoted field name appears in that error.
        target.tvReplaysMessage = Utils.findRequiredViewAsType(source, R.id.tv_replays_message, "field 'tvReplaysMessage'", TextView.class);
        target.tvReplaysCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_replays_createTime, "field 'tvReplaysCreateTime'", TextView.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdviceReplyAdapter.AdviceActivityHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReplaysMessage = null;
        target.tvReplaysCreateTime = null;
        target.root = null;
    }
}
