/*
 * Bridges a game's native side to Android services. setContext stores the activity, detects
 * Chinese language and initialises the Vungle, WeChat and Umeng wrappers, which all read that
 * stored activity. Native code asks for work through handlerMsg, which runs the quit dialog or a
 * video ad on the handler's thread. Ad results come back through the native video callbacks.
 * Language picks the app name, dialog text and share target, and lifecycle calls are forwarded to
 * the SDKs.
 */
package com.obnenor.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class AndroidHelper {
     /**
      * Read by UmengUtil and by the dialog, store and SDK setup code here; it stays null until
      * setContext runs.
      */
     public static Activity _context;
    public static boolean _isChinese;
	
	public static void setContext(Activity con) {
		// _context is assigned first because the language check and every SDK init below read it.
		_context = con;
        _isChinese = MMUtil.isChineseLanguage(_context);
        initSDKs();
	}
    /**
     * Each SDK reads its key from ObneNorConstant at this point, so those keys must be filled in
     * before setContext runs.
     */
    public static void initSDKs(){
        VungleUtil.init(_context);
        WechatUtil.init(_context);
        UmengUtil.initUmeng();
    }
	
	// ---------------------------------------------------------------------------------------------------
	// 通过handler处理游戏发来的消息
	// ---------------------------------------------------------------------------------------------------
	public static Handler handler = new Handler(){
		@Override  
		public void handleMessage(Message msg) {  
			super.handleMessage(msg);  
            // Only codes 3 (quit dialog) and 8 (play video) are handled; any other code is
            // ignored.
            if (msg.what == 3) {
                keyback();
            } else if (msg.what == 8) {
                showVideo();
            }
		}  
	};
	/**
	 * Posts an empty message with this code, so the work runs later on the handler's Looper thread
	 * rather than on the caller's. The no-argument Handler binds to the thread that initialised
	 * this class.
	 */
	public static void handlerMsg(int msg){
		handler.sendEmptyMessage(msg);
	}
	
	
	
    public static void checkGameInfo(){
    }
    //显示广告视频
    public static void showVideo(){
        // A false result means no ad was playable, so failure is reported to native code at once;
        // on true the outcome arrives later through VungleUtil's listener.
        if(!VungleUtil.playVideo()){
            AndroidHelper.videoADFailed();
        }
    }
    //检测是否有广告
    public static boolean hasVideo(){
       return VungleUtil.hasVideo();
    }
	public static void evaluate() {
		// Opens the store listing for this app's own package.
		String packageName=_context.getPackageName();
		Log.d(ObneNorConstant.TAG, "packageName:"+packageName);
		showappInStore(packageName);
	}
    public static void showapp(String packagename){
	}
    public static void showappInStore(String packageName){
				Uri uri = Uri.parse("market://details?id="+packageName);
				Intent intent = new Intent(Intent.ACTION_VIEW,uri);
				// NEW_TASK lets the store open in its own task instead of stacking on the game.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				_context.startActivity(intent);
	}
	
	
	public static void reportScore(int score, int type) {

	}
	
	public static void reportScore(int score) {

	}

    public static void setMultTouchEnabled(int isMultipleTouch) {

    }
	
	
	public static void showLeadbard(final int type) {

	}
	
	// ---------------------------------------------------------------------------------------------------
	// share
	// ---------------------------------------------------------------------------------------------------
	public static void share(final String shareContent, final String sharePath) {
        // Chinese-language devices share through WeChat; all others go through MMUtil.
        if(_isChinese){
            WechatUtil.share(shareContent,sharePath);
        }else{
            MMUtil.share(shareContent,sharePath);
        }
	}

    // ---------------------------------------------------------------------------------------------------
    // umeng
    // ---------------------------------------------------------------------------------------------------
    public static void event(final int eid){
        UmengUtil.event(eid);
    }
    public static void endEvent(final int eid){
        UmengUtil.endEvent(eid);
    }
    
	// ---------------------------------------------------------------------------------------------------
	// 基本函数
	// ---------------------------------------------------------------------------------------------------
	public static String getAppName() {
		// Until setContext runs, _isChinese is false, so the English name is returned.
		return (_isChinese ? ObneNorConstant.APP_NAME_CN : ObneNorConstant.APP_NAME_EN);
	}
    public static void onPause() {
        VungleUtil.pause();
        UmengUtil.onPause();
    }

    public static void onResume() {
        VungleUtil.resume();
        UmengUtil.onResume();
    }

    public static void onDestroy() {
        // Only Vungle is torn down here, by dropping its listeners so ad results no longer reach
        // the native callbacks.
        VungleUtil.destroy();
    }
	public static void keyback() {
        String title;
		String sure; 
		String cancel;
		if (_isChinese) {
			title ="退出游戏?";
			sure = "确定";
			cancel = "取消";
		}else{
			title ="Quit Game?";
			sure = "YES";
			cancel = "NO";
		}
        // Builds a dialog on _context, so this must run on that activity's UI thread; the handler
        // calls it for code 3.
        new AlertDialog.Builder(_context).setTitle(title)
        .setPositiveButton(sure, new DialogInterface.OnClickListener(){

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// finish() closes the activity, then System.exit(0) ends the whole process.
				_context.finish();
				System.exit(0);
			}
        }).setNegativeButton(cancel, new DialogInterface.OnClickListener(){

			// Empty listener: choosing cancel only dismisses the dialog.
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
			}
        }).show();
    }
    /**
     * Implemented in native code; VungleUtil's listener and showVideo call these to report each ad
     * outcome.
     */
    public static native void videoADFinished();
    public static native void videoADSkipped();
    public static native void videoADFailed();
    public static native void shareSuccess();

}
