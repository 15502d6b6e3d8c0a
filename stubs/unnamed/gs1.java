package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad service's main-thread handler.
 */
public class gs1 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
