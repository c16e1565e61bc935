/*
 * Shows a review summary: a score, a review count in parentheses, and either a horizontal list of
 * reviews or an empty-state block. The constructors all lead to the three-argument one. That
 * constructor inflates the layout, binds the views and attaches one adapter to the list. setData
 * then fills both texts and shows either the list or the empty-state block, chosen by the count.
 * setData relies on the bound views and adapter, so it works only after construction.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.content.Context;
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
import com.dravanex.ndbestoffer.ndcis.http.response.GoodCommentsResponse;
import com.dravanex.ndbestoffer.ndcis.ui.adapter.EvaluateViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class EvaluateView extends LinearLayout {

    private final Context context;
    private View view;

    @BindView(R.id.tv_reviewCount)
    TextView tvReviewCount;
    @BindView(R.id.tv_reviewScore)
    TextView tvReviewScore;
    @BindView(R.id.ll_toEvaluationFragment)
    LinearLayout llToEvaluationFragment;
    @BindView(R.id.ll_evaluation_title)
    LinearLayout llEvaluationTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.commandnot)
    LinearLayout commandnot;
    private EvaluateViewAdapter evaluateViewAdapter;

    public EvaluateView(Context context) {
        this(context, null);
    }

    public EvaluateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EvaluateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initf();
    }

    /**
     * Inflating with this as the root attaches the layout's children straight into this
     * LinearLayout. Binding has to follow inflation because the views are looked up by id in that
     * tree. One adapter is created here and reused by every later setData call.
     */
    private void initf() {
        view = LayoutInflater.from(context).inflate(R.layout.evaluatelayout, this);
        ButterKnife.bind(this, view);
        evaluateViewAdapter = new EvaluateViewAdapter(context);
        recyclerview.setHasFixedSize(true);
        recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerview.setAdapter(evaluateViewAdapter);
    }

    private GoodCommentsResponse data;
    private List<GoodCommentsResponse> result = new ArrayList<>();
    private String productId;

    public void setData(GoodCommentsResponse data) {
        this.data = data;
        // The comparison is on the string, so only an exact "0" shows the resource text; "4.5" is
        // shown as is, and "0.0" would also be shown as is.
        if (data.getReviewScore().equals("0")) {
            tvReviewScore.setText(context.getResources().getString(R.string.view_goodsdetai_no));
        } else {
            tvReviewScore.setText("" + data.getReviewScore());
        }
        // A count of "12" becomes "(12)", and "0" becomes "(0)".
        if (data.getReviewCount().equals("0")) {
            tvReviewCount.setText("(0)");
        } else {
            tvReviewCount.setText("(" + data.getReviewCount() + ")");
        }
        // On a zero count the adapter is not updated, so it keeps whatever list an earlier call
        // gave it; only its visibility changes.
        if (data.getReviewCount().equals("0")) {
            recyclerview.setVisibility(GONE);
            commandnot.setVisibility(VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden view takes no space in the layout.
            evaluateViewAdapter.setData(data.getReviewList());
            commandnot.setVisibility(GONE);
            recyclerview.setVisibility(VISIBLE);
        }
    }


}
