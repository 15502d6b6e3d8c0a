package unnamed;

import com.google.android.gms.ads.VideoOptions;

/**
 * Stand-in for the ad service's video options as native ad options take them.
 */
public class f71 {
    public f71(VideoOptions videoOptions) {
    }
}
