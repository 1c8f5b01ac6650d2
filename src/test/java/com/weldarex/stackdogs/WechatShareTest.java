/*
 * Drives a WeChat share end to end under a Chinese locale. Setup installs a com.tencent.mm package
 * bearing the signature the SDK checks, then shares and captures the extras sent to it. Tests
 * either check those request fields or build a reply from them and pass it through
 * WXEntryActivity, checking which native callbacks follow.
 */
package com.weldarex.stackdogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.obnenor.game.ShadowAndroidHelper;
import com.obnenor.utils.AndroidHelper;
import com.obnenor.utils.ObneNorConstant;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.weldarex.stackdogs.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;

// The WeChat app is stood in for by a package com.tencent.mm signed as the SDK expects.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh")
public class WechatShareTest {
    /**
     * Extras of the intent sent to WeChat; reply copies several of them back so the SDK accepts
     * the answer as matching.
     */
    private Bundle request;

    @Before
    public void shareToWechat() throws Exception {
        ShadowAndroidHelper.CALLS.clear();
        // The SDK's private signature constant is read by reflection, so the installed package
        // carries exactly the value the SDK compares against.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[] {new Signature((String) signature.get(null))};
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Installing after launch still takes effect, since the share below is what looks WeChat
        // up.
        shadowOf(activity.getPackageManager()).installPackage(wechat);
        // With the zh locale and WeChat installed, the share goes to the WeChat package instead of
        // the system share sheet.
        AndroidHelper.share("My score", "src/main/res/mipmap-mdpi/ic_launcher.png");
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        request = sent.getExtras();
    }

    /**
     * Builds the intent WeChat would send back: the response fields, the fixed command type and
     * token key, and the content, SDK version, package and checksum echoed from the request.
     * Returns CALLS as left after WXEntryActivity has handled it.
     */
    private List<String> reply(int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        Intent intent = new Intent().putExtras(answer).putExtra("_wxapi_command_type", 2)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", request.getString("_mmessage_content"))
                .putExtra("_mmessage_sdkVersion", request.getInt("_mmessage_sdkVersion"))
                .putExtra("_mmessage_appPackage", request.getString("_mmessage_appPackage"))
                .putExtra("_mmessage_checksum", request.getByteArray("_mmessage_checksum"));
        // create alone runs onCreate, which handles the intent and finishes before returning, so
        // CALLS is complete here.
        Robolectric.buildActivity(WXEntryActivity.class, intent).create();
        return ShadowAndroidHelper.CALLS;
    }

    @Test
    public void sendsTimelineRequest() {
        assertEquals("My score", request.getString("_wxobject_title"));
        assertEquals(ObneNorConstant.SHARE_URL, request.getString("_wxwebpageobject_webpageUrl"));
        // The share is sent to the timeline scene, carrying the share text as title and SHARE_URL
        // as the page.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, request.getInt("_wxapi_sendmessagetowx_req_scene"));
        assertEquals("1", request.getString("_wxapi_basereq_transaction"));
        // The thumbnail is built from the shared image, so it must hold some bytes.
        assertTrue(request.getByteArray("_wxobject_thumbdata").length > 0);
    }

    @Test
    public void okReplyReachesGame() {
        assertEquals(List.of("shareSuccess"), reply(BaseResp.ErrCode.ERR_OK));
    }

    @Test
    public void cancelledReplyDoesNot() {
        // A user cancel must not reach the game.
        assertEquals(List.of(), reply(BaseResp.ErrCode.ERR_USER_CANCEL));
    }
}
