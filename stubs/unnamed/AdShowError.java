package unnamed;

/**
 * Stand-in for the ad service's error when a full-screen ad fails to show.
 */
public class AdShowError extends AdError {
    public AdShowError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
