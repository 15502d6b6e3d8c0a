package unnamed;

import java.util.HashSet;

/**
 * Stand-in for the ad service's request builder; d holds the test device ids.
 */
public class e61 {
    public final HashSet<String> d = new HashSet<>();
}
