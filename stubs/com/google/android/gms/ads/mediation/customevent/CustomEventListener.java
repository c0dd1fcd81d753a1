// Stand-in for the Mobile Ads SDK: the callbacks that a custom event's banner and interstitial
// listeners share.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEventListener {
    void onAdClicked();

    void onAdOpened();

    void onAdClosed();

    void onAdFailedToLoad(int errorCode);

    void onAdLeftApplication();
}
