package unnamed;

/**
 * The in-memory cache a Request is built with. It starts empty.
 */
public final class MemoryCache {
}
