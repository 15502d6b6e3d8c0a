package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's VideoController: b is the video behind it, null with no video,
 * guarded by the lock a; setVideoLifecycleCallbacks keeps the video callbacks.
 */
public class VideoController {
    public final Object a = new Object();
    public Object b;
    public VideoLifecycleCallbacks callbacks;

    public void b(Object video) {
        synchronized (a) {
            b = video;
        }
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** Told of the video's progress. */
    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
