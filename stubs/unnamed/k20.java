package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad service's InterstitialAd. Nothing is fetched: a load (a) answers later on
 * the main looper, with a blank ad for an ad unit id and with a load error for none. A show (d)
 * posts "shown" then "dismissed"; each reads the callback (set by b) when it runs.
 */
public class k20 {

    public lw callback;

    public static void a(Context context, String adUnitId, fw request, l20 loadCallback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (adUnitId == null || adUnitId.isEmpty()) {
            main.post(() -> loadCallback.onAdFailedToLoad(
                    new mw(AdError.INVALID_REQUEST, "Missing ad unit id", AdError.DOMAIN)));
        } else {
            main.post(() -> loadCallback.onAdLoaded(new k20()));
        }
    }

    public void b(lw callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        if (activity == null) {
            main.post(() -> callback.onAdFailedToShowFullScreenContent(
                    new aw(AdError.INVALID_REQUEST, "No activity to show on", AdError.DOMAIN)));
            return;
        }
        main.post(() -> callback.onAdShowedFullScreenContent());
        main.post(() -> callback.onAdDismissedFullScreenContent());
    }
}
