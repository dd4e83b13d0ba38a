package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Answer of merchantInfo/validateCard/{id_card_no} and agentInfo/insertAgent; ApiService returns
 * {@code Result<ValidateCardIdInfo>}, so this class is the data object itself.
 */
public class ValidateCardIdInfo implements Serializable {

    private boolean status;
    private String msg;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
