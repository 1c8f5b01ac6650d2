/*
 * Wraps Umeng MobclickAgent analytics, using AndroidHelper._context, so setContext must have run
 * first.
 */
package com.obnenor.utils;

import com.umeng.analytics.MobclickAgent;

public class UmengUtil {

    public static void initUmeng(){
        // The channel is fixed to "Google Play".
        MobclickAgent.UMAnalyticsConfig config = new MobclickAgent.UMAnalyticsConfig(AndroidHelper._context,ObneNorConstant.UMENG_KEY,"Google Play");
        MobclickAgent.startWithConfigure(config );
    }
    public static void event(final int eid){
        // The numeric id, turned into a string, is the event name.
        MobclickAgent.onEvent(AndroidHelper._context, String.valueOf(eid));
    }
    public static void endEvent(final int eid){
    }
    public static void onPause(){
            MobclickAgent.onPause(AndroidHelper._context);
    }
    public static void onResume(){
            MobclickAgent.onResume(AndroidHelper._context);
    }
}
