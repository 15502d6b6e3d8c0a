package unnamed;

/**
 * Stand-in for the ad service's LoadAdError: a code (a), a message (b) and a domain (c).
 */
public class mw extends AdError {
    public mw(int code, String message, String domain) {
        super(code, message, domain);
    }
}
