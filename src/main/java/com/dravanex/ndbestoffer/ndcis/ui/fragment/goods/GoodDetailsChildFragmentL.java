/*
 * Shows a product's HTML description in a WebView. newInstance stores the HTML in the arguments
 * and onCreate reads it back. onCreateView binds the view, loads the HTML after Jsoup resizes
 * every img to fit the width, and then configures the WebView. Network images stay blocked until
 * the page finishes, when GoodsDetailWebViewClient unblocks them. onDestroyView tears the WebView
 * down before ButterKnife unbinds.
 */
package com.dravanex.ndbestoffer.ndcis.ui.fragment.goods;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravanex.ndbestoffer.ndcis.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class GoodDetailsChildFragmentL extends Fragment {
    Unbinder unbinder;
    private WebSettings webSettings;
    private View view;
    private String productDescription;

    @BindView(R.id.webview)
    WebView wv_detail;

    public static GoodDetailsChildFragmentL newInstance(String productDescription) {

        Bundle args = new Bundle();
        GoodDetailsChildFragmentL fragment = new GoodDetailsChildFragmentL();
        args.putString("productDescription", productDescription);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        productDescription = getArguments().getString("productDescription");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_gooddetailschild, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A null description loads nothing, leaving the WebView blank, but the settings below are
        // still applied.
        if (this.productDescription != null) {
            // With a null base URL, relative image or link paths in the description cannot
            // resolve; only absolute URLs load.
            wv_detail.loadDataWithBaseURL(null, getNewContent(productDescription), "text/html", "utf-8", null);
        }
        webSettings = wv_detail.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);//放大
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Paired with onPageFinished in GoodsDetailWebViewClient: text is laid out first, and
        // remote images are fetched only after the page has finished.
        webSettings.setBlockNetworkImage(true);

        // Overrides the LOAD_DEFAULT set above; the last call wins, so a cached copy is used
        // whenever one exists, even if it is stale.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);  //支持缓存
        wv_detail.setFocusable(false);
        wv_detail.setWebViewClient(new GoodsDetailWebViewClient());
        wv_detail.setHorizontalScrollBarEnabled(false);
        wv_detail.setVerticalScrollBarEnabled(false);
        return view;
    }

    /**
     * Rewrites every img so that it scales to the view width. For example, <img src="a.png"
     * width="800"> becomes width="100%" height="auto" style="max-width:100%". Any inline style
     * already on the image is replaced. toString returns the whole document, including the html
     * and body wrappers Jsoup adds.
     */
    private String getNewContent(String htmltext) {
        Document document = Jsoup.parse(htmltext);
        Elements elements = document.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
            element.attr("style", "max-width:100%");
            element.attr("height", "auto");
        }
        return document.toString();
    }

    /**
     * Variant that sets only max-width and height and leaves each image's width attribute
     * untouched.
     */
    private String getNewContent1(String htmltext) {

        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        if (elements.size() != 0) {
            for (Element element : elements) {
                element.attr("style", "max-width:100%");
                element.attr("height", "auto");

            }
        }
        return doc.toString();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (wv_detail != null) {
            // Loads an empty page and clears the history before destroying the WebView. The view
            // is removed from its parent first, because destroy expects a detached WebView.
            wv_detail.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            wv_detail.clearHistory();

            ((ViewGroup) wv_detail.getParent()).removeView(wv_detail);
            wv_detail.destroy();

            // Nulling the field makes a repeated onDestroyView skip this block; the unbinder then
            // clears the field again.
            wv_detail = null;
        }
        unbinder.unbind();
    }

    private class GoodsDetailWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true for every URL means tapped links never navigate inside this WebView.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Reads the enclosing fragment's webSettings, which onCreateView assigns before it
            // installs this client.
            webSettings.setBlockNetworkImage(false);
        }
    }

}
