/*
 * Takes WeChat's reply to a share from its starting intent and hands it to the shared WechatUtil
 * API with this activity as handler. It then closes at once. Only an ERR_OK response reaches
 * AndroidHelper.shareSuccess.
 */
package com.weldarex.stackdogs.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.obnenor.utils.AndroidHelper;
import com.obnenor.utils.WechatUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat answers a share by starting this activity; a successful share reaches native code.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // WechatUtil.mWXApi must already be set, as it is once AppActivity has started. The reply
        // is dispatched to onResp before finish runs.
        WechatUtil.mWXApi.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Cancels and every other error code report nothing to the game.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            AndroidHelper.shareSuccess();
        }
    }
}
