// Stand-in for the tracking SDK (not served): its automatic monitor: counts a view for each resumed activity that the app does not count itself.
package com.renrovel.apptrack;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashSet;

public class SZActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityResumed(Activity activity) {
        String name = activity.getClass().getSimpleName();
        String topic = SZ_AppTrack.activityTopicMap.containsKey(name)
                ? SZ_AppTrack.activityTopicMap.get(name) : name;
        HashSet<String> manual = SZ_AppTrack.ozManualActivityMap.get("countView");
        if (manual != null && manual.contains(topic)) {
            return;
        }
        String title = SZ_AppTrack.activityTitleMap.containsKey(name)
                ? SZ_AppTrack.activityTitleMap.get(name) : "-";
        SZ_AppTrack.countView(topic, title, "oawt=" + SZ_AppTrack.AUTO_FLAG_STR);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
