/*
 * Binds the goods detail screen's views into the fields of a GoodsFragment and later clears them.
 * The constructor looks up every view by its layout id inside the given root view and assigns it
 * to the matching fragment field. unbind then nulls each of those fields and drops the reference
 * to the fragment. The two methods must run in that order, and unbind can succeed only once per
 * binding object.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.view.SlideDetailsLayout;
import com.dravanex.ndbestoffer.ndcis.ui.widget.EvaluateView;
import com.dravanex.ndbestoffer.ndcis.ui.widget.Promotion;
import com.dravanex.ndbestoffer.ndcis.ui.widget.PurchaseView;
import com.dravanex.ndbestoffer.ndcis.ui.widget.StyleSelectionView;
import com.dravanex.ndbestoffer.ndcis.ui.widget.TradePriceView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields this object filled; unbind sets it to null, which marks the
   * binding as already cleared.
   */
  private GoodsFragment target;

  @UiThread
  public GoodsFragment_ViewBinding(GoodsFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSamplePrice = Utils.findRequiredViewAsType(source, R.id.tv_samplePrice, "field 'tvSamplePrice'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'tvProductName'", TextView.class);
    target.tradepriceview = Utils.findRequiredViewAsType(source, R.id.tradepriceview, "field 'tradepriceview'", TradePriceView.class);
    target.promotion = Utils.findRequiredViewAsType(source, R.id.promotion, "field 'promotion'", Promotion.class);
    target.evaluteview = Utils.findRequiredViewAsType(source, R.id.evaluteview, "field 'evaluteview'", EvaluateView.class);
    target.purchase = Utils.findRequiredViewAsType(source, R.id.purchase, "field 'purchase'", PurchaseView.class);
    target.llPullUp = Utils.findRequiredViewAsType(source, R.id.ll_pull_up, "field 'llPullUp'", LinearLayout.class);
    target.svSwitch = Utils.findRequiredViewAsType(source, R.id.sv_switch, "field 'svSwitch'", SlideDetailsLayout.class);
    // Bound as a plain View with no type check, since the code only needs it as a divider it can
    // show or hide.
    target.promotionViewLine = Utils.findRequiredView(source, R.id.promotion_view_line, "field 'promotionViewLine'");
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.styleSelectionView = Utils.findRequiredViewAsType(source, R.id.styleselection, "field 'styleSelectionView'", StyleSelectionView.class);
    target.lineother = Utils.findRequiredViewAsType(source, R.id.lineother, "field 'lineother'", LinearLayout.class);
    target.reboundscrollerview = Utils.findRequiredViewAsType(source, R.id.reboundscrollerview, "field 'reboundscrollerview'", ScrollView.class);
    target.qipiliang = Utils.findRequiredViewAsType(source, R.id.qipiliang, "field 'qipiliang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsFragment target = this.target;
    // A second call to unbind reaches this point with a null target and fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first and the fields below are nulled through the local copy, so the
    // fragment stops holding view references after this call.
    this.target = null;

    target.banner = null;
    target.tvPrice = null;
    target.tvSamplePrice = null;
    target.tvProductName = null;
    target.tradepriceview = null;
    target.promotion = null;
    target.evaluteview = null;
    target.purchase = null;
    target.llPullUp = null;
    target.svSwitch = null;
    target.promotionViewLine = null;
    target.smartRefreshLayout = null;
    target.styleSelectionView = null;
    target.lineother = null;
    target.reboundscrollerview = null;
    target.qipiliang = null;
  }
}
