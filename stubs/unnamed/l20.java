package unnamed;

/**
 * Stand-in for the ad service's InterstitialAdLoadCallback.
 */
public abstract class l20 {
    public abstract void onAdLoaded(k20 interstitialAd);

    public abstract void onAdFailedToLoad(mw loadAdError);
}
