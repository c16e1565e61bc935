/*
 * A LinearLayout that inflates a three-tab header over a FrameLayout and switches that frame among
 * three ProvinceFragment instances created with 1, 2 and 3. The constructor binds the views,
 * registers itself as click handler for the three tabs, and commits a transaction that adds the
 * first fragment. Tab clicks go through switchContent, which hides the current fragment, then adds
 * or shows the chosen one and records it in mContent. The context must be an AddAdressActivity,
 * because its support fragment manager runs every transaction.
 */
package com.dravanex.ndbestoffer.ndcis.ui.view;

import android.app.FragmentManager;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.activity.AddAdressActivity;
import com.dravanex.ndbestoffer.ndcis.ui.fragment.address.ProvinceFragment;

public class SelectProvinceView extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.baseline1)
    View baseline1;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.baseline2)
    View baseline2;
    @BindView(R.id.line2)
    LinearLayout line2;
    @BindView(R.id.title3)
    TextView title3;
    @BindView(R.id.baseline3)
    View baseline3;
    @BindView(R.id.line3)
    LinearLayout line3;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;

    private View view;
    /**
     * Each fragment is created once and is only ever hidden, never removed, so each tab keeps its
     * fragment instance across switches.
     */
    ProvinceFragment provinceFragment;
    ProvinceFragment provinceFragment2;
    ProvinceFragment provinceFragment3;

    private FragmentTransaction ft;
    private Context context;
    private FragmentManager fragmentManager;
    private Fragment mContent;

    public SelectProvinceView(Context context) {
        this(context,null);
    }

    public SelectProvinceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SelectProvinceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout to this view; binding must follow so the
        // @BindView fields are filled before the listeners are set.
        view = LayoutInflater.from(context).inflate(R.layout.item_selectprovince, this);
        ButterKnife.bind(this, view);
        this.context = context;
        line1.setOnClickListener(this);
        line2.setOnClickListener(this);
        line3.setOnClickListener(this);

        provinceFragment=ProvinceFragment.newInstance(1);
        provinceFragment2=ProvinceFragment.newInstance(2);
        provinceFragment3=ProvinceFragment.newInstance(3);

        // The cast throws a ClassCastException when the view is created with any context other
        // than an AddAdressActivity.
        ft = ((AddAdressActivity)context).getSupportFragmentManager().beginTransaction();
        ft.add(R.id.framelayout,provinceFragment);
        ft.show(provinceFragment);
        // mContent must hold the visible fragment before any tab click, because switchContent
        // hides it.
        mContent=provinceFragment;
        ft.commit();

    }

    public void switchContent(Fragment to) {
        // Clicking the tab that is already shown starts no transaction.
        if (mContent != to) {
            FragmentTransaction transaction = ((AddAdressActivity) context).getSupportFragmentManager().beginTransaction();
            // A fragment is added only on its first display, because adding one that is already
            // added makes the FragmentManager throw an IllegalStateException.
            if (!to.isAdded()) {    // 先判断是否被add过
                transaction.hide(mContent).add(R.id.framelayout, to).commit(); // 隐藏当前的fragment，添加下一个到Activity中
            } else {
                transaction.hide(mContent).show(to).commit(); // 隐藏当前的fragment，显示下一个
            }
            mContent = to;
        }
    }

    @Override
    public void onClick(View v) {
        // line1, line2 and line3 map to the fragments created with 1, 2 and 3.
        switch (v.getId()) {
            case R.id.line1:
                switchContent(provinceFragment);
                break;
            case R.id.line2:
                switchContent(provinceFragment2);
                break;
            case R.id.line3:
                switchContent(provinceFragment3);
                break;

        }
    }

    public void setFragmentManager(FragmentManager fragmentManager){
        this.fragmentManager=fragmentManager;
    }

}
