/*
 * Activity that receives callbacks from the WeChat SDK. The first onStart creates the API object
 * and hands it the launching intent. Intents that arrive later come through onNewIntent. For a
 * payment response, onResp posts a PayEvent carrying the SDK's error code on the default EventBus
 * and closes the activity.
 */
package com.dravanex.ndbestoffer.ndcis.wxapi;

import android.app.Activity;
import android.content.Intent;

import com.dravanex.ndbestoffer.ndcis.event.PayEvent;
import com.dravanex.ndbestoffer.ndcis.ui.utils.LogUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {




	private IWXAPI api;
	@Override
    protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes getIntent return the newest intent instead of the one that launched the
		// activity.
		setIntent(intent);
        api.handleIntent(intent, this);
    }

	@Override
	protected void onStart() {
		super.onStart();
		// The API object is created on the first onStart and handles the launching intent; later intents arrive through onNewIntent.
		if (api == null) {
			api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
			api.handleIntent(getIntent(), this);
		}
	}



	@Override
	public void onReq(BaseReq baseReq) {
		// Requests from WeChat are only logged.
		LogUtils.e("WXPayEntryActivity", "WXEntryActivity onReq-->微信请求");
	}

	@Override
	public void onResp(BaseResp baseResp) {
		LogUtils.e("WXPayEntryActivity", "WXEntryActivity onReq-->微信请求调用微信结果:"  + baseResp.errCode);
        // 0: 成功, -1: 错误, -2: 用户取消

		// 5: 微信支付结果
		if(baseResp.getType() == 5) {
			switch (baseResp.errCode) {
				case 0:
				case -2:

					break;
				default:
				case -1:

					break;
			}
			// The event carries the raw errCode, so subscribers read 0, -1 and -2 as listed above.
			PayEvent event = new PayEvent();
			event.setResultCode(baseResp.errCode);
			EventBus.getDefault().post(event);
			// The activity closes only after a payment response. Other response types leave it
			// open.
			finish();
		}

	}


}
