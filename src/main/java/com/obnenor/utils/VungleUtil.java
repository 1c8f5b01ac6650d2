/*
 * Drives Vungle video ads. init registers a listener that turns each ad outcome into a native
 * callback, and playVideo checks playability before starting an ad.
 */
package com.obnenor.utils;

import android.content.Context;
import android.util.Log;

import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

public class VungleUtil {
    static Context context;
    /**
     * The Vungle singleton is fetched when the class loads, before init supplies the app id.
     */
    static final VunglePub vunglePub = VunglePub.getInstance();

    public static void init(Context con){
        context = con;
        Log.d(ObneNorConstant.TAG,ObneNorConstant.VUNGLE_APPID);
        vunglePub.init(context, ObneNorConstant.VUNGLE_APPID);
        vunglePub.setEventListeners(new EventListener() {
            @Override
            public void onAdStart() {
            }
            @Override
            public void onAdUnavailable(String reason) {
                // Unavailability counts as a failed ad.
                AndroidHelper.videoADFailed();
            }
            @Override
            public void onAdPlayableChanged(boolean isAdPlayable) {
            }
            @Override
            public void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked) {
                // A completed view reports finished; any other end reports skipped. The click flag
                // is ignored.
                if(wasSuccessfulView){
                    AndroidHelper.videoADFinished();
                }else{
                    AndroidHelper.videoADSkipped();
                }
            }
        });

    }

    public static void pause(){
        vunglePub.onPause();
    }
    public static void resume(){
        vunglePub.onResume();
    }
    public static void destroy(){
        // Only the listeners are cleared; nothing else is released here.
        vunglePub.clearEventListeners();
    }

    /**
     * Returns false without playing when no ad is ready. True means the ad started and its result
     * comes through onAdEnd.
     */
    public static boolean playVideo() {
        if (!vunglePub.isAdPlayable()) {
            Log.d(ObneNorConstant.TAG, "vunglePub video can not show");
            return false;
        } else {
            Log.d(ObneNorConstant.TAG, "vunglePub video canshow");
            vunglePub.playAd();
        }
        return true;
    }
    public static boolean hasVideo(){
       return vunglePub.isAdPlayable();
    }
}
