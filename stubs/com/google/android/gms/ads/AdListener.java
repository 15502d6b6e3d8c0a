package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's AdListener: told when an ad loads or fails to.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
