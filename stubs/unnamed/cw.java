package unnamed;

/**
 * Stand-in for the ad service's AdListener: told when an ad loads or fails to.
 */
public abstract class cw {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(mw loadAdError) {
    }
}
