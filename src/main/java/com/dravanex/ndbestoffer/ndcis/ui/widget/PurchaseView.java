/*
 * Shows a product's consultation summary: a count heading, then either the latest consultation or
 * an empty-state prompt, and it opens the consultation screen on tap. Construction inflates and
 * binds the layout before it wires the two clickable views. setResult fills the summary from a
 * response, while the four setters supply the product details that a later click passes on as
 * intent extras. The two sources are separate, so the consult count that is passed on comes from
 * setConsultCount, not from the response.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.BaseResultHasPageEntityRL;
import com.dravanex.ndbestoffer.ndcis.http.response.GoodZixunResponse;
import com.dravanex.ndbestoffer.ndcis.ui.activity.PurchaseConsultingActivity;

public class PurchaseView extends LinearLayout implements View.OnClickListener {
    @BindView(R.id.tv_consultCount)
    TextView tvConsultCount;
    @BindView(R.id.tv_allConsult)
    TextView tvAllConsult;
    @BindView(R.id.ll_consulting_title)
    LinearLayout llConsultingTitle;
    @BindView(R.id.consult_message)
    TextView consultMessage;
    @BindView(R.id.consult_time)
    TextView consultTime;
    @BindView(R.id.ll_haveConsult)
    LinearLayout llHaveConsult;
    @BindView(R.id.tv_toConsult)
    TextView tvToConsult;
    @BindView(R.id.ll_noConsult)
    LinearLayout llNoConsult;

    private final Context context;
    private View view;
    private BaseResultHasPageEntityRL<GoodZixunResponse> result;
    private String productId;//商品Id
    private String productName;//商品名称
    private String productImg;//商品图片
    private String consultCount;//咨询数量

    public PurchaseView(Context context) {
        this(context,null);
    }

    public PurchaseView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PurchaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        // init must run inside the constructor because the bound fields stay null until
        // ButterKnife.bind assigns them.
        init();
    }

    private void init() {
        view = LayoutInflater.from(context).inflate(R.layout.item_purchaseview, this);
        ButterKnife.bind(this,view);

        tvToConsult.setOnClickListener(this);
        llConsultingTitle.setOnClickListener(this);
    }

    public void setResult(BaseResultHasPageEntityRL<GoodZixunResponse> result) {
        this.result = result;
        // A count of "3" gives the text "(3)" followed by the string resource.
        tvConsultCount.setText("("+result.getResult().getConsultCount()+")"+context.getResources().getString(R.string.view_goodsdetai_util));

        // Only the exact string "0" selects the empty state; a null count throws here, and a null
        // result or getResult() throws on the line above.
        if (result.getResult().getConsultCount().equals("0")){
            llHaveConsult.setVisibility(GONE);
            llNoConsult.setVisibility(VISIBLE);
        }else {
            llHaveConsult.setVisibility(VISIBLE);
            llNoConsult.setVisibility(GONE);
        }
        if (result.getResult().getConsultList()!=null&&result.getResult().getConsultList().size()>0){
            consultMessage.setText(result.getResult().getConsultList().get(0).getMessage());
            // Keeps the first ten characters of the creation time's string form, and a shorter
            // string throws StringIndexOutOfBoundsException. An empty or null list leaves the
            // previous message and time in place.
            consultTime.setText(result.getResult().getConsultList().get(0).getCreateTime().toString().substring(0,10));
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_consulting_title:
            case R.id.tv_toConsult:
                Intent intent=new Intent();
                // Any field not yet set through its setter is sent as a null extra.
                intent.putExtra("goodsdetailid", productId);
                intent.putExtra("productName", productName);
                intent.putExtra("productImg", productImg);
                intent.putExtra("consultCount", consultCount);
                intent.setClass(context,PurchaseConsultingActivity.class);
                context.startActivity(intent);
                break;

        }
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setConsultCount(String consultCount) {
        this.consultCount = consultCount;
    }
}
