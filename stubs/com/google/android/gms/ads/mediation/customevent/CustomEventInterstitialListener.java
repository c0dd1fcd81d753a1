// Stand-in for the Mobile Ads SDK: the listener of a custom event's interstitial.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEventInterstitialListener extends CustomEventListener {
    void onAdLoaded();
}
