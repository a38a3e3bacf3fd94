/*
 * Requests and shows full-screen video ads and a banner through the TTAdNative SDK, keeping every
 * ad object in static fields. init requests permissions, creates mTTAdNative and starts the first
 * video load. The load callback stores the ad in mttFullVideoAd, and showVideo uses it once and
 * then clears it. A finish, skip, close or bar click on a shown ad starts the next load.
 * showBanner replaces mTTAdNative, adds one banner container to the activity's content the first
 * time, and swaps each loaded banner view into it. Most outcomes show up only as toasts.
 */
package com.ads.sdk;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.eltevel.heidong.vivo.MainActivity;

/**
 * Static holder for the ad objects used by the Unity bridge. Every method reads
 * MainActivity.instance, so none may run before MainActivity.onCreate has set it.
 */
public class Video_AD {

    /**
     * Set to the game activity by AdsManager.adsInit; the banner's toasts use it.
     */
    public static Context mContext;
    /**
     * Shared request client: init creates it for the videos and every showBanner call replaces it
     * with a new one, so later video loads go through whichever client was created last.
     */
    public static TTAdNative mTTAdNative;
    /**
     * Set true by the first onDownloadActive callback and never set back by this class, so the
     * downloading toast appears at most once per process.
     */
    public static boolean mHasShowDownloadActive = false;
    /**
     * Created by the first showBanner call and then reused; each new banner replaces the
     * container's children rather than adding another container.
     */
    public static RelativeLayout mBannerContainer;
    public static Button mButtonDownload;

    public static void init(){
        //创建TTAdNative对象,用于调用广告请求接口
        TTAdManagerHolder.get().requestPermissionIfNecessary(MainActivity.instance);
        // mTTAdNative must be set before load(), because loadVideo dereferences it right away.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(MainActivity.instance);
         //全屏视频加载
        load();
    }

    /**
     * Requests a full-screen video for the fixed slot with orientation value 2; the ad arrives
     * later in onFullScreenVideoAdLoad, not as a result of this call.
     */
    public static void load(){
        loadVideo("943999238", 2);
    }

