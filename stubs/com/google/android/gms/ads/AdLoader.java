package com.google.android.gms.ads;

import android.content.Context;

import unnamed.r21;
import unnamed.s61;

/**
 * Stand-in for the ad service's AdLoader: its request converter (a), context (b) and loader (c).
 */
public class AdLoader {
    public final r21 a;
    public final Context b;
    public final s61 c;

    public AdLoader(Context context, s61 loader, r21 converter) {
        this.a = converter;
        this.b = context;
        this.c = loader;
    }
}
