package unnamed;

/**
 * Stand-in for the ad service's AdRequest as AdsHelper names it (builder: a): no targeting.
 */
public class fw {
    public fw(a builder) {
    }

    public static class a {
    }
}
