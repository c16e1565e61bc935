/*
 * Shows a selection row whose text setTextTitle sets and whose tap posts a ShowfragmentMsg on the
 * default EventBus. Separately, initBottom inflates a bottom panel with a style list, three text
 * views, an image and a dismiss control, and showPopuView wraps that panel in a CommonPopupWindow
 * shown at the bottom centre. showPopuView reads dialoglayout, so initBottom must run first.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.event.ShowfragmentMsg;
import com.dravanex.ndbestoffer.ndcis.http.response.SkuResponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.StylenumAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StyleSelectionView extends LinearLayout {
    private View view;
    private Context context;
    private StylenumAdapter stylenumAdapter;
    private ListView listview;
    private View footview;
    private List<SkuResponse> result = new ArrayList<>();
    private TextView tdismiss, qipiliang;
    private TextView tv_gb_1;
    private TextView tv_gb_2;
    private TextView tv_gb_3;
    private ImageView img_gb;
    /**
     * Rebuilt by each showPopuView call that finds no window showing; the dismiss control from
     * initBottom acts on whichever instance is current.
     */
    private CommonPopupWindow popupWindow;
    /**
     * Inflated once by initBottom and reused as the content of every popup built afterwards.
     */
    private View dialoglayout;
    private LinearLayout linelayout;
    private int panelHeight;
    private String textTitle;

    @BindView(R.id.tv_select_sku)
    TextView tvSelectSku;
    @BindView(R.id.ll_select_type)
    LinearLayout llSelectType;
    private ViewListener viewListener;

    public void setViewListener(ViewListener viewListener) {
        this.viewListener = viewListener;
    }

    public void setTextTitle(String title) {
        this.textTitle = title;
        // tvSelectSku is bound in the constructor, so this can run any time after construction;
        // the title is also kept in textTitle.
        tvSelectSku.setText(title);
    }

    public StyleSelectionView(Context context) {
        this(context, null);
    }

    public StyleSelectionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StyleSelectionView(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.styleselectionlayout, this);
        // The layout is inflated into this view and bound right away, so the click listener below
        // and setTextTitle find llSelectType and tvSelectSku set.
        ButterKnife.bind(this, view);
        llSelectType.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ShowfragmentMsg());
            }
        });
    }

    private void initBottom() {
        // Inflating with a null root keeps the panel detached from this view, so it can serve as
        // popup content.
        dialoglayout = LayoutInflater.from(context).inflate(R.layout.styleselection, null);
        tdismiss = (TextView) dialoglayout.findViewById(R.id.tv_dissmiss);
        listview = (ListView) dialoglayout.findViewById(R.id.listview);
        stylenumAdapter = new StylenumAdapter(context);
        listview.setAdapter(stylenumAdapter);
        tv_gb_1 = (TextView) dialoglayout.findViewById(R.id.tv_gb_1);
        tv_gb_2 = (TextView) dialoglayout.findViewById(R.id.tv_gb_2);
        tv_gb_3 = (TextView) dialoglayout.findViewById(R.id.tv_gb_3);
        img_gb = (ImageView) dialoglayout.findViewById(R.id.img_gb);
        tdismiss.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before any popup exists, or after it has closed, does nothing.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });

    }

    /**
     * 显示popup
     */
    @SuppressLint("WrongConstant")
    private void showPopuView() {
        // Returning while a window is showing keeps a second call from replacing popupWindow and
        // stacking another window.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // -1 and -2 equal the platform's MATCH_PARENT and WRAP_CONTENT layout values.
        popupWindow = new CommonPopupWindow.Builder(context).setView(dialoglayout).setBackGroundLevel(0.7f).setWidthAndHeight(-1
                , -2).setViewOnclickListener(null).create();
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(linelayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public interface ViewListener {
        void onClickListener(View view);
    }
}
