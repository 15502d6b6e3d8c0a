package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's AdRequest: a request with no targeting.
 */
public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
