/*
 * Wraps a single int message type, set in the constructor and changeable through setMessType.
 */
package com.albeza.albeza_v2.event;

public class MessTypeEvent {
    private int messType;

    public MessTypeEvent(int messType){
        this.messType = messType;
    }

    public int getMessType(){
        return messType;
    }

    public void setMessType(int messType) {
        this.messType = messType;
    }
}
