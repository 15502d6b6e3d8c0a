package unnamed;

/**
 * Holds the value that ConstructTask reads on each call.
 */
public final class TaskSource {
    public Object value;
}
