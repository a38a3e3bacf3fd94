package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for the ad SDK's banner: a plain orange view that reports its show and its clicks.
 * It has no dislike or download UI, the real SDK's own, so their listeners are never called.
 */
public class TTBannerAd {

    private final View bannerView;
    private AdInteractionListener interactionListener;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);
    }

    TTBannerAd(Context context) {
        bannerView = new View(context);
        bannerView.setBackgroundColor(Color.rgb(255, 140, 0));
        bannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (interactionListener != null) {
                    interactionListener.onAdClicked(view, 0);
                }
            }
        });
        // A view's posts wait until it is on screen: the banner reports its show then.
        bannerView.post(new Runnable() {
            @Override
            public void run() {
                if (interactionListener != null) {
                    interactionListener.onAdShow(bannerView, 0);
                }
            }
        });
    }

    public View getBannerView() {
        return bannerView;
    }

    /**
     * One ad, nothing to slide to.
     */
    public void setSlideIntervalTime(int intervalTime) {
    }

    public void setBannerInteractionListener(AdInteractionListener listener) {
        interactionListener = listener;
    }

    public void setShowDislikeIcon(TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }
}
