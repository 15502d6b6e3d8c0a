/*
 * Logs g calls as errors and j calls as warnings to Android's log, tagged "Ads".
 */
package unnamed;

import android.util.Log;

/**
 * Stand-in for the ad service's logger.
 */
public class w00 {
    public static void g(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    public static void j(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
