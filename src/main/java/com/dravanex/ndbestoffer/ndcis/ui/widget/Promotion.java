/*
 * Shows a one-line promotion summary and, on tap, a bottom sheet that lists all promotions.
 * Construction inflates the row layout into this view, binds its child views, then builds the
 * sheet with its list, adapter and two close controls; the click listeners are attached only after
 * that binding. setResult feeds both parts: the first entry's rule name goes to the row and the
 * whole list goes to the sheet's adapter. Tapping the row or its icon shows the sheet, whose list
 * height is fixed once, on its first layout pass.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.GoodsDetailsResponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.AfVerticalAdapter;
import com.dravanex.ndbestoffer.ndcis.ui.utils.DensityUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LogUtils;
import com.dravanex.ndbestoffer.ndcis.ui.view.AFVerticalRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class Promotion extends LinearLayout implements View.OnClickListener {
    @BindView(R.id.tv_promoInfos)
    TextView tvPromoInfos;
    @BindView(R.id.ll_promoInfos)
    RelativeLayout llPromoInfos;
    @BindView(R.id.showdialog)
    ImageView showdialog;

    private Context context;
    private View view;

    private BottomSheetDialog bottomsheet;
    private View dialoglayout;
    AFVerticalRecyclerView afVerticalRecyclerView;
    private TextView ok;
    private AfVerticalAdapter afVerticalAdapter;
    private ImageView iv_pop_dismiss;
    private int panelHeight;
    private List<GoodsDetailsResponse.PromoInfosBean> result=new ArrayList<>();
    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    private OnViewClickListener onViewClickListener;
    public interface OnViewClickListener{
        void onViewClick(int position);
    }


    public Promotion(Context context) {
        // Each shorter constructor forwards with null attributes and a zero default style, so all
        // setup happens in the three-argument one.
        this(context,null);
    }

    public Promotion(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);

    }

    public Promotion(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;

        initf();

        // These views are assigned only by the binding inside initf, so the listeners must be set
        // after it.
        showdialog.setOnClickListener(this);
        llPromoInfos.setOnClickListener(this);
    }

    private void initf() {
        // Passing this as root attaches the inflated layout as children of this view, and the call
        // returns this view.
        view = LayoutInflater.from(context).inflate(R.layout.promotionlayout, this);
        ButterKnife.bind(this,view);
        initBottomSheet();
    }

    /**
     * 初始化dialog
     */
    private void initBottomSheet() {
        // Inflated without a parent because the dialog, not this view, becomes its parent.
        dialoglayout = LayoutInflater.from(context).inflate(R.layout.promotiondialog, null);
        afVerticalRecyclerView = dialoglayout.findViewById(R.id.afrecyclerviw);
        ok = dialoglayout.findViewById(R.id.ok);
        ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomsheet.isShowing()){
                    bottomsheet.dismiss();
                }
            }
        });
        iv_pop_dismiss = dialoglayout.findViewById(R.id.iv_pop_dismiss);

        afVerticalAdapter=new AfVerticalAdapter(context);

        afVerticalRecyclerView.setAdapter(afVerticalAdapter);

        bottomsheet = new BottomSheetDialog(context);

        bottomsheet.setContentView(dialoglayout);
        // The list is attached only through the dialog, so its height can be read only after it is
        // laid out there, which is why it is measured from a layout callback.
        afVerticalRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes this run once, so later setResult calls
                // neither re-measure nor resize the list.
                afVerticalRecyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                //获取控件高度
                panelHeight = afVerticalRecyclerView.getHeight();
                // A list taller than half the screen height is capped at half. On a 1920 px tall
                // screen that is 960 px.
                if (panelHeight>DensityUtil.getScreenHeight(context)/2){
//                    设置控件高度
                    afVerticalRecyclerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DensityUtil.getScreenHeight(context)/2));

                }
                else{
                    // Otherwise the list keeps its measured height, now set as a fixed pixel
                    // value.
                    afVerticalRecyclerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, panelHeight));
                }
                LogUtils.e("itemheight",panelHeight+"");

            }
        });


        // Closes the sheet the same way the ok button does; the isShowing check makes a tap on a
        // sheet that is already hidden do nothing.
        iv_pop_dismiss.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomsheet.isShowing()){
                    bottomsheet.dismiss();
                }
            }
        });
    }

    /**
     * An empty list leaves the row text and the adapter as they were, while a null list throws at
     * size().
     */
    public void setResult(List<GoodsDetailsResponse.PromoInfosBean> result) {
        this.result = result;

        if (result.size()>0){
            tvPromoInfos.setText(result.get(0).getRuleName());
            afVerticalAdapter.setResult(result);

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_promoInfos:
            case R.id.showdialog:
                // The text row and the icon open the same sheet; clicks from any other view id do
                // nothing.
                bottomsheet.show();
                break;
        }
    }
}
