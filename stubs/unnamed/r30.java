package unnamed;

/**
 * Stand-in for the ad service's NativeAd: its advertiser (a), body (b), call to action (c), media
 * content (d) and star rating (e), null where the ad has none.
 */
public abstract class r30 {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract o61 d();

    public abstract Double e();

    /** Told when a native ad has loaded. */
    public interface c {
        void onNativeAdLoaded(r30 nativeAd);
    }
}
