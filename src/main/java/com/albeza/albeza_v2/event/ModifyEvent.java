/*
 * Wraps one boolean flag; the false initializer is always replaced by the constructor argument.
 */
package com.albeza.albeza_v2.event;

public class ModifyEvent {
    private boolean hasModify = false;

    public ModifyEvent(boolean hasModify){
        this.hasModify = hasModify;
    }

    public boolean getHasModify(){
        return hasModify;
    }

    public void setHasModify(boolean hasModify) {
        this.hasModify = hasModify;
    }
}
