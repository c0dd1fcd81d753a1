// Stand-in for the Audience Network SDK: an ad that the SDK hands to its listeners.
package com.facebook.ads;

/**
 * Empty here; the SDK's Ad also declares loadAd and destroy.
 */
public interface Ad {
}
