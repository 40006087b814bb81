package com.selsaria.tici.base;

/**
 * Constants and settings. Every outside address and key is read from a {@code tici.*} system
 * property, so runs and tests can point the app at the stand-in server on 127.0.0.1.
 */
public class Cons {
    public static final String SP_NAME = "tici_sp";
    public static final String COUNT_SP_NAME = "tici_count_sp";

    /** The app backend, with a trailing "/": the host that the request sign strings name. */
    public static final String BASE_URL = System.getProperty("tici.baseUrl", "https://www.app-vendor.example/");
    public static final String BAIDU_AIP_URL = System.getProperty("tici.baiduAipUrl", "https://aip.baidubce.com");
    public static final String MEDIA_URL = System.getProperty("tici.mediaUrl", "http://media.example");
    /** Text translation service base, with a trailing "/". */
    public static final String TRANS_URL = System.getProperty("tici.transUrl", "https://fanyi-api.baidu.com/");

    public static final String APPEXPID = System.getProperty("tici.appexpId", "");
    public static final String WXAppid = System.getProperty("tici.wxAppid", "");
    public static final String baiduAPPID = System.getProperty("tici.baiduAppId", "");
    public static final String baiduAPPKEY = System.getProperty("tici.baiduAppKey", "");
    public static final String baiduSECRET = System.getProperty("tici.baiduSecret", "");
    public static final String baiduTransAPPKEY = System.getProperty("tici.baiduTransAppKey", "");
    public static final String baiduTransSECRET = System.getProperty("tici.baiduTransSecret", "");

    public static final int SUCCESS_CODE = 200;

    /** Preference keys: the stored user (a LoginBean.DataDTO as JSON) and the trial counters. */
    public static final String USER_INFO = "user_info";
    public static final String SCRIPT_COUNT = "script_count";
    public static final String AUDIO_TRANS_COUNT = "audio_trans_count";
    public static final String URL_WORD_COUNT = "url_word_count";
}
