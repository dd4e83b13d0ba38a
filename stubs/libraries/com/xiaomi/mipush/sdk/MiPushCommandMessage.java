/*
 * Stand-in for the MiPush SDK's MiPushCommandMessage (Xiaomi push, not served by any registry here).
 * A plain stand-in that lets the app's code run: the result of a command such as registering.
 */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushCommandMessage implements Serializable {
    private String command;
    private long resultCode;
    private String reason;

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public long getResultCode() {
        return resultCode;
    }

    public void setResultCode(long resultCode) {
        this.resultCode = resultCode;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
