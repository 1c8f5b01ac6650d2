/*
 * Holds mutable static settings: app names, SDK keys and ids, share links and the market type.
 * Most strings start empty and none of them are final, so they are assigned at run time, before
 * the SDK wrappers read them in setContext.
 */
package com.obnenor.utils;

import java.util.ArrayList;

public class ObneNorConstant {
    /**
     * Log tag used by the helper classes.
     */
    public static String TAG = "obnenor" ;
    public static int VERSION_CODE = 1;

	
	public static final int MARKETTYPE_NORMAL = 1;
	public static final int MARKETTYPE_BAIDU = 2;
	public static final int MARKETTYPE_360 = 3;
	/**
	 * Starts as MARKETTYPE_NORMAL, one of the three constants above.
	 */
	public static int marketType = MARKETTYPE_NORMAL;


    /**
     * getAppName picks between these two names by device language.
     */
    public static String APP_NAME_EN = "";
    public static String APP_NAME_CN = "";
	public static String APPLE_APPID = "";

    public static String InMobi_APPID = "";

    public static String UMENG_KEY = "";
    public static String TIANTI_KEY = "";
    public static boolean showAD = true;
    public static String Admob_BannerId = "";
    public static String Admob_InterteristalId = "";
    public static String Admob_VideoId = "";
    public static String GDT_APPId = "";
    public static String GDT_BannerPosId = "";
    public static String GDT_InterteristalPosId = "";
    public static String GDT_KaipingId = "";

    public static String UNITYAD_ID = "";

    public static String BMOB_APPID = "YOUR_BMOB_APPID";
    public static String BMOB_OBJECTID = "";

    public static String SHARE_LINK = "";
	public static ArrayList<String> arrLeaderBoards;
    public static String VUNGLE_APPID = "";

    /**
     * Passed to both createWXAPI and registerApp in WechatUtil.init.
     */
    public static String WECHAT_APPID = "";

    /**
     * Used as the link of the webpage message in WechatUtil.share.
     */
    public static String SHARE_URL = "";//分享到微信时用的链接
}
