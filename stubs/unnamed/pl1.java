package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the ad service's wrapper of a native ad listener (a).
 */
public class pl1 {
    public final NativeAd.OnNativeAdLoadedListener a;

    public pl1(NativeAd.OnNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
