package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * One field error of a rejected edit, as the server sends it: {"msg": "..."}.
 */
public class ErrorTipMsg implements Serializable {
    private String msg;

    public ErrorTipMsg() {
    }

    public ErrorTipMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
