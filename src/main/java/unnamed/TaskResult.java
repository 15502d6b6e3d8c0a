package unnamed;

/**
 * The result of one ConstructTask call: the source's value at that moment.
 */
public final class TaskResult {
    public final Object value;

    public TaskResult(Object value) {
        this.value = value;
    }
}
