package unnamed;

/**
 * Stand-in for the lifecycle library's GeneratedAdapter: calls an observer's methods for an event.
 */
public interface GeneratedAdapter {
    void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