    /**
     * Holds at most one loaded, unshown ad; null means none is ready, either before a load
     * completes or right after showVideo has used it.
     */
    public static TTFullScreenVideoAd mttFullVideoAd;
    public static void showVideo(){
        // When an ad is ready it is shown once and the field is cleared, so a second call can't
        // replay it; when none is ready this call shows nothing and only starts a load, so the
        // caller has to try again later.
        if (mttFullVideoAd!=null){
            Log.e("oppenADS_VIDEO","null");
            mttFullVideoAd.showFullScreenVideoAd(MainActivity.instance, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            mttFullVideoAd = null;
        }else{
            Log.e("oppenADS_VIDEO","load");
            load();
        }
    }

    /**
     * 加载全屏视频广告
     */
    public static void loadVideo(String str,int ori) {
        // loadVideo must run after init, since it uses mTTAdNative.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(str)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(ori)//设置横竖屏
                .build();

        //请求广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            // A failed load only shows a toast; mttFullVideoAd keeps its value and nothing retries
            // here, so the next showVideo call is what starts another load.
            @Override
            public void onError(int code, String message) {
                TToast.show(MainActivity.instance, message);
            }

            @Override
            public void onFullScreenVideoCached() {
                TToast.show(MainActivity.instance, "FullVideoAd video cached");
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                TToast.show(MainActivity.instance, "FullVideoAd loaded");
                // The ad is stored before its listener is attached; a later load that succeeds
                // overwrites it, even if this ad was never shown.
                mttFullVideoAd = ad;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        TToast.show(MainActivity.instance, "FullVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        TToast.show(MainActivity.instance, "FullVideoAd bar click");
                         //广告被点击时的回调
                        load();
                    }

                    @Override
                    public void onAdClose() {
                        TToast.show(MainActivity.instance, "FullVideoAd close");
                         //广告关闭时的回调
                        load();
                    }

                    // Four callbacks each start a load. Example: watching to the end and then
                    // closing fires onVideoComplete and onAdClose, which starts two loads; the one
                    // whose ad arrives last is the one kept.
                    @Override
                    public void onVideoComplete() {
                        TToast.show(MainActivity.instance, "FullVideoAd complete");
                         //广告视频播放完成时的回调
                        load();
                    }

                    @Override
                    public void onSkippedVideo() {
                        TToast.show(MainActivity.instance, "FullVideoAd skipped");
                         //广告视频被跳过时的回调
                        load();
                    }
                });

            }
        });
    }

    /**
     * Reads the default display's current size in pixels through MainActivity.instance; the values
     * follow the current rotation, so width and height swap when the screen turns.
     */
    public static int getScreenWidth(){
        WindowManager wm = (WindowManager) MainActivity.instance.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }
    public static int getScreenHeight(){
        WindowManager wm = (WindowManager) MainActivity.instance.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public static void showBanner() {
        //创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = TTAdManagerHolder.get().createAdNative(MainActivity.instance);
        //(可选，强烈建议在合适的时机调用):申请部分权限，如read_phone_state,防止获取不了imei时候，下载类广告没有填充的问题。
        TTAdManagerHolder.get().requestPermissionIfNecessary(MainActivity.instance);
        // The container is 600 by 257 pixels, centred horizontally and, with no vertical gravity,
        // placed at the top of the content frame; it is built only once, so repeat calls don't
        // stack containers.
        if(mBannerContainer==null){
            mBannerContainer = new RelativeLayout(MainActivity.instance);
            FrameLayout.LayoutParams params_T = new FrameLayout.LayoutParams(600,257, Gravity.CENTER_HORIZONTAL);
            MainActivity.instance.addContentView(mBannerContainer, params_T);
        }
        //创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("932860982")//广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)//期望模板广告view的size,单位dp
                .build();
        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadBannerAd(adSlot, new TTAdNative.BannerAdListener() {

            @Override
            public void onError(int code, String message) {
                // A failed request empties the container, so an older banner is removed rather
                // than left showing.
                mBannerContainer.removeAllViews();
            }

            @Override
            public void onBannerAdLoad(TTBannerAd ad) {
                // A null ad or a null view returns before the container is cleared, which leaves
                // any earlier banner in place.
                if (ad == null) {
                    return;
                }
                    //获取广告view
                View bannerView = ad.getBannerView();
                if (bannerView == null) {
                    return;
                }
                // 30*1000 = 30000 ms, so the slide interval handed to the SDK is 30 seconds.
                ad.setSlideIntervalTime(30*1000);
               //清理无用的广告contailer的广告
                mBannerContainer.removeAllViews();
                //把Banner广告放到广告contailer中

                mBannerContainer.addView(bannerView);
                //设置广告互动监听回调
                ad.setBannerInteractionListener(new TTBannerAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                         TToast.show(mContext, "广告被点击");

                    }

                    @Override
                    public void onAdShow(View view, int type) {
                         TToast.show(mContext, "广告展示");
                    }

                });
                bindDownloadListener(ad);
                //在banner中显示网盟提供的dislike icon，有助于广告投放精准度提升
                ad.setShowDislikeIcon(new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value) {
                        // Choosing a reason empties the container, and it stays empty until
                        // showBanner runs again.
                        TToast.show(mContext, "点击 " + value);
                        //用户选择不喜欢原因后，移除广告展示
                        mBannerContainer.removeAllViews();
                    }

                    @Override
                    public void onCancel() {
                        TToast.show(mContext, "点击取消 ");
                    }
                });

            }
        });


    }

    //绑定下载监听相关
    public static void bindDownloadListener(TTBannerAd ad) {
        // Each download state of the banner's app gets a toast hint; only onDownloadActive is
        // limited, through mHasShowDownloadActive, to its first call.
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                TToast.show(MainActivity.instance, "点击图片开始下载", Toast.LENGTH_LONG);
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    TToast.show(MainActivity.instance, "下载中，点击图片暂停", Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                TToast.show(MainActivity.instance, "下载暂停，点击图片继续", Toast.LENGTH_LONG);
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                TToast.show(MainActivity.instance, "下载失败，点击图片重新下载", Toast.LENGTH_LONG);
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                TToast.show(MainActivity.instance, "安装完成，点击图片打开", Toast.LENGTH_LONG);
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                TToast.show(MainActivity.instance, "点击图片安装", Toast.LENGTH_LONG);
            }
        });
    }




}
