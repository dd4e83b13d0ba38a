/*
 * Back-press hook: event() returns true when it consumed the press.
 */
package com.albeza.common.lib.fullscreen;

public interface BackPressHandler {
    /**
     * 处理返回事件。
     */

    boolean event();
}
