/*
 * Records the leave time through LifecycleHelper.markLeave when the screen turns off or system
 * dialogs are closed, so gesture verification can be required on return. Other actions are
 * ignored.
 */
package com.torrador.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 锁屏及系统对话框（Home键）广播接收者：记下离开的时间，回到应用时由手势密码管理判断是否验证
 */
public class SafeGuardReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_OFF.equals(action) || Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
            LifecycleHelper.markLeave(context);
        }
    }
}
