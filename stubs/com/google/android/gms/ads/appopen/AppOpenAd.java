package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the ad service's app open ad. Nothing is fetched: a load answers later on the main
 * looper, with a blank ad for an ad unit id and with a load error for none.
 */
public class AppOpenAd {

    public FullScreenContentCallback fullScreenContentCallback;

    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
            AppOpenAdLoadCallback loadCallback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (adUnitId == null || adUnitId.isEmpty()) {
            main.post(() -> loadCallback.onAdFailedToLoad(
                    new LoadAdError(AdError.INVALID_REQUEST, "Missing ad unit id", AdError.DOMAIN)));
        } else {
            main.post(() -> loadCallback.onAdLoaded(new AppOpenAd()));
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /** Posts "shown" then "dismissed"; each reads the callback when it runs. */
    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        if (activity == null) {
            main.post(() -> fullScreenContentCallback.onAdFailedToShowFullScreenContent(
                    new AdError(AdError.INVALID_REQUEST, "No activity to show on", AdError.DOMAIN)));
            return;
        }
        main.post(() -> fullScreenContentCallback.onAdShowedFullScreenContent());
        main.post(() -> fullScreenContentCallback.onAdDismissedFullScreenContent());
    }

    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdLoaded(AppOpenAd ad);

        public abstract void onAdFailedToLoad(LoadAdError loadAdError);
    }
}
