/*
 * ARouter interceptor that logs each routed path and lets navigation continue unchanged.
 */
package com.albeza.albeza_v2.interceptor;

import android.content.Context;

import com.orhanobut.logger.Logger;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

/**
 * Registered with ARouter under the name login at priority 6, which orders it among other
 * interceptors.
 */
@Interceptor(name="login",priority = 6)
public class LoginInterceptorImpl implements IInterceptor {

    @Override
    public void init(Context context) {
        Logger.d("路由登录拦截器初始化成功");
    }

    /**
     * Continues with the same postcard on every call after logging its path; the path is not
     * checked.
     */
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        Logger.d(postcard.getPath());
        callback.onContinue(postcard);
    }
}
