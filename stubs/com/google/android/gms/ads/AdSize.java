package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's AdSize: a width and a height in dp; adaptive marks a size that
 * was worked out from the screen.
 */
public class AdSize {
    public static final AdSize INVALID = new AdSize(0, 0);

    public final int width;
    public final int height;
    public boolean adaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
