/*
 * Posts an EventData carrying a tab index on the AppBus singleton, and the switch happens in
 * whatever handles that event.
 */
package com.albeza.common.lib.utils;

import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.EventData;

/**
 * 切换首页的页签：发出带页签序号的 EventData，由首页订阅后切换
 */
public final class JumpUtil {
    private JumpUtil() {
    }

    /** 打开首页的第 pageIndex 个页签（从 0 起） */
    public static void openView(int pageIndex) {
        // The index is not checked here; its range is left to the receiver.
        AppBus.getInstance().post(new EventData().setPageIndex(pageIndex));
    }
}
