// Stand-in for the ad SDK's rewarded video: there is no ad network here, so loading finishes by
// itself a few seconds after loadAd(), and showAd() has no video to play.
package com.appnext.ads.fullscreen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardedVideo {
    static final long LOAD_MILLIS = 5000;

    private boolean loaded;

    public RewardedVideo(Context context, String placementId) {
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> loaded = true, LOAD_MILLIS);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void showAd() {
    }
}
