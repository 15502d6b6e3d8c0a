package unnamed;

/**
 * Stand-in for the ad service's AdError: a code (a), a message (b) and a domain (c).
 */
public class AdError {
    public static final int INVALID_REQUEST = 1;
    public static final String DOMAIN = "com.google.android.gms.ads";

    public final int a;
    public final String b;
    public final String c;

    public AdError(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }
}
