/*
 * Serializable holder pairing a boolean status and a message with a bank name, each a plain field
 * with a getter and setter. Nothing ties them together, so bankName can be set or null whatever
 * status holds.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class OpenBankNameInfo implements Serializable{

    private boolean status;
    private String msg;
    private String bankName;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getBankName() {
        return bankName;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
