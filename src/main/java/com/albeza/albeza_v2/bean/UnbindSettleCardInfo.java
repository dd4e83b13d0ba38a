package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Answer of POST settleCard/removeSettleCard; ApiService returns {@code Result<UnbindSettleCardInfo>},
 * so this class is the data object itself.
 */
public class UnbindSettleCardInfo implements Serializable {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
