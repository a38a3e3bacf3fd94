package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for UMeng analytics: each session event is logged under the tag "UMeng" once debug
 * mode is on; nothing is sent anywhere.
 */
public class MobclickAgent {

    public static boolean debug;

    protected static void event(String name, Context context) {
        if (debug) {
            Log.i("UMeng", name + " " + context.getClass().getSimpleName());
        }
    }

    public static void onResume(Context context) {
        event("onResume", context);
    }

    public static void onPause(Context context) {
        event("onPause", context);
    }

    public static void onKillProcess(Context context) {
        event("onKillProcess", context);
    }
}
