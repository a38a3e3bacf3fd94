package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's dislike dialog; only its callback type is used.
 */
public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();
    }
}
