/*
 * Mutable pair of an int index and a String mark, filled by the constructor and changeable through
 * the setters.
 */
package com.albeza.albeza_v2.event;

public class AppMarkEvent {
    private int index;

    private String mark;

    public AppMarkEvent(int index, String mark) {
        this.index = index;
        this.mark = mark;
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
     * Also labelled AppEvent, so index 3 and mark "x" print as AppEvent{index=3, mark='x'}.
     */
    @Override
    public String toString() {
        return "AppEvent{" +
                "index=" + index +
                ", mark='" + mark + '\'' +
                '}';
    }
}
