// Stand-in for WebViewJavascriptBridge (wendu.webviewjavascriptbridge) written for this project; holds only the members the project calls.
package wendu.webviewjavascriptbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.HashMap;
import java.util.Map;

/**
 * 带 JS 桥的 WebView。页面加载完后注入 window.WebViewJavascriptBridge：
 * 页面调用 WebViewJavascriptBridge.callHandler(name, data, callback) 时，data 以 JSON 经
 * JS 接口 WVJBInterface.call(name, json, callbackId) 传到这里，在主线程交给 registerHandler 注册的
 * WVJBHandler；handler 调 onResult 后结果回到页面的 callback。页面也可以先把函数放进
 * window.WVJBCallbacks，桥就绪后逐个以桥为参数调用。
 */
public class WVJBWebView extends WebView {

    public interface WVJBResponseCallback {
        void onResult(Object data);
    }

    public interface WVJBHandler {
        void handler(Object data, WVJBResponseCallback callback);
    }

    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var cbs={},n=0;"
            + "window.WebViewJavascriptBridge={callHandler:function(name,data,cb){"
            + "if(typeof data=='function'){cb=data;data=null;}var id='';"
            + "if(cb){id='cb'+(++n);cbs[id]=cb;}"
            + "WVJBInterface.call(name,JSON.stringify(data===undefined?null:data),id);},"
            + "_respond:function(id,arr){var cb=cbs[id];delete cbs[id];if(cb)cb(arr[0]);}};"
            + "var q=window.WVJBCallbacks;delete window.WVJBCallbacks;"
            + "if(q)for(var i=0;i<q.length;i++)q[i](window.WebViewJavascriptBridge);})();";

    private final Map<String, WVJBHandler> handlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void call(final String name, final String json, final String callbackId) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dispatch(name, json, callbackId);
                    }
                });
            }
        }, "WVJBInterface");
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    evaluateJavascript(BRIDGE_JS, null);
                }
            }
        });
    }

    public void registerHandler(String handlerName, WVJBHandler handler) {
        handlers.put(handlerName, handler);
    }

    private void dispatch(String name, String json, final String callbackId) {
        WVJBHandler handler = handlers.get(name);
        if (handler == null) {
            return;
        }
        Object data;
        try {
            data = json == null ? null : new JSONTokener(json).nextValue();
        } catch (JSONException e) {
            data = json;
        }
        if (data == JSONObject.NULL) {
            data = null;
        }
        handler.handler(data, new WVJBResponseCallback() {
            @Override
            public void onResult(final Object result) {
                if (callbackId == null || callbackId.isEmpty()) {
                    return;
                }
                final String js = "WebViewJavascriptBridge._respond('" + callbackId + "',"
                        + new JSONArray().put(JSONObject.wrap(result)) + ");";
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        evaluateJavascript(js, null);
                    }
                });
            }
        });
    }
}
