package unnamed;

/**
 * Stand-in for the ad service's AdError as an interstitial reports a failure to show.
 */
public class aw extends AdError {
    public aw(int code, String message, String domain) {
        super(code, message, domain);
    }
}
