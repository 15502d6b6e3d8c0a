package unnamed;

/**
 * Request metadata with no entries.
 */
public final class EmptyMeta {
}
