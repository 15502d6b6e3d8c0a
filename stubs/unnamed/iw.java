package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the ad service's banner view (AdView): an empty view. A load (a) tells the
 * listener, as set when the answer runs on the main looper, that the banner loaded.
 */
public class iw extends View {
    public String adUnitId;
    public gw adSize;
    public cw adListener;

    public iw(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(gw adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(cw adListener) {
        this.adListener = adListener;
    }

    public void a(fw request) {
        new Handler(Looper.getMainLooper()).post(() -> adListener.onAdLoaded());
    }
}
