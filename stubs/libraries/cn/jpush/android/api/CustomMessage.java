/*
 * Stand-in for the JPush SDK's CustomMessage (JiGuang push, not served by any registry here).
 * A plain stand-in that lets the app's code run: a pass-through message as JPushMessageReceiver
 * hands it over.
 */
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String contentType;
    /** The message's extras as JSON text. */
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message
                + "', contentType='" + contentType + "', extra='" + extra + "'}";
    }
}
