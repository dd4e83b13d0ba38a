package com.albeza.albeza_v2.interceptor;

import android.os.Bundle;

import c.l.a.j_2;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

/**
 * Only onInterrupt navigates anywhere. The other three callbacks make a single j_2 call each and
 * leave navigation as it is.
 */
public class RouteNavigationCallback implements NavigationCallback {

    @Override
    public void onArrival(Postcard postcard) {
        j_2.c("跳转成功了");

    }

    @Override
    public void onFound(Postcard postcard) {
        j_2.c("找到了");
    }

    @Override
    public void onInterrupt(Postcard postcard) {
        j_2.l(postcard.getPath());
        Bundle bundle = postcard.getExtras();
        // Interrupted navigation goes to the login page, keeping the original extras
        c.a.a.a.e.a_2.i().c("/config/path/login").with(bundle).navigation();
    }

    @Override
    public void onLost(Postcard postcard) {
        j_2.c("找不到了");
    }
}
