/*
 * Maps the "protocol" extra to a fixed agreement URL from NDCUrl and shows it in a WebView with
 * JavaScript enabled, setting the title bar from the page title when loading finishes. initView
 * must run before loadUrl because loadUrl uses mWebView and tvTitle. onDestroy clears and destroys
 * the web view.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.http.url.NDCUrl;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;

/**
 * 协议页：按 "protocol" 打开对应的网页，agreement 为用户协议，privacy 为隐私政策，
 * wuliu 为物流服务协议；标题取网页的标题。
 */
public class RegisterContractActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout llRoot;
    private LinearLayout llBack;
    private ImageView ivBack;
    private TextView tvTitle;
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_contract);
        initView();
        // The screen opens even without a valid protocol; only the web view stays blank and the
        // title keeps its layout text.
        loadUrl(getProtocolUrl(getIntent().getStringExtra("protocol")));
    }

    private void initView() {
        llRoot = (LinearLayout) findViewById(R.id.ll_root);
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        mWebView = (WebView) findViewById(R.id.wb_view);
        llBack.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    /**
     * 未知的 protocol 返回 null，不加载网页
     */
    private String getProtocolUrl(String protocol) {
        // Checked first because a switch on a null String throws NullPointerException.
        if (protocol == null) {
            return null;
        }
        switch (protocol) {
            case "agreement":   //用户协议
                return NDCUrl.UserProtocol;
            case "privacy":     //隐私政策
                return NDCUrl.PrivacyProtocol;
            case "wuliu":       //物流服务协议（地址末尾带有换行，去掉）
                return NDCUrl.ServiceAgreement.trim();
            default:
                return null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot, 0, statusBarHeight, 0, 0);
    }

    private void loadUrl(String url) {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Used only when a page does not declare its own text encoding.
        webSettings.setDefaultTextEncodingName("utf-8");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Called for every finished load, so following a link inside the view also updates
                // the title.
                tvTitle.setText(view.getTitle());
            }
        });
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // The page is blanked and the history cleared before the view is detached and
            // destroyed; removeView relies on the view still having a parent.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
    }
}
