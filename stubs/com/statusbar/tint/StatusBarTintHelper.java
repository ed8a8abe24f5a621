// Stand-in for the status bar tint helper (not served): the served SystemBarTintManager under the name the app imports.
package com.statusbar.tint;

import android.app.Activity;

import com.readystatesoftware.systembartint.SystemBarTintManager;

public class StatusBarTintHelper extends SystemBarTintManager {

    public StatusBarTintHelper(Activity activity) {
        super(activity);
    }
}
