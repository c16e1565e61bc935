/*
 * OkHttp interceptor that copies each outgoing request, adds a user-agent header and four session
 * headers taken from the app config's user session, then passes the copy down the chain.
 */
package com.dravanex.ndbestoffer.ndcis.http.intercepter;

import android.content.Context;

import com.dravanex.ndbestoffer.ndcis.ui.utils.APPManager;
import com.dravanex.ndbestoffer.ndcis.ui.utils.SystemUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenHeaderInterceptor implements Interceptor {
	private Context context;

	public TokenHeaderInterceptor(Context context) {
		this.context = context;
	}

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request originalRequest = chain.request();
		Request.Builder build;
		// With no session the same four headers are still sent, each with an empty value, so both
		// branches produce the same set of header names.
		if (APPManager.getInstance().getConfig().getUserSession() != null) {
			// addHeader appends rather than replaces, so a header of the same name already on the
			// request is kept alongside the new one.
			build = originalRequest.newBuilder()
					//放入自定义Headers
					.addHeader("user-agent", SystemUtil.getUserAgent(context))
					.addHeader("JSESSIONID", APPManager.getInstance().getConfig().getUserSession())
					.addHeader("Set-Cookie", APPManager.getInstance().getConfig().getUserSession())
					.addHeader("cookies", APPManager.getInstance().getConfig().getUserSession())
					.addHeader("cookie", APPManager.getInstance().getConfig().getUserSession());
		} else {
			build = originalRequest.newBuilder()
					.addHeader("user-agent", SystemUtil.getUserAgent(context))
					.addHeader("JSESSIONID", "")
					.addHeader("Set-Cookie", "")
					.addHeader("cookies", "")
					.addHeader("cookie", "");
		}
		Request newRequest = build.build();
		return chain.proceed(newRequest);
	}

}
