/*
 * Sets up the app process when it starts. onCreate first runs the parent setup, then centres
 * toasts, obtains the user-session singleton and turns on AutoSize's custom-fragment adaptation.
 * It then picks the API base URL from a cached environment switch, and only after that registers
 * the router's route tables and initializes ARouter.
 */
package com.albeza.albeza_v2;

import android.view.Gravity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.api.UserSession;

import java.lang.reflect.Method;

import me.jessyan.autosize.AutoSizeConfig;

public class App extends SuperApplication {
    /** Route tables, registered as ARouter's register plugin does in a Gradle build. */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app",
    };

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);

        // The returned instance is discarded; the call only obtains the session singleton during
        // startup.
        UserSession.getInstance();
        AutoSizeConfig.getInstance().setCustomFragment(true);

        // 在这里初始化 baseUrl
        configureBaseUrl();
        initRouter();
    }

    /**
     * Route tables must be registered before ARouter.init, so that navigation by path, such as the
     * fragment paths in MainActivity, can resolve.
     */
    private void initRouter() {
        try {
            // register is looked up by reflection and made accessible because it is not public;
            // invoking it with a null receiver treats it as a static method.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            // Any lookup or invocation failure aborts startup with an unchecked exception instead
            // of going on with a router that lacks its tables.
            throw new IllegalStateException("route tables", e);
        }
        ARouter.init(this);
    }

    private void configureBaseUrl() {
        //test_key 为3，为填写指定环境URL
        //test_key 为0，或者其他数字，使用默认环境
        int ind = CacheUtils.getInt("test_key",0);
        // The cached value maps as follows: 1 and 2 pick fixed QA and preview hosts, 3 reads a
        // custom URL from cache and falls back to the production host, and 0 or any other value
        // uses production; with no stored value, getInt returns 0 and the default branch runs.
        switch (ind) {
            case 1:
                ApiManager.getInstance().setBaseUrl("http://qa.example/");
                break;
            case 2:
                ApiManager.getInstance().setBaseUrl("https://preview.example/");
                break;
            case 3:
                String test_key_url = CacheUtils.getString("test_key_url", "https://prod.example/");
                ApiManager.getInstance().setBaseUrl(test_key_url);
                break;
            default:
                ApiManager.getInstance().setBaseUrl("https://prod.example/");
        }
    }

}
