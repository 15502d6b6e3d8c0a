package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

/**
 * Stand-in for the ad service's native ad loader. A load (K1) hands the listener a blank native
 * ad later on the main looper; around the fallback (t61) there is no listener and nothing comes.
 */
public class s61 {
    public final pl1 listener;

    public s61(t61 fallback) {
        this((pl1) null);
    }

    public s61(pl1 listener) {
        this.listener = listener;
    }

    public void K1(f61 request) throws RemoteException {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.a.onNativeAdLoaded(new nl1()));
        }
    }
}
