package unnamed;

/**
 * Stand-in for the ad service's built request.
 */
public class f61 {
    public f61(e61 builder) {
    }
}
