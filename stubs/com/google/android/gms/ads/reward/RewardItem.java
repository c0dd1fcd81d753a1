// Stand-in for the Mobile Ads SDK: the reward that onRewarded receives.
package com.google.android.gms.ads.reward;

/**
 * Empty here; the SDK's RewardItem gives the reward's type and amount.
 */
public interface RewardItem {
}
