package unnamed;

import com.google.android.gms.ads.AdListener;

/**
 * Stand-in for the ad service's wrapper of an AdListener.
 */
public class j21 {
    public j21(AdListener adListener) {
    }
}
