package unnamed;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;

/**
 * Stand-in for the ad service's media content: the ad's engine (a) and its video controller (b).
 */
public class o61 implements MediaContent {
    public final nl1.Engine a;
    public final VideoController b = new VideoController();

    public o61(nl1.Engine engine) {
        this.a = engine;
    }
}
