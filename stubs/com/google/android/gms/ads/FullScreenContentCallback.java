package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's FullScreenContentCallback: told when a full-screen ad is shown,
 * dismissed or fails to show.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
