/*
 * Posts a share to WeChat Moments as a webpage message linking to SHARE_URL. The message is titled
 * with shareContent and carries a thumbnail made from an image file. init must run before share,
 * because mWXApi stays null until then.
 */
package com.obnenor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatUtil {
    private static Context mContext;
    public static IWXAPI mWXApi = null;

    public static void init(Context context){
        mContext = context;
        mWXApi = WXAPIFactory.createWXAPI(context, ObneNorConstant.WECHAT_APPID, true);
        mWXApi.registerApp(ObneNorConstant.WECHAT_APPID);
    }

    public static void share(final String shareContent, final String sharePath){
        // Decodes the image at sharePath; it supplies only the thumbnail below.
        Bitmap pic = BitmapFactory.decodeFile(sharePath);
        WXImageObject imgObj = new WXImageObject(pic);

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = ObneNorConstant.SHARE_URL;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareContent;
        msg.description = "";

        // Scaled to 150×150 with filtering to serve as the message thumbnail.
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(pic, 150, 150, true);
        msg.setThumbImage(thumbBitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // The timeline scene posts to Moments rather than to a single chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        req.transaction = "1";
        mWXApi.sendReq(req);
		Log.d(ObneNorConstant.TAG, "微信分享");

    }
}
