package com.albeza.albeza_v2.interceptor;

import android.os.Bundle;

import com.orhanobut.logger.Logger;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Only onInterrupt navigates anywhere. The other three callbacks make a single Logger call each and
 * leave navigation as it is.
 */
public class RouteNavigationCallback implements NavigationCallback {

    @Override
    public void onArrival(Postcard postcard) {
        Logger.d("跳转成功了");

    }

    @Override
    public void onFound(Postcard postcard) {
        Logger.d("找到了");
    }

    @Override
    public void onInterrupt(Postcard postcard) {
        Logger.d(postcard.getPath());
        Bundle bundle = postcard.getExtras();
        // Interrupted navigation goes to the login page, keeping the original extras
        ARouter.getInstance().build("/config/path/login").with(bundle).navigation();
    }

    @Override
    public void onLost(Postcard postcard) {
        Logger.d("找不到了");
    }
}
