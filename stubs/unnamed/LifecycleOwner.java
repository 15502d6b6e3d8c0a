package unnamed;

/**
 * Stand-in for the lifecycle library's LifecycleOwner: something with a lifecycle.
 */
public interface LifecycleOwner {
}
