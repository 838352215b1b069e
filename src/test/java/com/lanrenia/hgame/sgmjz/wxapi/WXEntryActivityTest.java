/*
 * Robolectric tests deliver WeChat SDK responses to WXEntryActivity, then check the toast, the log
 * and that the activity finishes. fromWechat packs a response into a bundle, sends it through the
 * SDK channel and returns the intent that the send starts. One reply arrives at launch and the
 * other through newIntent.
 */
package com.lanrenia.hgame.sgmjz.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	private Intent fromWechat(BaseResp resp) {
		Bundle bundle = new Bundle();
		resp.toBundle(bundle);
		bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
		MMessageActV2.Args args = new MMessageActV2.Args();
		// The reply is addressed to the app package under test, so the started intent can be
		// handed to WXEntryActivity.
		args.targetPkgName = "com.lanrenia.hgame.sgmjz";
		args.bundle = bundle;
		MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
		// The send starts an activity instead of returning a value, so the intent is read back
		// from Robolectric's record of started activities.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void loginReplyLogsCodeToastsSuccessAndFinishes() {
		SendAuth.Resp resp = new SendAuth.Resp();
		// errCode keeps its default, and the test expects that default to produce the success
		// toast.
		resp.code = "auth-code-1";
		WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, fromWechat(resp)).setup().get();

		assertEquals("微信登录成功", ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("auth-code-1")));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void cancelledShareReplyOnNewIntentToastsCancel() {
		SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
		resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
		// setup() first runs the activity with no reply, so the share reply reaches it only
		// through the later newIntent call.
		WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().newIntent(fromWechat(resp)).get();

		assertEquals("微信分享取消", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}
}
