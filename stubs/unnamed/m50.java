package unnamed;

/**
 * Stand-in for the ad service's precondition check.
 */
public class m50 {
    public static <T> T f(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
