package unnamed;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the ad service's native ad. A new one is blank: no assets, no icon (c), no video.
 * Its engine (a) answers the headline, price and store and is destroyed by o().
 */
public class nl1 extends NativeAd {
    public final Engine a = new Engine();
    public Icon c;
    public String advertiser;
    public String body;
    public String callToAction;
    public Double starRating;
    public final o61 media = new o61(a);

    @Override
    public String getAdvertiser() {
        return advertiser;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public MediaContent getMediaContent() {
        return media;
    }

    @Override
    public Double getStarRating() {
        return starRating;
    }

    public static class Engine {
        public String headline;
        public String price;
        public String store;
        public Object videoController;
        public boolean destroyed;

        public String b() throws RemoteException {
            return headline;
        }

        public String k() throws RemoteException {
            return price;
        }

        public String l() throws RemoteException {
            return store;
        }

        public void o() throws RemoteException {
            destroyed = true;
        }

        public Object h() throws RemoteException {
            return videoController;
        }
    }

    /** The ad's icon image (b). */
    public static class Icon {
        public final Drawable b;

        public Icon(Drawable drawable) {
            this.b = drawable;
        }
    }
}
