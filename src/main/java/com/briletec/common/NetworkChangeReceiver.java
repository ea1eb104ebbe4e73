/*
 * On each connectivity broadcast, updates the application's stored network type. Unless that type
 * is 0, it then starts a NetworkRefreshTask with no arguments to refresh data in the background.
 */
package com.briletec.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.briletec.MGApplication;

/**
 * 网络连接状态改变监听
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // 网络变化更新网络状态类型
        MGApplication.getInstance().updateNetworkType();
        // 断网情况下不做任何操作
        if (MGApplication.networkType == 0) {
            return;
        }
        // 异步刷新数据
        new NetworkRefreshTask(this).execute(new String[0]);
    }

}
