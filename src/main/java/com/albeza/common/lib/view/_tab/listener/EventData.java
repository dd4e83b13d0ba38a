/*
 * Mutable event carried between pages: an int message type, a tab index and a map of strings. The
 * int setters return this for chaining, as in new EventData().setMessageType(1).setPageIndex(2).
 * setDataMap returns nothing, so it must come last. Fields that are never set stay 0 or null.
 */
package com.albeza.common.lib.view._tab.listener;

import java.util.Map;

/**
 * 页面间事件：消息类型、切换的页签序号和附带数据
 */
public class EventData {
    private int messageType;
    private int pageIndex;
    private Map<String, String> dataMap;

    public EventData setMessageType(int messageType) {
        this.messageType = messageType;
        return this;
    }

    public int getMessageType() {
        return messageType;
    }

    public EventData setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setDataMap(Map<String, String> dataMap) {
        this.dataMap = dataMap;
    }

    public Map<String, String> getDataMap() {
        return dataMap;
    }
}
