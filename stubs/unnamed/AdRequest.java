package unnamed;

/**
 * Stand-in for the ad service's AdRequest: a request with no targeting.
 */
public class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }

    public static class AdRequestBuilder {
    }
}
