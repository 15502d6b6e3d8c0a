package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's MediaContent: what a native ad's media view shows.
 */
public interface MediaContent {
}
