/*
 * Holds one shared Otto bus, created when the class loads. ThreadEnforcer.ANY allows registering
 * and posting from any thread, and the private constructor keeps getInstance the only way to reach
 * it.
 */
package com.albeza.common.lib.view._tab.listener;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * 全局事件总线（Otto），页面基类负责注册与注销
 */
public final class AppBus extends Bus {
    private static final AppBus INSTANCE = new AppBus();

    private AppBus() {
        super(ThreadEnforcer.ANY);
    }

    public static AppBus getInstance() {
        return INSTANCE;
    }
}
