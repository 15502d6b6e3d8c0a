package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the lifecycle library's ProcessLifecycleOwner, which ships in an AAR that Maven
 * puts on no class path: watches the application's activities and moves ON_START when the first
 * one has started, ON_STOP when the last one stops, to each observer through Lifecycling (for a
 * class with a generated adapter, that adapter).
 */
public class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {

    private static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();

    private final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
    private Lifecycle.State state = Lifecycle.State.INITIALIZED;
    private int startedActivities;

    private final Lifecycle lifecycle = new Lifecycle() {
        @Override
        public void addObserver(LifecycleObserver observer) {
            observers.put(observer, Lifecycling.lifecycleEventObserver(observer));
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }
    };

    public static LifecycleOwner get() {
        return instance;
    }

    /**
     * Called as the process starts, the library's startup provider's work: no observer and no
     * activity started yet.
     */
    public static void init(Application application) {
        instance.observers.clear();
        instance.state = Lifecycle.State.CREATED;
        instance.startedActivities = 0;
        application.registerActivityLifecycleCallbacks(instance);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    private void dispatch(Lifecycle.Event event) {
        state = event.getTargetState();
        for (LifecycleEventObserver observer : new ArrayList<>(observers.values())) {
            observer.onStateChanged(this, event);
        }
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        if (++startedActivities == 1) {
            dispatch(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedActivities == 0) {
            dispatch(Lifecycle.Event.ON_STOP);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
