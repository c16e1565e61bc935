/*
 * Exercises HttpManager.doActionPost end to end through a GCallBack, and ExtractUtils' form
 * building. The post helper sends an action with a Probe as callback and runs the looper until the
 * probe holds a result or an error. The tests then read the result, or the ActionException's kind,
 * code and message, for a good reply, a refused action, an HTTP 404 and a non-JSON body.
 */
package com.dravanex.ndbestoffer.ndcis.http;

import com.dravanex.ndbestoffer.ndcis.AppTestBase;
import com.dravanex.ndbestoffer.ndcis.http.action.LoginAction;
import com.dravanex.ndbestoffer.ndcis.http.action.UpdataAppAction;
import com.dravanex.ndbestoffer.ndcis.http.callback.GCallBack;
import com.dravanex.ndbestoffer.ndcis.http.exception.ActionException;
import com.dravanex.ndbestoffer.ndcis.http.response.UpdataAppResponse;
import com.dravanex.ndbestoffer.ndcis.http.utils.ExtractUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;

import okhttp3.FormBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class HttpCoreTest extends AppTestBase {

    /** Collects what a GCallBack hears. */
    static class Probe<T> extends GCallBack<T> {
        T result;
        ActionException error;

        @Override
        public void onResult(T result) {
            this.result = result;
        }

        @Override
        public void onError(ActionException e) {
            error = e;
        }

        /**
         * Done means either callback has fired. A reply delivered as a null result would never
         * count, and waitFor would fail after 10 s.
         */
        boolean done() {
            return result != null || error != null;
        }
    }

    private static <T> Probe<T> post(com.dravanex.ndbestoffer.ndcis.http.action.GAction action) throws Exception {
        final Probe<T> probe = new Probe<>();
        HttpManager.getInstance().doActionPost(RuntimeEnvironment.getApplication(), action, probe);
        waitFor(probe::done);
        return probe;
    }

    @Test
    public void updateCheckReachesOnResultWithTheServersVersion() throws Exception {
        // The default update-check action reaches the server and returns its seeded version.
        Probe<UpdataAppResponse> probe = post(new UpdataAppAction());
        assertNull(probe.error);
        assertEquals("1.0", probe.result.getVesion());
    }

    @Test
    public void errorKinds() throws Exception {
        // status 1 with desc: kind 2, code "1", the server's desc
        Probe<Object> refused = post(new UpdataAppAction() {
            @Override
            public String getActionApi() {
                return "http://api.shop.example/app/appServer/account.html?doAction=noSuchAction";
            }
        });
        assertEquals(2, refused.error.exceptionType);
        assertEquals("1", refused.error.getCode());
        assertEquals("接口未提供: account.html?doAction=noSuchAction", refused.error.getExceptionMessage());

        // HTTP 404: kind 1 with the HTTP code
        Probe<Object> missing = post(new UpdataAppAction() {
            @Override
            public String getActionApi() {
                return "http://api.shop.example/no/such/page";
            }
        });
        assertEquals(1, missing.error.exceptionType);
        assertEquals("404", missing.error.getCode());

        // a body that is not JSON: kind 3
        HttpServer html = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        html.createContext("/", ex -> {
            // It replies 200 with a known length, so only the body's format can make the call
            // fail.
            byte[] page = "<html>busy</html>".getBytes("UTF-8");
            ex.sendResponseHeaders(200, page.length);
            ex.getResponseBody().write(page);
            ex.close();
        });
        html.start();
        // The app is pointed at the HTML server only for this call. The old address is restored
        // and the server stopped at once, even if the assertion fails.
        String saved = System.getProperty("ndcis.server");
        System.setProperty("ndcis.server", "http://127.0.0.1:" + html.getAddress().getPort());
        try {
            Probe<Object> garbled = post(new UpdataAppAction());
            assertEquals(3, garbled.error.exceptionType);
        } finally {
            System.setProperty("ndcis.server", saved);
            html.stop(0);
        }
    }

    @Test
    public void formCarriesDeclaredFieldsByNameAndLeavesNullsOut() {
        // Only two fields are set, so every other field stays null and is left out of the form.
        // The two fields appear in declared order under their field names.
        LoginAction action = new LoginAction();
        action.setUsername("buyer");
        action.setmValidateCode("1234");
        FormBody form = (FormBody) ExtractUtils.getFormBodyToOk(action);
        assertEquals(2, form.size());
        assertEquals("username", form.name(0));
        assertEquals("buyer", form.value(0));
        assertEquals("mValidateCode", form.name(1));
        assertEquals("1234", form.value(1));
    }
}
