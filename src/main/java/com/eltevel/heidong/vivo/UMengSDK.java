/*
 * Thin wrapper over the analytics SDK, driven by MainActivity: init runs from onCreate once
 * instance is set, and onResume and onPause follow the activity lifecycle. Channels holds fixed
 * integer ids.
 */
package com.eltevel.heidong.vivo;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

public class UMengSDK {
    public interface Channels
    {
        int APPSTORE = 1;
        int ZHI_FU_BAO = 2;
        int WANG_YIN = 3;
        int CAI_FU_TONG = 4;
        int YI_DONG = 5;
        int LIAN_TONG = 6;
        int DIAN_XIN = 7;
        int PAYPAL = 8;
        int QIPA = 21;
        int QIPASDK = 22;
    }
    public static void init()
    {
        UMGameAgent.setDebugMode(true);
        UMGameAgent.init(MainActivity.instance);


    }


    public static void UMSucc(int num)
    {


    }

    public static void onPause()
    {
        MobclickAgent.onPause(MainActivity.instance);
    }

    public static void onResume()
    {
        MobclickAgent.onResume(MainActivity.instance);
    }

    public static void onExit()
    {
        // onKillProcess comes before killProcess because nothing after the kill runs.
        MobclickAgent.onKillProcess(MainActivity.instance);
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
