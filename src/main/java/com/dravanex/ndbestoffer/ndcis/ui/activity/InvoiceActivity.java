/*
 * Lets the user say whether an order needs an invoice and, if it does, enter its title and tax
 * number, then posts the choice to the server and returns the outcome to the caller. A RadioGroup
 * listener keeps isNeedInvoice at 1 or 0. Tapping rl_button reads that flag, checks the text
 * fields when an invoice is wanted, and sends an InvoiceAction through HttpManager. On a response
 * the screen finishes with result code 102 and the server's hasInvoice value under
 * "isSelectInvoice"; on an error it shows a toast at most. One back control is bound through
 * ButterKnife and one is wired by hand, and both close the screen.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.InvoiceAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.InvoiceReponse;
import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;

/**
 * 发票
 */
public class InvoiceActivity extends BaseActivity  implements View.OnClickListener {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_root)
    RelativeLayout llRoot;
    /**
     * These views are found by hand in initView rather than through ButterKnife, so they stay null
     * until onCreate has called it.
     */
    private ImageView ivBack;
    private EditText et_invoiceTitle;
    private EditText et_taxNumber;
    private RadioGroup rgRoot;
    private RadioButton rbOk;
    private RadioButton rbNo;
    private RelativeLayout rl_button;
    /**
     * 1 means an invoice is wanted and 0 means it is not. It starts at 1, so submitting without
     * touching the radio buttons takes the invoice path and requires both fields.
     */
    private int isNeedInvoice = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);
        ButterKnife.bind(this);
        // initView calls findViewById, so it must come after setContentView has inflated the
        // layout.
        initView();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        rl_button = (RelativeLayout) findViewById(R.id.rl_button);
        rgRoot = (RadioGroup) findViewById(R.id.rg_root);
        rbOk = (RadioButton) findViewById(R.id.rb_ok);
        rbNo = (RadioButton) findViewById(R.id.rb_no);
        et_invoiceTitle = (EditText) findViewById(R.id.et_invoiceTitle);
        et_taxNumber = (EditText) findViewById(R.id.et_taxNumber);



        rgRoot.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The flag is changed only when the checked id matches one of the two buttons. Any
                // other id, such as -1 when the group is cleared, leaves it as it was.
                if (rbOk.getId() == checkedId){
                    isNeedInvoice = 1;
                }
                else if (rbNo.getId() == checkedId){
                    isNeedInvoice = 0;
                }
            }
        });
        ivBack.setOnClickListener(this);
        rl_button.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_button:
                //1
                if (isNeedInvoice == 1){

                    // The title is checked before the tax number, so with both empty only the
                    // title toast appears. Input made only of spaces passes, because
                    // TextUtils.isEmpty checks only the length.
                    if (TextUtils.isEmpty(et_invoiceTitle.getText().toString())){
                        SystemUtil.Toast(InvoiceActivity.this,getResources().getString(R.string.textView_cart_inputOrder_inputeinvoiceHead));
                    }
                    else if (TextUtils.isEmpty(et_taxNumber.getText().toString())){
                        SystemUtil.Toast(InvoiceActivity.this,getResources().getString(R.string.textView_cart_inputOrder_inputeinvoiceno));
                    }
                    else{
                        // The request carries the current user's id, hasInvoice "1", and the title
                        // and tax number exactly as typed.
                        InvoiceAction mInvoiceAction = new InvoiceAction();
                        mInvoiceAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                        mInvoiceAction.setHasInvoice("1");
                        mInvoiceAction.setInvoiceTitle(et_invoiceTitle.getText().toString());
                        mInvoiceAction.setTaxNumber(et_taxNumber.getText().toString());

                        HttpManager.getInstance().doActionPost(InvoiceActivity.this, mInvoiceAction, new GCallBack<InvoiceReponse>() {
                            @Override
                            public void onResult(InvoiceReponse mInvoiceReponse) {
                                // Any response whose string form is not empty counts as success.
                                // The caller gets result code 102 and reads the server's
                                // hasInvoice value, not the local flag.
                                if (!TextUtils.isEmpty(mInvoiceReponse.toString())){
                                    Intent intent = new Intent();
                                    intent.putExtra("isSelectInvoice",mInvoiceReponse.getHasInvoice());
                                    setResult(102,intent);
                                    InvoiceActivity.this.finish();
                                }
                            }

                            @Override
                            public void onError(ActionException e) {
                                // A toast appears only for errors with code "1" and a non-null
                                // message. Any other error is passed over and the screen stays
                                // open for another try.
                                if (e.getCode().equals("1")) {
                                    if (e.getExceptionMessage() != null) {
                                        Toast.makeText(mContext, e.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                    }

                }
                //0
                else{
                    // The no-invoice request carries only the user id and hasInvoice "0". The
                    // title and tax number fields are neither checked nor sent.
                    InvoiceAction mInvoiceAction = new InvoiceAction();
                    mInvoiceAction.setUserId(APPManager.getInstance().getCurrentUser().getUserId());
                    mInvoiceAction.setHasInvoice("0");
                    HttpManager.getInstance().doActionPost(InvoiceActivity.this, mInvoiceAction, new GCallBack<InvoiceReponse>() {
                        @Override
                        public void onResult(InvoiceReponse mInvoiceReponse) {
                            if (!TextUtils.isEmpty(mInvoiceReponse.toString())){
                                Intent intent = new Intent();
                                intent.putExtra("isSelectInvoice",mInvoiceReponse.getHasInvoice());
                                setResult(102,intent);
                                InvoiceActivity.this.finish();
                            }
                        }

                        @Override
                        public void onError(ActionException e) {
                            if (e.getCode().equals("1")) {
                                if (e.getExceptionMessage() != null) {
                                    Toast.makeText(mContext, e.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                }
                break;
        }
    }


    /**
     * This back row is bound by ButterKnife, while the back icon reaches finish through onClick.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Sets the status bar colour and offsets the root layout by the status bar height on every
        // resume.
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot,0,statusBarHeight,0,0);

    }
}
