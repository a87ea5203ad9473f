/*
 * Receives JPush callbacks, logs each one, and reacts to notifications whose text contains a fixed
 * phrase. When such a notification arrives while the app is in the foreground and a user is logged
 * in, the notification is removed and OtherPlaceLoginActivity opens at once. When the user instead
 * taps such a notification, a SHOW_LOGIN_YD preference is set to true and MainActivity is
 * launched. Custom messages are rebroadcast inside the app, and the remaining callbacks only log.
 */
package com.symetor.fintech.app.productions.xybga.ui.receiver;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.List;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.symetor.fintech.app.commons.core.utils.log.LogUtils;
import com.symetor.fintech.app.commons.ga.http.utils.user.UserInfoUtil;
import com.symetor.fintech.app.productions.xybga.ui.MainActivity;
import com.symetor.fintech.app.productions.xybga.utils.SharedPreferencesUtils;

/**
 * 自定义接收器
 */

public class MyJPushMessageReceiver extends JPushMessageReceiver {
    /**
     * Tag shared by every log line this receiver writes.
     */
    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        LogUtils.e(TAG, "[onMessage] " + customMessage);
        // The custom message text is rebroadcast under extra "msg". Only receivers in this app
        // registered for this action string get it.
        Intent msgIntent = new Intent("com.jiguang.demo.message");
        msgIntent.setPackage(context.getPackageName());
        msgIntent.putExtra("msg", customMessage.message);
        context.sendBroadcast(msgIntent);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        LogUtils.e(TAG, "[onNotifyMessageOpened] " + message);
        if (message != null) {
            // All handling sits inside a Throwable catch, so a failure while saving the flag or
            // starting the activity is dropped and the callback returns normally.
            try {
                String str = message.notificationContent;
                if (!TextUtils.isEmpty(str) && str.contains("异地登录")) {
                    // The flag is written before MainActivity starts, so it is already in
                    // preferences when that screen opens.
                    SharedPreferencesUtils.setParam(context, "SHOW_LOGIN_YD", true);
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.setClass(context, MainActivity.class);
                    // A receiver's context is not an activity, so NEW_TASK is needed to start one.
                    // RESET_TASK_IF_NEEDED lets an existing task of the app be brought forward and
                    // reset as needed.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    context.startActivity(intent);
                }
            } catch (Throwable e) {

            }
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        LogUtils.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // Reads the action key attached to the tapped notification button. The three values
        // compared below have empty branches, so a match has no effect.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            LogUtils.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
        } else if (nActionExtra.equals("my_extra2")) {
        } else if (nActionExtra.equals("my_extra3")) {
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        LogUtils.e(TAG, "[onNotifyMessageArrived] " + message);
        if (message != null) {

            String str = message.notificationContent;
            // All four conditions must hold. In the background or when logged out, the
            // notification stays in the tray, and a tap on it is handled by onNotifyMessageOpened
            // instead.
            if (!TextUtils.isEmpty(str) && str.contains("异地登录") && isRunningForeground(context) && UserInfoUtil.isLogin()) {
                // Removes the notification from the tray, because the same prompt is now shown
                // directly as an activity.
                JPushInterface.clearNotificationById(context, message.notificationId);
                Intent i = new Intent(context, OtherPlaceLoginActivity.class);
                // If an OtherPlaceLoginActivity is already in the task, CLEAR_TOP finishes the
                // activities above it instead of stacking them.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);
            }
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        LogUtils.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        LogUtils.e(TAG, "[onRegister] " + registrationId);
    }

    /**
     * This will be called when a connection state update.
     *
     * @param context     Context
     * @param isConnected NetWork connected state.
     */
    @Override
    public void onConnected(Context context, boolean isConnected) {
        LogUtils.e(TAG, "[onConnected] " + isConnected);
    }

    /**
     * This will be called when device receive a command message.
     *
     * @param context    Context
     * @param cmdMessage Command Message.
     */
    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        LogUtils.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    /**
     * Returns true only when this process is in the foreground and the top activity of the most
     * recent task belongs to this package.
     */
    private boolean isRunningForeground(Context context) {
        ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
        // Fills processInfo with this process's own importance, without listing other processes.
        ActivityManager.getMyMemoryState(processInfo);
        if (processInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for at most one task, the most recent one.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty() || tasks.get(0).topActivity == null) {
            return false;
        }
        ComponentName cn = tasks.get(0).topActivity;
        String currentPackageName = cn.getPackageName();
        // The top activity's package must equal this app's package. Any other name, or an empty
        // one, gives false.
        if (!TextUtils.isEmpty(currentPackageName) && currentPackageName.equals(context.getPackageName())) {
            return true;
        }

        return false;
    }

}
