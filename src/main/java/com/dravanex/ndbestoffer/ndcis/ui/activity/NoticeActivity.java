/*
 * Loads the URL passed as "h5Url" into a WVJBWebView with JavaScript enabled and copies each
 * loaded page's title into the title bar. ButterKnife binds the views in onCreate before loadUrl
 * uses them. onDestroy blanks, detaches and destroys the web view so it does not outlive the
 * activity.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravanex.ndbestoffer.ndcis.R;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;

import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * 公告页：在网页中打开首页公告栏传来的 "h5Url"，标题取网页的标题。
 */
public class NoticeActivity extends BaseActivity {
    @BindView(R.id.wb_h5)
    WVJBWebView mWebView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    private String urlStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        // Must run after setContentView and before loadUrl, because loadUrl reads mWebView and the
        // WebViewClient writes tvTitleContent.
        ButterKnife.bind(this);
        urlStr = getIntent().getStringExtra("h5Url");
        loadUrl();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this, R.color.white_back);//设置状态栏的颜色
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setMargins(llRoot, 0, statusBarHeight, 0, 0);
    }

    private void loadUrl() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Called for every finished load, including links followed inside the view, so the
                // title tracks the page shown; a page without a title gives empty text.
                tvTitleContent.setText(view.getTitle());
            }
        });
        // Without the extra nothing is loaded and the title keeps its layout text.
        if (urlStr != null) {
            mWebView.loadUrl(urlStr);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // The page is replaced with empty content and the history cleared before teardown; the
            // view is removed from its parent before destroy(), as WebView requires.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
