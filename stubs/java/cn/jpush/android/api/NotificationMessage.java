// Stand-in for JPush's NotificationMessage: the text and id of a notification.
package cn.jpush.android.api;

public class NotificationMessage {
    public int notificationId;
    public String notificationContent;

    @Override
    public String toString() {
        return "NotificationMessage{notificationId=" + notificationId + ", notificationContent='" + notificationContent + "'}";
    }
}
