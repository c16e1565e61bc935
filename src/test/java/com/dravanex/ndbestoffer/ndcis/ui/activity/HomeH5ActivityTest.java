/*
 * Checks the two web-view screens. HomeH5Activity loads its "url" extra with "?deviceType=2"
 * appended and answers the page's JavaScript bridge call by opening the requested product.
 * NoticeActivity loads its "h5Url" extra unchanged.
 */
package com.dravanex.ndbestoffer.ndcis.ui.activity;

import android.content.Intent;
import android.os.Looper;

import com.dravanex.ndbestoffer.ndcis.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class HomeH5ActivityTest extends AppTestBase {

    @Test
    public void anH5PageLoadsForThisDeviceTypeAndOpensTheProductItAsksFor() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeH5Activity.class)
                .putExtra("url", "http://h5.shop.example/app/h5/promotion.html");
        HomeH5Activity h5 = Robolectric.buildActivity(HomeH5Activity.class, intent).setup().get();
        assertEquals("http://h5.shop.example/app/h5/promotion.html?deviceType=2", shadowOf(h5.mWebView).getLastLoadedUrl());

        // the page calls WebViewJavascriptBridge.callHandler("viewProductDetail", {productId: "p202"})
        Object bridge = shadowOf(h5.mWebView).getJavascriptInterface("WVJBInterface");
        // The bridge object is the JavaScript interface registered as "WVJBInterface"; its "call"
        // method is found by reflection on its runtime class, and setAccessible lets invoke reach
        // it whatever its access level.
        Method call = bridge.getClass().getMethod("call", String.class, String.class, String.class);
        call.setAccessible(true);
        // The arguments are the handler name, the JSON data the page sends and a callback id.
        call.invoke(bridge, "viewProductDetail", "{\"productId\":\"p202\"}", "cb1");
        // Running the looper executes the work the bridge posted to the main thread before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = shadowOf(h5).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("p202", detail.getStringExtra("goodsdetailid"));
    }

    @Test
    public void aNoticeShowsItsPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeActivity.class).putExtra("h5Url", "https://www.baidu.com/");
        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class, intent).setup().get();
        assertEquals("https://www.baidu.com/", shadowOf(notice.mWebView).getLastLoadedUrl());
    }
}
