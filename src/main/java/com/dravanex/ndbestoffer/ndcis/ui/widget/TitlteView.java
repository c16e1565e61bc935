/*
 * Title bar widget that inflates its layout into itself and binds the child views. It wires the
 * search icon to open search and the cart button to open a popup. setText changes the title.
 * setTextNum stores a count that drives both the cart badge and the popup. Because the popup reads
 * the stored count when the cart is tapped, calling setTextNum first makes the popup show the
 * current count.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.utils.IntentUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.PopuWindowUtils;

/**
 * 标题栏控件
 */

public class TitlteView extends LinearLayout {
    private Context context;
    private View view;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.radiobutton_cart)
    BGABadgeRadioButton radiobutton_cart;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    /**
     * The last count passed to setTextNum. It starts at 0 and is read each time the cart is
     * tapped.
     */
    private int textNum;

    public TitlteView(Context context) {
        this(context, null);
    }

    public TitlteView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors both end here. init runs after super, so the layout
     * is attached to a LinearLayout that is already built.
     */
    public TitlteView(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // Passing this as the root attaches the layout's children to this view and returns this
        // view, so the binding below searches those children.
        view = LayoutInflater.from(context).inflate(R.layout.item_titleview, this);
        // Binding has to happen before the listeners are set, because the annotated view fields
        // stay null until it runs.
        ButterKnife.bind(this, view);
        ivSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.goToSearch(context);
            }
        });
        radiobutton_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // textNum is read at click time, so the popup gets whatever setTextNum stored
                // last.
                PopuWindowUtils.setPopuWindow3(context, textNum, radiobutton_cart, new PopuWindowUtils.ItemListener() {
                    @Override
                    public void getId(int position) {

                    }
                });
            }
        });
    }

    public void setText(String text) {
        title.setText(text);
    }

    public void setTextNum(int textNum) {
        this.textNum = textNum;
        // Only positive counts change the badge. For example, 5 shows "5", and 100 or 250 shows
        // "99+".
        if (textNum > 0) {
            if (textNum >= 100) {
                radiobutton_cart.showTextBadge("99+");
            } else {
                radiobutton_cart.showTextBadge(textNum + "");
            }
        }

    }
}
