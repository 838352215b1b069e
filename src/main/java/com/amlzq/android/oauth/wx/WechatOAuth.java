/*
 * Shows the user a toast with the outcome of WeChat login and share callbacks. One shared instance
 * keeps the IWXAPI built by onCreate, so getIWXAPI returns null until the callback page has called
 * onCreate.
 */
package com.amlzq.android.oauth.wx;

import android.app.Activity;
import android.widget.Toast;

import com.amlzq.android.util.Logger;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * @description 微信登录与分享，把响应结果告诉用户。
 */
public class WechatOAuth {
	private static final WechatOAuth sInstance = new WechatOAuth();

	private IWXAPI mIWXAPI;

	public static WechatOAuth getInstance() {
		return sInstance;
	}

	/** 为回调页面创建IWXAPI；处理回调不需要AppID */
	public void onCreate(Activity activity) {
		// Each call replaces the previous API object, so it belongs to the most recently created
		// callback activity.
		mIWXAPI = WXAPIFactory.createWXAPI(activity, null);
	}

	public IWXAPI getIWXAPI() {
		return mIWXAPI;
	}

	/** 授权登录的响应结果 */
	public void handleResp(Activity activity, SendAuth.Resp resp) {
		if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
			Logger.d("wechat code:" + resp.code);
		}
		toast(activity, resp, "微信登录");
	}

	/** 分享的响应结果 */
	public void handleShareResp(Activity activity, SendMessageToWX.Resp resp) {
		toast(activity, resp, "微信分享");
	}

	private void toast(Activity activity, BaseResp resp, String action) {
		// ERR_OK maps to success, ERR_USER_CANCEL to cancel and every other code to failure, so a
		// cancelled share toasts 微信分享取消.
		String result = resp.errCode == BaseResp.ErrCode.ERR_OK ? "成功"
				: resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "取消" : "失败";
		Toast.makeText(activity, action + result, Toast.LENGTH_SHORT).show();
	}
}
