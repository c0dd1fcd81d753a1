// Stand-in for the Mobile Ads SDK: the listener of a custom event's banner.
package com.google.android.gms.ads.mediation.customevent;

import android.view.View;

public interface CustomEventBannerListener extends CustomEventListener {
    void onAdLoaded(View view);
}
