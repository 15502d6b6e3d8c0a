package unnamed;

import android.content.Context;

/**
 * Stand-in for the ad service's AdLoader: its converter (a), context (b) and loader (c).
 */
public class ew {
    public final r21 a;
    public final Context b;
    public final s61 c;

    public ew(Context context, s61 loader, r21 converter) {
        this.a = converter;
        this.b = context;
        this.c = loader;
    }
}
