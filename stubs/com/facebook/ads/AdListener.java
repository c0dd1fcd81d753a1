// Stand-in for the Audience Network SDK: the callbacks that the SDK calls on an ad's listener.
package com.facebook.ads;

/**
 * Lacks onLoggingImpression, which the SDK's AdListener also declares.
 */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);
}
