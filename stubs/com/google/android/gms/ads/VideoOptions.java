package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's VideoOptions; its builder's startMuted starts videos muted.
 */
public class VideoOptions {
    public VideoOptions(Builder builder) {
    }

    public static class Builder {
        public boolean startMuted = true;
    }
}
