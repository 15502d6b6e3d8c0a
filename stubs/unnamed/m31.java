package unnamed;

import android.content.Context;

/**
 * Stand-in for the ad service's native loader task: d gives the builder for its ad unit id.
 */
public class m31 {
    public final String adUnitId;

    public m31(r31 client, Context context, String adUnitId, li1 adapterFactory) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean forceRemote) {
        return new k41(adUnitId);
    }
}
