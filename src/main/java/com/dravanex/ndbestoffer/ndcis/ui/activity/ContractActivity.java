/*
 * Shows the agreement text fetched from the server, rendered from HTML and reloaded each time the
 * screen resumes. onCreate binds the layout and wires back navigation two ways: the iv_back image
 * goes through this class's onClick, and ll_back goes through ButterKnife. onResume styles the
 * status bar and then posts the request, whose callback either fills the text view or toasts the
 * error.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.HttpManager;
import com.dravanex.ndbestoffer.ndcis.http.action.ContractActivityAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.ContractReponse;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;

public class ContractActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Looked up manually in initViews rather than bound, so these are set only once initViews has
     * run in onCreate.
     */
    private TextView tvShowProtocol;
    private ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract);
        ButterKnife.bind(this);
        initViews();
        initListener();
    }

    /**
     * Runs on every resume, so returning to the screen requests and renders the agreement again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this, R.color.register_blue);
        // 获取状态栏高度
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot, 0, statusBarHeight, 0, 0);
        getDataForNet();
    }

    private void initViews() {
        tvShowProtocol = (TextView) findViewById(R.id.tv_show_protocol);
        ivBack = (ImageView) findViewById(R.id.iv_back);
    }

    private void initListener() {
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only iv_back is registered with this listener; any other id falls through with no
        // action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void getDataForNet() {
        ContractActivityAction contractActivityAction = new ContractActivityAction();
        HttpManager.getInstance().doActionPost(null, contractActivityAction, new GCallBack<ContractReponse>() {
            @Override
            public void onResult(ContractReponse contractReponse) {
                // A null response leaves the text unchanged. From Android N the compact mode flag
                // is passed, and older versions use the one-argument form.
                if (contractReponse != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvShowProtocol.setText(Html.fromHtml(contractReponse.getContent().toString(), Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        tvShowProtocol.setText(Html.fromHtml(contractReponse.getContent().toString()));
                    }
                }
            }

            @Override
            public void onError(ActionException e) {
                // Error code "1" is shown only when it has a message. Any other error shows its
                // message, or a general notice when it has none.
                if (e.getCode().equals("1")) {
                    if (e.getExceptionMessage() != null) {
                        Toast.makeText(mContext, e.getExceptionMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, e.getExceptionMessage() != null ? e.getExceptionMessage()
                            : "协议加载失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked() {
        finish();
    }
}
