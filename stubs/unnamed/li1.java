package unnamed;

/**
 * Stand-in for the ad service's adapter factory that native loaders are built with.
 */
public class li1 {
}
