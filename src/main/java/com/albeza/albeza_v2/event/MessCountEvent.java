/*
 * Mutable holder of a message count and message type; with only the default constructor, both
 * start at 0.
 */
package com.albeza.albeza_v2.event;

public class MessCountEvent {
    private int count;
    private int messType;

    public int getCount() {
        return count;
    }

    public int getMessType() {
        return messType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMessType(int messType) {
        this.messType = messType;
    }
}
