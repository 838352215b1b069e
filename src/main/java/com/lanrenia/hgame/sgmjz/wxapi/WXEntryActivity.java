/*
 * Receives callbacks from the WeChat SDK: on creation it initializes the shared WechatOAuth
 * singleton, takes its IWXAPI and hands the launching intent to it, with this activity as the
 * event handler. Intents that arrive while the activity already exists go the same way. Responses
 * are routed by type to the singleton's auth or share handler, and the activity then closes.
 */
package com.lanrenia.hgame.sgmjz.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.amlzq.android.oauth.wx.WechatOAuth;
import com.amlzq.android.util.Logger;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * @description 微信认证与分享登录结果回调。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	public static final String TAG = "WXEntryActivity";

	private IWXAPI mIWXAPI;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WechatOAuth.getInstance().onCreate(this);
		mIWXAPI = WechatOAuth.getInstance().getIWXAPI();
		// handleIntent parses the intent and calls back onReq or onResp on this activity.
		mIWXAPI.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent keeps getIntent consistent with the intent just handled.
		setIntent(intent);
		mIWXAPI.handleIntent(intent, this);
	}

	/**
	 * 微信发送的请求将回调到onReq方法
	 */
	@Override
	public void onReq(BaseReq req) {
        Logger.d("wechat req:" + req.toString());
	}

	/**
	 * 第三方应用发送到微信的请求处理后的响应结果，onResp方法会被调用
	 */
	@Override
	public void onResp(BaseResp resp) {
		Logger.d("wechat resp:" + resp.toString());
		/**
		 * getType()：返回表明返回类型。 <br/>
		 * COMMAND_SENDAUTH = 1; 授权<br/>
		 * COMMAND_SENDMESSAGE_TO_WX = 2; 分享。<br/>
		 */
		switch(resp.getType()) {
			case ConstantsAPI.COMMAND_SENDAUTH:
				WechatOAuth.getInstance().handleResp(this, (SendAuth.Resp)resp);
				break;
			case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
				WechatOAuth.getInstance().handleShareResp(this, (SendMessageToWX.Resp)resp);
				break;
			default:
				Logger.i("resp:" + resp.toString());
				break;
		}
		// The activity finishes after every response, whatever its type, so control returns once
		// the result is dispatched.
		finish();
	}
}
