package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Answer of POST machinemanage/manageTerminalWhite; ApiService returns
 * {@code Result<ManageTerminalWhiteInfo>}, so this class is the data object itself.
 */
public class ManageTerminalWhiteInfo implements Serializable {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
