/*
 * Holds a message and a boolean outcome.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class CommInfo implements Serializable {

    private String msg;
    /**
     * The field is named flag, but its accessors are isStatus and setStatus, so bean-based tools
     * see a property called status.
     */
    private boolean flag;

    public String getMsg() {
        return msg;
    }

    public boolean isStatus() {
        return flag;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(boolean status) {
        this.flag = status;
    }
}
