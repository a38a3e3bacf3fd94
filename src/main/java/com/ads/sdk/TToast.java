/*
 * Shows a message as an Android toast, short unless a duration is given; like Toast.makeText, it
 * must run on a thread with a Looper, such as the main thread.
 */
package com.ads.sdk;

import android.content.Context;
import android.widget.Toast;

public class TToast {

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * duration is Toast's: 0 is short, 1 is long.
     */
    public static void show(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }
}
