package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for the lifecycle library's ProcessLifecycleOwner: watches the application's
 * activities and moves ON_START when the first one has started, ON_STOP when the last one stops.
 */
public class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {

    public static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();

    public Lifecycle lifecycle = new Lifecycle(this);
    public int startedActivities;

    /** Called as the process starts: a new lifecycle, with no activity started yet. */
    public static void init(Application application) {
        instance.lifecycle = new Lifecycle(instance);
        instance.startedActivities = 0;
        application.registerActivityLifecycleCallbacks(instance);
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        if (++startedActivities == 1) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedActivities == 0) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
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
