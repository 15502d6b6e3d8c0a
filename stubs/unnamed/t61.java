package unnamed;

/**
 * Stand-in for the ad service's fallback loader, used when building a loader fails: it loads
 * nothing.
 */
public class t61 {
}
