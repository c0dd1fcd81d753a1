// Stand-in for the ad SDK's rewarded video: there is no ad network here, so loading finishes by
// itself a few seconds after loadAd(), and showAd() has no video to play; it tells the listener
// that the video opened and started.
package com.appnext.ads.fullscreen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class RewardedVideo {
    static final long LOAD_MILLIS = 5000;

    private boolean loaded;
    private RewardedVideoAdListener listener;

    /**
     * Both arguments are ignored here, unlike the Appnext SDK, which uses the placement id to load
     * its ad.
     */
    public RewardedVideo(Context context, String placementId) {
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            loaded = true;
            listener.onRewardedVideoAdLoaded();
        }, LOAD_MILLIS);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void showAd() {
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
    }
}
