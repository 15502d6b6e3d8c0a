package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the lifecycle library's Lifecycle: moves its owner's events to each observer
 * through the observer's generated adapter.
 */
public class Lifecycle {

    public enum Event {
        ON_START,
        ON_STOP
    }

    public final LifecycleOwner owner;
    public final List<GeneratedAdapter> adapters = new ArrayList<>();

    public Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** Builds the observer's adapter, the class named after it with "_LifecycleAdapter". */
    public void addObserver(LifecycleObserver observer) {
        try {
            adapters.add((GeneratedAdapter) Class.forName(observer.getClass().getName() + "_LifecycleAdapter")
                    .getConstructor(observer.getClass()).newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No generated adapter for " + observer.getClass(), e);
        }
    }

    public void handleLifecycleEvent(Event event) {
        MethodCallsLogger logger = new MethodCallsLogger();
        for (GeneratedAdapter adapter : adapters) {
            adapter.callMethods(owner, event, false, logger);
        }
    }
}
