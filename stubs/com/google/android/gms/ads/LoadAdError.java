package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's LoadAdError: why an ad failed to load.
 */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
