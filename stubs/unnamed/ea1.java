package unnamed;

/**
 * Stand-in for the ad service's native ad options.
 */
public class ea1 {
    public ea1(int version, boolean returnUrlsForImageAssets, int imageOrientation,
            boolean requestMultipleImages, int adChoicesPlacement, f71 videoOptions,
            boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
