package unnamed;

/**
 * Stand-in for the ad service's client that native loaders are built with.
 */
public class r31 {
}
