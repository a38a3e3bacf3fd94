/*
 * Unity's activity that routes game requests to ads and sends rewards back to the game. onCreate
 * publishes itself as instance before starting analytics and ads. Unity calls buy with a code, and
 * the code is posted to mHandler. The handler's switch shows a banner or a video, opens the ads
 * AdsManager names, or exits. For reward codes it messages a named Unity object through
 * UnitySendMessage. Pause and resume are passed on to UMengSDK.
 */
package com.eltevel.heidong.vivo;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ads.sdk.AdsManager;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

@SuppressWarnings("ALL")
public class MainActivity extends UnityPlayerActivity {
    public static final int AD_Open_FULLSCREEN = 2;
    public static final int AD_TYPE_FULLSCREEN = 1;
    public static final int AD_TYPE_BANNER = 0;


    /**
     * Set in onCreate ahead of UMengSDK.init, which reads it, so the order of those lines matters;
     * helpers that read it dereference null if called earlier.
     */
    public static MainActivity instance;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        instance = this;

        UMengSDK.init();
        AdsManager.adsInit();
    }

    /**
     * Last code passed to buy, -1 before the first call; playRewardVideo reads this field, not the
     * message, so it sees the latest buy call at the moment the handler runs.
     */
    public static int index = -1;

    /**
     * Called from Unity with an action code. index is saved for playRewardVideo before the handler reads
     * it. Always returns an empty string.
     */
    public String buy(int i) {
        index = i;
        Message msg = new Message();
        msg.what = index;
        // Sending the message instead of acting here moves the ad work onto the looper of the
        // thread that created mHandler, away from the thread Unity called on.
        mHandler.sendMessage(msg);

        return "";
    }

    public static void exits() {
        // finish closes the activity and System.exit then ends the process.
        instance.finish();
        System.exit(0);
    }



    @SuppressLint("HandlerLeak")
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //处理msg

            switch (msg.what) {
                // Codes 0, 1, 2 and 13, and any code without a case, do nothing.
                case 0:

                    break;
                case 1:

                    break;
                case 2:

                    break;
                case 3:
                    playBanner();
                    break;
                // Example: buy(4) gives msg.what 4 and calls playRewardVideo, which finds index 4
                // and sends AirDropBigger to Player.
                case 4:
                    playRewardVideo();
                    break;
                case 5:
                    exits();
                    break;
                // Codes 6 to 12 and 14 open a video and send a reward in the same step, e.g. 6
                // sends AirDropMoreScore to Player and 14 sends RangeWardGet to Canvas.
                case 6:
                    AdsManager.oppenADS_VIDEO();
                    buyballsuccess3();
                    break;
                case 7:
                    AdsManager.oppenADS_VIDEO();
                    buyballsuccess4();
                    break;
                case 8:
                    AdsManager.oppenADS_VIDEO();
                    buyballsuccess5();
                    break;

                case 9:
                    AdsManager.oppenADS_VIDEO();
                    buyballsuccess6();
                    break;

                case 10:
                    AdsManager.oppenADS_VIDEO();
                    buyballsuccess7();
                    break;
                case 11:
                    AdsManager.oppenADS_VIDEO();
                    buyballsuccess8();
                    break;
                case 12:
                    AdsManager.oppenADS_VIDEO();
                    buyballsuccess9();
                    break;

                case 14:
                    AdsManager.oppenADS_VIDEO();
                    buyballsuccess10();
                    break;

                case 100:
                    AdsManager.oppenADS_PLAQUE();
                    break;
                default:
                    break;
            }

        }
    };


    public final static String[] dxName = {"100金币", "100金币", "240金币",
            "720金币"};
    public final static int[] dxMoney = {100, 100, 200, 500};

    /**
     * Each buyballsuccess method sends one fixed method name with the argument "9" to a named
     * Unity object; the object has to exist in the loaded scene for the message to reach it.
     */
    public static void buyballsuccess1() {
        UnityPlayer.UnitySendMessage("Canvas", "Num26OneUnlock", "9");
    }

    public static void buyballsuccess2() {
        UnityPlayer.UnitySendMessage("Canvas", "Num27OneUnlock", "9");
    }

    public static void buyballsuccess3() {//点击看广告放大空投
        UnityPlayer.UnitySendMessage("Player", "AirDropBigger", "9");
    }

    public static void buyballsuccess4() {
        UnityPlayer.UnitySendMessage("Player", "AirDropMoreScore", "9");
    }

    public static void buyballsuccess5() {//点击看广告获得速度上升
        UnityPlayer.UnitySendMessage("Player", "AirDropMoreSpeed", "9");
    }

    public static void buyballsuccess6() {
        UnityPlayer.UnitySendMessage("Canvas", "QianDaoQueren", "9");
    }

    public static void buyballsuccess7() {
        UnityPlayer.UnitySendMessage("Canvas", "TimeDownGiftGet", "9");
    }

    public static void buyballsuccess8() {//点击看广告复活
        UnityPlayer.UnitySendMessage("GameManner", "SpeedModelRelife", "9");
    }

    public static void buyballsuccess9() {
        UnityPlayer.UnitySendMessage("GameManner", "RangeWardGet", "9");
    }

    public static void buyballsuccess10() {
        UnityPlayer.UnitySendMessage("Canvas", "RangeWardGet", "9");
    }

    public static void buyballsuccess11() {//点击看广告复活
        UnityPlayer.UnitySendMessage("Mycar", "RelifeConfirm", "9");
    }

    public static void buyballsuccess12() {//点击看广告获得更好的汽车
        UnityPlayer.UnitySendMessage("Mycar", "GetBetterCarConfirm", "9");
    }

    public static void buyballsuccess13() {//点击看广告解锁汽车
        UnityPlayer.UnitySendMessage("BeginInfo", "ADConfirmUnlockCar", "9");
    }

    public void exitGameDialog() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics resume and pause calls follow the activity lifecycle so that session time
        // is counted.
        UMengSDK.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMengSDK.onPause();
    }





    //banner广告
    public static void playBanner() {
        AdsManager.oppenBanner();

    }

    //激励视频广告，随后按index发放奖励
    public static void playRewardVideo() {
        // The reward is chosen by the saved index; an index with no branch, such as 5, opens the
        // video but sends nothing to Unity.
        AdsManager.oppenADS_RewardVIDEO();
        int i=index;
        if(i==4){
            buyballsuccess3();
        }else if(i==6){
            buyballsuccess4();
        }else if(i==8){
            buyballsuccess5();
        }else if(i==11){
            buyballsuccess6();
        }else if(i==12){
            buyballsuccess7();
        }else if(i==13){
            buyballsuccess8();
        }else if(i==15){
            buyballsuccess10();
        }else if(i==16){
            buyballsuccess11();
        }else if(i==17){
            buyballsuccess12();
        }else if(i==18){
            buyballsuccess13();
        }
    }






    public static int ads_open_type = 0;

}
