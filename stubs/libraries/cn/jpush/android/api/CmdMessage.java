/*
 * Stand-in for the JPush SDK's CmdMessage (JiGuang push, not served by any registry here).
 * A plain stand-in that lets the app's code run: the result of an SDK command.
 */
package cn.jpush.android.api;

public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg='" + msg + "'}";
    }
}
