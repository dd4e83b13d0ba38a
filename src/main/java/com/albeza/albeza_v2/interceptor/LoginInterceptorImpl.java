package com.albeza.albeza_v2.interceptor;

import android.content.Context;

import c.l.a.j_2;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

/**
 * Registered as "login" with priority 6. process always calls onContinue, so this interceptor
 * never blocks a route.
 */
@Interceptor(name="login",priority = 6)
public class LoginInterceptorImpl implements IInterceptor {

    @Override
    public void init(Context context) {
        j_2.c("路由登录拦截器初始化成功");
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        j_2.c(postcard.getPath());
        callback.onContinue(postcard);
    }
}
