/*
 * Keeps the cookies a response sets in memory, per host, for one OkHttp client, and records a
 * session string in APPManager from them.
 */
package com.dravanex.ndbestoffer.ndcis.http;

import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class MyCookieJar implements CookieJar
{
    /**
     * Keyed by host only, so cookies are shared across paths and ports of a host. OkHttp may call
     * save and load from different threads, hence the locking on this map.
     */
    private final HashMap<String,List<Cookie>> cookieStore=new HashMap<>();

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        synchronized (cookieStore) {
            // Replaces the host's whole list, so a response that sets one cookie drops any others
            // stored earlier for that host.
            cookieStore.put(url.host(), cookies);
        }

        if(cookies != null && cookies.size()>0){
            for(int i=0;i<cookies.size();i++){
                LogUtils.e("cookies", cookies.get(i).name());
                // the first "name=value" pair that is not the anonymous UID becomes the session
                String[] strSearederOne = cookies.get(i).toString().split(";");
                if(strSearederOne[0] != null && !strSearederOne[0].equals("UID=-2")){
                    APPManager.getInstance().setSession(strSearederOne[0]);
                    break ;
                }
            }
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies;
        synchronized (cookieStore) {
            cookies = cookieStore.get(url.host());
        }
        // OkHttp needs a non-null list; an empty one means no Cookie header is sent.
        return cookies != null ? cookies : new ArrayList<Cookie>();
    }
}
