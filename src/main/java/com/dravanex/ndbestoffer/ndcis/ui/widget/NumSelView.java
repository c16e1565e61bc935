/*
 * Quantity stepper made of a minus image, an amount field and a plus image, all inflated into this
 * layout. Taps change an internal count that respects the SKU's minimum order quantity. The count
 * is written into the SkuResponse, and the value read back from it is shown. setQiPiNum must
 * supply the SkuResponse before either image is tapped, because both branches of onClick read from
 * it.
 */
package com.dravanex.ndbestoffer.ndcis.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.response.SkuResponse;

public class NumSelView extends LinearLayout implements View.OnClickListener {
    private Context context;
    private View view;
    @BindView(R.id.der)
    ImageView der;
    @BindView(R.id.etAmount)
    EditText etAmount;
    @BindView(R.id.add)ImageView add;

    /**
     * Current quantity. It starts at 0 and is changed only by the two images, not by typing in the
     * field.
     */
    private int num = 0;
    /**
     * 1 means the count is at zero, so the next plus jumps straight to the minimum order quantity.
     * 0 means plus adds one.
     */
    private int flag=1;
   SkuResponse skuResponse;
    public NumSelView(Context context) {
       this(context,null);
    }

    public NumSelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public NumSelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        // Inflating with this as parent attaches the layout's children directly to this view, so
        // bind can find them here.
        view = LayoutInflater.from(context).inflate(R.layout.numselectlayout, this);
        ButterKnife.bind(this,view);
        add.setOnClickListener(this);
        der.setOnClickListener(this);
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

   @Override
   public void onClick(View view) {
        int id = view.getId();
        switch (id){
            case R.id.der:
                // At or below the minimum, the count drops to 0 rather than going below the
                // minimum. Example with minimum "5": plus gives 5, plus gives 6, minus gives 5,
                // minus gives 0, and plus gives 5 again. parseInt throws NumberFormatException if
                // the string is not an integer.
                if(num<=Integer.parseInt(skuResponse.getMinOrderQuantity())){
                    num=0;
                    flag=1;
                }else {
                    --num;
                }
            skuResponse.setEditTextNum(num);
            etAmount.setText(skuResponse.getEditTextNum());
                break;
            case R.id.add:

                if(flag==1){
                    num += Integer.parseInt(skuResponse.getMinOrderQuantity());
                    flag=0;
                }else {
                    ++num;
                }
                skuResponse.setEditTextNum(num);
                etAmount.setText(skuResponse.getEditTextNum());
                break;
            default:break;
        }
    }

    public void setQiPiNum(SkuResponse skuResponse) {
        this.skuResponse=skuResponse;
    }
}
