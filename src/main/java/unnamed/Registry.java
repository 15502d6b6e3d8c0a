package unnamed;

/**
 * Shared holders. EMPTY holds nothing.
 */
public final class Registry {
    public static final Holder<Object> EMPTY = new Holder<>();
}
