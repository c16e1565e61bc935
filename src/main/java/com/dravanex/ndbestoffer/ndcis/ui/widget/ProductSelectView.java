/*
 * Sort and filter bar for a product list, with three sort tabs (default, sales, price), a filter
 * tab and a horizontal strip of items from ProductItemAdpater. A tap on a sort tab updates flag
 * and flagPrice and reports the choice to OnClickitemListener. It then repaints icons and text
 * colours in goToChangeBg. The filter tab only asks OpenDrawLayoutListener to open a drawer.
 * setOtherResult feeds the strip, and setNotSelectOrder hides the filter tab and strip.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntity;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.ProductItemAdpater;

public class ProductSelectView extends LinearLayout implements View.OnClickListener {
    private Context context;
    private View view;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.ll_sales)
    LinearLayout llSales;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Last tapped tab: 0 default, 1 sales, 2 price, 3 filter. goToChangeBg reads it to pick the
     * tab shown in blue.
     */
    private int flag = 0;
    /**
     * Price direction for the next tap. 1 means the next price tap reports 1 with the up icon; 2
     * means it reports 2 with the down icon.
     */
    private int flagPrice = 1;
    private ProductItemAdpater productItemAdpater;

    /**
     * Null until the first sort tap. Each sort case assigns all three before goToChangeBg uses
     * them.
     */
    private Drawable nav_tv_default, nav_upprice, nav_tv_sales;
    private OpenDrawLayoutListener openListener;
    private LinearLayoutManager layoutManager;
    private BaseResultHasPageEntity.OthersBean otherResult;
    /**
     * Public and may be null, so every call site checks it before use.
     */
    public OnClickitemListener listeneritem;

    public ProductSelectView(Context context) {
        this(context, null);
    }

    public ProductSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.productselectview, this);
        ButterKnife.bind(this, view);
        productItemAdpater = new ProductItemAdpater(context);
        recyclerview.setHasFixedSize(true);
        // Horizontal and not reversed, so item positions run left to right.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(productItemAdpater);
        // The adapter reports a tapped item's position, and the strip then scrolls based on it.
        productItemAdpater.setListener(new ProductItemAdpater.ProductItemAdpaterLinster() {
            @Override
            public void getAdapterPosition(int position) {
                setAdapterPositionCenter(position);
            }
        });
        llPrice.setOnClickListener(this);
        llDefault.setOnClickListener(this);
        llSelect.setOnClickListener(this);
        llSales.setOnClickListener(this);
    }

    private void setAdapterPositionCenter(int position) {
        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastItemPosition = layoutManager.findLastVisibleItemPosition();


        int left = recyclerview.getChildAt((position - firstItemPosition)).getLeft();
        int right = recyclerview.getChildAt(lastItemPosition - position).getLeft();

        int scrollX = (left - right) / 2;

        recyclerview.scrollBy(scrollX, 0);
    }


    public void setOpenListener(OpenDrawLayoutListener openListener) {
        this.openListener = openListener;
    }

    /**
     * The listener is called before the icons change, with -1 as the direction for the non-price
     * tabs.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_default:
                flag = 0;
                if (listeneritem != null) {
                    listeneritem.getItemSelect(flag, -1);
                }
                nav_upprice = getResources().getDrawable(R.mipmap.product_list_sorting_two_no);
                nav_tv_default = getResources().getDrawable(R.mipmap.product_list_sorting_one_ok);
                nav_tv_sales = getResources().getDrawable(R.mipmap.product_list_sorting_one_no);
                // Leaving price resets the direction, so returning to price always starts with 1.
                flagPrice = 1;
                break;
            case R.id.ll_sales:
                flag = 1;
                if (listeneritem != null) {
                    listeneritem.getItemSelect(flag, -1);
                }
                nav_tv_sales = getResources().getDrawable(R.mipmap.product_list_sorting_one_ok);
                nav_upprice = getResources().getDrawable(R.mipmap.product_list_sorting_two_no);
                nav_tv_default = getResources().getDrawable(R.mipmap.product_list_sorting_one_no);
                flagPrice = 1;
                break;
            case R.id.ll_price:
                flag = 2;
                // Example: tapping price, price, sales, price reports (2,1), (2,2), (1,-1), (2,1),
                // with the up, down, then up icon.
                if (flagPrice == 1) {
                    flagPrice = 2;
                    nav_upprice = getResources().getDrawable(R.mipmap.product_list_sorting_two_up);
                    if (listeneritem != null) {
                        listeneritem.getItemSelect(flag, 1);
                    }
                } else if (flagPrice == 2) {
                    flagPrice = 1;
                    nav_upprice = getResources().getDrawable(R.mipmap.product_list_sorting_two_down);
                    if (listeneritem != null) {
                        listeneritem.getItemSelect(flag, 2);
                    }
                }
                // A price tap greys both other tabs' icons.
                nav_tv_sales = getResources().getDrawable(R.mipmap.product_list_sorting_one_no);
                nav_tv_default = getResources().getDrawable(R.mipmap.product_list_sorting_one_no);
                break;
            // The filter tab changes no icon or colour, and flag stays 3 until another tab is
            // tapped.
            case R.id.ll_select:
                flag = 3;
                if (openListener != null) {
                    openListener.openDrawlayout();
                }
                break;
        }
        // Skipping the repaint for the filter tab keeps the previous sort tab's icons and colours
        // on screen.
        if (flag != 3) {
            goToChangeBg();
        }

    }

    public void setOtherResult(BaseResultHasPageEntity.OthersBean othersBean) {
        productItemAdpater.setResult(othersBean);
    }

    public interface OpenDrawLayoutListener {
        public void openDrawlayout();
    }

    //颜色切换
    private void goToChangeBg() {
        // setCompoundDrawables draws nothing without bounds. Each icon therefore gets bounds from
        // its own minimum width and the price icon's minimum height before being placed right of
        // its text.
        nav_tv_default.setBounds(0, 0, nav_tv_default.getMinimumWidth(), nav_upprice.getMinimumHeight());
        tvDefault.setCompoundDrawables(null, null, nav_tv_default, null);
        nav_tv_sales.setBounds(0, 0, nav_tv_sales.getMinimumWidth(), nav_upprice.getMinimumHeight());
        tvSales.setCompoundDrawables(null, null, nav_tv_sales, null);
        nav_upprice.setBounds(0, 0, nav_upprice.getMinimumWidth(), nav_upprice.getMinimumHeight());
        tvPrice.setCompoundDrawables(null, null, nav_upprice, null);

        // Exactly one tab turns blue; flag 3 never reaches here.
        switch (flag) {
            case 0:
                tvDefault.setTextColor(getResources().getColor(R.color.blue));
                tvSales.setTextColor(getResources().getColor(R.color.black));
                tvPrice.setTextColor(getResources().getColor(R.color.black));
                break;
            case 1:
                tvDefault.setTextColor(getResources().getColor(R.color.black));
                tvSales.setTextColor(getResources().getColor(R.color.blue));
                tvPrice.setTextColor(getResources().getColor(R.color.black));
                break;
            case 2:
                tvDefault.setTextColor(getResources().getColor(R.color.black));
                tvSales.setTextColor(getResources().getColor(R.color.black));
                tvPrice.setTextColor(getResources().getColor(R.color.blue));
                break;
        }

    }

    /**
     * flag is the tab code above. falgUpDown is 1 or 2 for price and -1 otherwise.
     */
    public interface OnClickitemListener {
        public void getItemSelect(int flag, int falgUpDown);
    }

    public void setOnitemListener(OnClickitemListener listeneritem) {
        this.listeneritem = listeneritem;
    }

    /**
     * Hides the filter tab and the strip with GONE, so they take no layout space.
     */
    public void setNotSelectOrder() {
        llSelect.setVisibility(GONE);
        recyclerview.setVisibility(GONE);
    }
}
