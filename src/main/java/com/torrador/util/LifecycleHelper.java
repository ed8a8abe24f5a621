/*
 * Tracks which activities are started. When the last started activity stops, it records the leave
 * time under token_time and marks gesture verification as pending. Screens call attach when
 * created and detach when destroyed. The callbacks stay registered with the application only while
 * that count is above zero.
 */
package com.torrador.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

/**
 * 生命周期工具类：统计可见的界面，最后一个界面退到后台时记下时间（token_time）并挂起手势验证，
 * 回到前台时 BaseFragmentActivity.onResume 经 HandPwdManager.checkVerify 决定是否打开验证页
 */
public class LifecycleHelper implements Application.ActivityLifecycleCallbacks {

    private static LifecycleHelper instance;

    private final Application application;
    private int attached;
    private final Set<Activity> started = new HashSet<>();

    private LifecycleHelper(Application application) {
        this.application = application;
    }

    public static synchronized LifecycleHelper getInstance(Activity activity) {
        // When the activity belongs to a different Application object, a new helper replaces the
        // old one, starting with a count of zero and an empty set.
        if (instance == null || instance.application != activity.getApplication()) {
            instance = new LifecycleHelper(activity.getApplication());
        }
        return instance;
    }

    /**
     * 界面创建时登记，第一个界面登记时开始监听
     */
    public void attach() {
        if (attached++ == 0) {
            // No stops were seen while the callbacks were unregistered, so stale entries are
            // dropped before counting starts again.
            started.clear();
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    /**
     * 界面销毁时注销，最后一个界面注销时停止监听
     */
    public void detach() {
        // The attached > 0 guard keeps extra detach calls from driving the count below zero.
        if (attached > 0 && --attached == 0) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
    }

    /**
     * 应用离开前台：记下时间并挂起手势验证
     */
    public void execute() {
        markLeave(application);
    }

    static void markLeave(Context context) {
        PreferenceUtil.putLong(context, "hrinsurance_user", "token_time", System.currentTimeMillis());
        HandPwdManager.getInstance().setVerifyPending(true);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started.add(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // remove returns false for an activity that started before registration, so that
        // activity's stop alone never fires execute. When switching screens, the next activity
        // starts before the previous one stops, so the set is not empty at that moment.
        if (started.remove(activity) && started.isEmpty()) {
            execute();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
