package unnamed;

/**
 * Stand-in for the ad service's wrapper of an AdListener.
 */
public class j21 {
    public j21(cw adListener) {
    }
}
