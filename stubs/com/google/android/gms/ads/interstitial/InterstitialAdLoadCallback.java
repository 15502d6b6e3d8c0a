package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the ad service's InterstitialAdLoadCallback.
 */
public abstract class InterstitialAdLoadCallback {
    /**
     * These are abstract here, while the library's load callbacks default to doing nothing.
     */
    public abstract void onAdLoaded(InterstitialAd interstitialAd);

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);
}
