package com.ads.sdk;

import com.eltevel.heidong.vivo.MainActivity;

/**
 * The ad calls of MainActivity. The video, reward video and interstitial all show the one
 * full-screen video that Video_AD loads.
 */
public class AdsManager {

    /**
     * Reads MainActivity.instance at call time, so call it only once that instance is set.
     */
    public static void adsInit() {
        Video_AD.mContext = MainActivity.instance;
        Video_AD.init();
    }

    public static void oppenBanner() {
        Video_AD.showBanner();
    }

    public static void oppenADS_VIDEO() {
        Video_AD.showVideo();
    }

    public static void oppenADS_RewardVIDEO() {
        Video_AD.showVideo();
    }

    public static void oppenADS_PLAQUE() {
        Video_AD.showVideo();
    }
}
