package com.umeng.analytics.game;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Stand-in for UMeng's game analytics: see MobclickAgent.
 */
public class UMGameAgent extends MobclickAgent {

    public static void setDebugMode(boolean debug) {
        MobclickAgent.debug = debug;
    }

    /**
     * This stub only logs, while UMeng's init starts game analytics.
     */
    public static void init(Context context) {
        event("init", context);
    }
}
