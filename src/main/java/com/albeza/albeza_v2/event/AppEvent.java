/*
 * Mutable pair of an int index and a String mark, built either empty or with both values given.
 */
package com.albeza.albeza_v2.event;

public class AppEvent {
    private int index;

    private String mark;

    /**
     * Leaves index at 0 and mark at null until the setters are called.
     */
    public AppEvent(){

    }

    public int getIndex() {
        return index;
    }

    public String getMark() {
        return mark;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    /**
     * Prints both fields, so index 2 and mark "a" give AppEvent{index=2, mark='a'}.
     */
    @Override
    public String toString() {
        return "AppEvent{" +
                "index=" + index +
                ", mark='" + mark + '\'' +
                '}';
    }

    public AppEvent(int index, String mark) {
        this.index = index;
        this.mark = mark;
    }
}
