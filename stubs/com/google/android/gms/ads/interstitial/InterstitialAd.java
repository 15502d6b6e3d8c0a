package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the ad service's InterstitialAd. Nothing is fetched: a load answers later on the
 * main looper, with a blank ad for an ad unit id and with a load error for none. A show posts
 * "shown" then "dismissed"; each reads the callback when it runs.
 */
public class InterstitialAd {
    public FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback loadCallback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (adUnitId == null || adUnitId.isEmpty()) {
            main.post(() -> loadCallback.onAdFailedToLoad(
                    new LoadAdError(AdError.INVALID_REQUEST, "Missing ad unit id", AdError.DOMAIN)));
        } else {
            main.post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        if (activity == null) {
            main.post(() -> callback.onAdFailedToShowFullScreenContent(
                    new AdError(AdError.INVALID_REQUEST, "No activity to show on", AdError.DOMAIN)));
            return;
        }
        main.post(() -> callback.onAdShowedFullScreenContent());
        main.post(() -> callback.onAdDismissedFullScreenContent());
    }
}
