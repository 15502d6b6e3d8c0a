package unnamed;

/**
 * Stand-in for the lifecycle library's LifecycleObserver: an observer is told its owner's events
 * through its generated adapter, the class named after it with "_LifecycleAdapter".
 */
public interface LifecycleObserver {
}
