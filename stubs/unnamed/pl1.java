package unnamed;

/**
 * Stand-in for the ad service's wrapper of a native ad listener (a).
 */
public class pl1 {
    public final r30.c a;

    public pl1(r30.c listener) {
        this.a = listener;
    }
}
