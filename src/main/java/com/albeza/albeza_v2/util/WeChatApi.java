/*
 * Lazily builds one shared IWXAPI on the first getApi call, using the app id from a string
 * resource, and registers that id; later calls return the same instance. isWeChatAvailable shows a
 * toast and returns false when the WeChat client isn't installed.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;

import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2_hkhb.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatApi {

    private static IWXAPI api;
    private static String appId;

    public static IWXAPI getApi(){
        if(api==null){
            appId = SuperApplication.getContext().getResources().getString(R.string.str_appid);
            registerApp2(SuperApplication.getContext());
        }
        return api;
    }


    public static boolean isWeChatAvailable() {
        if(!getApi().isWXAppInstalled()){//判断是否安装了微信客户端
            ToastUtils.show(R.string.threepartybase_weixin_register_fail);
            return false;
        }
        return true;
    }


    private static void registerApp2(Context c) {
        // appId must already be set, which getApi does just before calling this.
        api = WXAPIFactory.createWXAPI(c, appId, true);
        // 将应用的appId注册到微信
        api.registerApp(appId);
    }

}
