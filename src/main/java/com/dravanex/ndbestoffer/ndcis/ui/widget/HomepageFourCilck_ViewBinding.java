/*
 * Fills and clears the seven view fields of a HomepageFourCilck. The constructor finds each
 * required view by id in the source and casts it to the field's type. unbind nulls every field and
 * its own reference to the target, and it throws if it is called again.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.gongwen.marqueen.SimpleMarqueeView;
import com.dravanex.ndbestoffer.ndcis.R;

public class HomepageFourCilck_ViewBinding implements Unbinder {
  private HomepageFourCilck target;

  @UiThread
  public HomepageFourCilck_ViewBinding(HomepageFourCilck target) {
    // The widget's own view tree is searched for the ids.
    this(target, target);
  }

  @UiThread
  public HomepageFourCilck_ViewBinding(HomepageFourCilck target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has a
    // different type.
    target.BGAOne = Utils.findRequiredViewAsType(source, R.id.BGAOne, "field 'BGAOne'", BGABadgeRadioButton.class);
    target.BGATwo = Utils.findRequiredViewAsType(source, R.id.BGATwo, "field 'BGATwo'", BGABadgeRadioButton.class);
    target.BGAThree = Utils.findRequiredViewAsType(source, R.id.BGAThree, "field 'BGAThree'", BGABadgeRadioButton.class);
    target.BGAFour = Utils.findRequiredViewAsType(source, R.id.BGAFour, "field 'BGAFour'", BGABadgeRadioButton.class);
    target.mainRadioGroup = Utils.findRequiredViewAsType(source, R.id.mainRadioGroup, "field 'mainRadioGroup'", RadioGroup.class);
    // The marqueeView field is bound to the tv_notification id, so the layout must hold a
    // SimpleMarqueeView under that id.
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.tv_notification, "field 'marqueeView'", SimpleMarqueeView.class);
    target.llToH5 = Utils.findRequiredViewAsType(source, R.id.ll_to_h5, "field 'llToH5'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomepageFourCilck target = this.target;
    // Guards against a double unbind; target is cleared before the fields, so the guard holds even
    // when a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.BGAOne = null;
    target.BGATwo = null;
    target.BGAThree = null;
    target.BGAFour = null;
    target.mainRadioGroup = null;
    target.marqueeView = null;
    target.llToH5 = null;
  }
}
