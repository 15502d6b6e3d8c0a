package unnamed;

/**
 * Stand-in for the ad service's registry of clients: a is the one registry, c its loader client.
 */
public class t31 {
    public static final t31 a = new t31();

    public final r31 c = new r31();
}
