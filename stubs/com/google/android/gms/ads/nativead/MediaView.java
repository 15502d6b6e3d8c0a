package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.o61;

/**
 * Stand-in for the ad service's MediaView: an empty frame that keeps the media content it shows.
 */
public class MediaView extends FrameLayout {
    public o61 mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(o61 mediaContent) {
        this.mediaContent = mediaContent;
    }
}
