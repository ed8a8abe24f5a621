/*
 * Builds an explicit Intent for the target class, puts the given values under the IntentKeys
 * extras and hands it to one shared start routine, so every overload follows the same rules for
 * result requests and task flags.
 */
package com.torrador.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.torrador.constants.IntentKeys;

/**
 * Starts the activities that PageRouter resolves. forResult starts them with
 * IntentKeys.REQUEST_CODE (101), whose login result MainActivity and the web screens handle; it
 * needs an Activity context, and any other context starts the page as a new task.
 */
public class ActivityNavigator {

    /**
     * Login and registration: payload goes under "intent_value".
     */
    public static void navigate(Context context, Class<?> target, String payload, boolean forResult) {
        Intent intent = new Intent(context, target);
        // A null payload is stored as a null extra; nothing here checks it.
        intent.putExtra(IntentKeys.INTENT_VALUE, payload);
        start(context, intent, forResult);
    }

    /**
     * MainActivity: the tab under "main_index" and payload under "intent_value".
     */
    public static void navigate(Context context, Class<?> target, int tabIndex, boolean forResult, String payload) {
        Intent intent = new Intent(context, target);
        intent.putExtra(IntentKeys.MAIN_INDEX, tabIndex);
        intent.putExtra(IntentKeys.INTENT_VALUE, payload);
        start(context, intent, forResult);
    }

    /**
     * Other pages: payload under "intent_value" and the extras JSON text under
     * "intent_value_param".
     */
    public static void navigate(Context context, Class<?> target, String payload, String extras, boolean forResult) {
        Intent intent = new Intent(context, target);
        intent.putExtra(IntentKeys.INTENT_VALUE, payload);
        intent.putExtra(IntentKeys.INTENT_VALUE_PARAM, extras);
        start(context, intent, forResult);
    }

    /**
     * forResult only matters when context is an Activity; from any other context the flag is
     * ignored and no result comes back.
     */
    private static void start(Context context, Intent intent, boolean forResult) {
        if (context instanceof Activity) {
            if (forResult) {
                ((Activity) context).startActivityForResult(intent, IntentKeys.REQUEST_CODE);
            } else {
                context.startActivity(intent);
            }
        } else {
            // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a context
            // that is not an Activity, such as an application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
