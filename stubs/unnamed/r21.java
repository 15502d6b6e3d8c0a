package unnamed;

import android.content.Context;

/**
 * Stand-in for the ad service's request converter: a is the one converter; a(...) hands the
 * request on unchanged.
 */
public class r21 {
    public static final r21 a = new r21();

    public f61 a(Context context, f61 request) {
        return request;
    }
}
