package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;

/**
 * Stand-in for the ad service's NativeAd: its advertiser, body, call to action, media content and
 * star rating, null where the ad has none.
 */
public abstract class NativeAd {
    public abstract String getAdvertiser();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract MediaContent getMediaContent();

    public abstract Double getStarRating();

    /** Told when a native ad has loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
