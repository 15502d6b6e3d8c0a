/*
 * Callable that wraps its TaskSource's value, read at call time, in a new TaskResult on each call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ConstructTask implements Callable {
    public final TaskSource source;

    public ConstructTask(TaskSource source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        return new TaskResult(this.source.value);
    }
}
