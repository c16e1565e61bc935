/*
 * Displays a web page whose address arrives as the "url" extra, inside a JavaScript bridge web
 * view wrapped in a pull-to-refresh layout. onCreate tags the address with deviceType=2 and calls
 * loadUrl, which configures the view, starts the load, and registers the page-finished hook and
 * the "viewProductDetail" bridge handler. A pull refresh repeats the whole of loadUrl. When a page
 * finishes, its title goes into the toolbar and injected script hides the page's own header
 * elements. A product id sent through the bridge opens the native goods detail screen, and
 * onDestroy tears the view down.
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
import com.dravanex.ndbestoffer.ndcis.ui.utils.IntentUtils;
import com.dravanex.ndbestoffer.ndcis.ui.utils.StatusBarUtil;
import com.dravanex.ndbestoffer.ndcis.ui.view.RootLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class HomeH5Activity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.wb_h5)
    WVJBWebView mWebView;
    @BindView(R.id.rootlayout)
    RootLayout rootlayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.headview)
    ClassicsHeader headview;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    private String urlStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_h5);
        ButterKnife.bind(this);
        // The extra must be present: a null urlStr throws at the indexOf check below.
        urlStr = getIntent().getStringExtra("url");
        String s= "?";
        // Picks the separator so the parameter joins any existing query: "page" becomes
        // "page?deviceType=2", and "page?a=1" becomes "page?a=1&deviceType=2".
        if((urlStr.indexOf("?") != -1)){
            s= "&";
        }
        urlStr = urlStr + s +"deviceType=2";
        loadUrl();
        initListener();
    }
    private void initListener() {
        // Only pull-down refresh is used; the load-more footer is turned off.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadUrl();
            }
        });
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
        webSettings.setDefaultTextEncodingName("GBK");      // 设置字符编码
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        // This plain client is replaced a few lines below by the one that handles onPageFinished,
        // and the later one is what receives page events.
        mWebView.setWebViewClient(new WebViewClient());

        mWebView.loadUrl(urlStr);
        // loadUrl only starts the load, so the refresh spinner stops right away rather than when
        // the page is done.
        smartRefreshLayout.finishRefresh(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                title.setText(view.getTitle());
                // Defines viewProductDetail in the page to hide the first element of class header
                // and the first of class header_position; the next line calls it. This runs after
                // every finished load, refreshes included.
                view.loadUrl("javascript:" +
                        "function viewProductDetail() {" +
                        "document.getElementsByClassName('header')[0].style.display = 'none';" +
                        "document.getElementsByClassName('header_position')[0].style.display = 'none';" +
                        "}");
                view.loadUrl("javascript:viewProductDetail();");

            }
        });
        // The page calls this through the bridge with a JSON string, and only a parseable object
        // carrying productId opens the goods detail screen. On a parse error or a missing key, id
        // stays null. The original data is echoed to the callback in every case.
        mWebView.registerHandler("viewProductDetail", new WVJBWebView.WVJBHandler() {
            @Override
            public void handler(Object data, WVJBWebView.WVJBResponseCallback callback) {
                String id = null;
                try {
                    JSONObject jsonObject = new JSONObject(data.toString());
                    id = jsonObject.getString("productId");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (id != null) {
                    //调转到新的界面
                    IntentUtils.goToGoodsDetails(HomeH5Activity.this, id);
                }
                callback.onResult(data);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // Blanks the page and clears its history, then detaches the view from its parent
            // before destroy is called.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();

            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
    }



    @OnClick({R.id.iv_back, R.id.ll_back})
    public void onViewClicked(View view) {
        // Both the icon and its surrounding layout finish the activity.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
