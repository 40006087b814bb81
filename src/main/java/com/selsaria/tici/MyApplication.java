/*
 * Starting the process creates one WeChat API handle for Cons.WXAppid, registers the app with it
 * and keeps it in the static mWXAPI.
 */
package com.selsaria.tici;

import android.app.Application;

import com.selsaria.tici.base.Cons;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MyApplication extends Application {
    public static IWXAPI mWXAPI;

    @Override
    public void onCreate() {
        super.onCreate();
        mWXAPI = WXAPIFactory.createWXAPI(this, Cons.WXAppid, true);
        mWXAPI.registerApp(Cons.WXAppid);
    }
}
