/*
 * Fills ObneNorConstant's static settings when the activity is created, then gives the activity to
 * AndroidHelper. After that, it passes each pause, resume and destroy on to AndroidHelper.
 */
package com.weldarex.stackdogs;

import android.app.Activity;
import android.os.Bundle;

import com.obnenor.utils.AndroidHelper;
import com.obnenor.utils.ObneNorConstant;

public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ObneNorConstant.APP_NAME_EN = getString(R.string.app_name);
        ObneNorConstant.APP_NAME_CN = "叠叠狗";
        ObneNorConstant.VUNGLE_APPID = "YOUR_VUNGLE_APPID";
        ObneNorConstant.WECHAT_APPID = "YOUR_WECHAT_APPID";
        ObneNorConstant.UMENG_KEY = "YOUR_UMENG_KEY";
        // The share link ends in this app's own package name, so it follows the applicationId.
        ObneNorConstant.SHARE_URL = "https://play.google.com/store/apps/details?id=" + getPackageName();
        // This must come after the constants are set: VideoAdTest shows setContext reads
        // VUNGLE_APPID, and with it empty hasVideo is false.
        AndroidHelper.setContext(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AndroidHelper.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AndroidHelper.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AndroidHelper.onDestroy();
    }
}
