/*
 * Dispatches JPush broadcasts by their action. Registration ids, notification arrivals, rich-push
 * callbacks and connection changes are only logged. A custom message is rebroadcast on the app's
 * own action, but only while MainActivity's foreground flag is set. A tapped notification first
 * brings the app forward, or starts it from the splash screen. The extras JSON then decides
 * whether a web page or the message screen opens. Every exception inside the dispatch is caught
 * and printed.
 */
package com.briletec.common;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.briletec.MGApplication;
import com.briletec.activity.MainActivity;
import com.briletec.activity.MessageActivity;
import com.briletec.activity.SplashActivity;
import com.briletec.activity.WebviewActivity;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * 极光推送消息接收器
 */
public class Transmission_Receiver extends BroadcastReceiver {

    /**
     * Handles JPush broadcasts by action; only a notification tap starts any screen, a custom
     * message goes on to main while it is in front, everything else is only logged.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // The bundle must be non-null, as this call sits ahead of the try below.
        describeBundle(bundle);

        try {

            // 处理用户注册成功返回得到的registration id
            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                // The registration id only reaches the log; nothing here stores it.
                String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
                Log.d("Transmission_Receiver", "[MyReceiver] 接收Registration Id : " + regId);

            }
            // 处理接收到的自定义消息
            else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                Log.d("Transmission_Receiver", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
                // The message and its extras are forwarded as plain strings under "message" and
                // "extras" so a listener inside the app can pick them up.
                if (MainActivity.foreground)
                    context.sendBroadcast(new Intent("com.briletec.jpushdemo.MESSAGE_RECEIVED_ACTION")
                            .putExtra("message", bundle.getString(JPushInterface.EXTRA_MESSAGE))
                            .putExtra("extras", bundle.getString(JPushInterface.EXTRA_EXTRA)));
            }
            // 处理收到jpush消息的情况
            else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                Log.d("Transmission_Receiver", "[MyReceiver] 接收到推送下来的通知");
                // The notification id is read as an int; the other notification fields are read as
                // strings.
                int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
                Log.d("Transmission_Receiver", "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
                Log.d("Transmission_Receiver", "[MyReceiver] 接收到推送下来的标题: " + title);
                String content = bundle.getString(JPushInterface.EXTRA_ALERT);
                Log.d("Transmission_Receiver", "[MyReceiver] 接收到推送下来的内容: " + content);
                String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
                Log.d("Transmission_Receiver", "[MyReceiver] 接收到推送下来的附加内容: " + extra);
            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                Log.d("Transmission_Receiver", "[MyReceiver] 用户点击打开了通知");
                String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
                // The extras must be valid JSON; null or malformed text throws, and the catch at
                // the end then stops all handling, so no screen opens.
                JSONObject extras = new JSONObject(extra);
                Log.d("Transmission_Receiver", "[MyReceiver] 用户点击打开了通知，附加内容: " + extras.toString());

                ActivityManager mng = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                // Scans up to 100 running tasks for one whose top activity belongs to this app.
                // The first match is relaunched by class name with SINGLE_TOP, so an instance
                // already on top is reused.
                List<ActivityManager.RunningTaskInfo> taskList = mng.getRunningTasks(100);
                Iterator<ActivityManager.RunningTaskInfo> it = taskList.iterator();
                boolean flag = false;
                while (it.hasNext()) {
                    ActivityManager.RunningTaskInfo temp = it.next();
                    if (temp.topActivity.getPackageName().equals(context.getPackageName())) {
                        try {
                            Class<?> c = Class.forName(temp.topActivity.getClassName());
                            Intent i = new Intent(context, c);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            context.startActivity(i);
                        } catch (ClassNotFoundException e) {
                            // If the class cannot be loaded, the app still counts as running
                            // below, so the splash screen is not started.
                            e.printStackTrace();
                        }
                        flag = true;
                        break;
                    }
                }
                // No task of this app was found, so the app is started from the splash screen
                // before the target screen.
                if (flag == false) {
                    // 应用未在运行时先启动应用
                    Intent launchIntent = new Intent(context, SplashActivity.class);
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    context.startActivity(launchIntent);
                }

                // A "url" key takes priority: the web view receives the notification title as
                // "title" and the url as "url", added to the JPush bundle.
                if (extras.has("url")) {
                    // 打开一个网页
                    Intent i = new Intent(context, WebviewActivity.class);
                    bundle.putString("title", bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE));
                    bundle.putString("url", extras.getString("url"));
                    i.putExtras(bundle);
                    // CLEAR_TOP removes activities above an existing instance of the target, and
                    // NEW_TASK is needed to start from a receiver's context.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(i);
                } else {
                    // Without a url, the message screen opens only for a logged-in user when
                    // "store" is exactly "true". A logged-out user stops before "store" is read,
                    // and a missing "store" throws into the catch.
                    if (!MGApplication.preferences.isLoggedIn() || !"true".equals(extras.getString("store"))) {
                        return;
                    }
                    Intent i = new Intent(context, MessageActivity.class);
                    // The message screen receives the whole JPush extras bundle unchanged.
                    i.putExtras(bundle);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(i);
                }

            } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
                Log.d("Transmission_Receiver", "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
            } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
                // Defaults to false when the extra is absent.
                boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
                Log.w("Transmission_Receiver", "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d("Transmission_Receiver", "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 拼接所有的 intent extra 数据
    private static String describeBundle(Bundle bundle) {
        // Builds one line per key. The notification id is read as an int and the connection-change
        // flag as a boolean; every other key is read as a string.
        StringBuilder genStr = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                genStr.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                genStr.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else {
                genStr.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return genStr.toString();
    }
}
