package unnamed;

/**
 * Stand-in for the ad service's VideoOptions; its builder's a starts videos muted.
 */
public class sw {
    public sw(a builder) {
    }

    public static class a {
        public boolean a = true;
    }
}
