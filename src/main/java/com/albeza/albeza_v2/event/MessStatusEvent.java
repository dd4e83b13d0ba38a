/*
 * Holds a count and a message type as ints; both start at 0 and are filled through the setters.
 */
package com.albeza.albeza_v2.event;

public class MessStatusEvent {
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
