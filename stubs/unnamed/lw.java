package unnamed;

/**
 * Stand-in for the ad service's FullScreenContentCallback as an interstitial takes it.
 */
public abstract class lw {
    public void onAdFailedToShowFullScreenContent(aw adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
