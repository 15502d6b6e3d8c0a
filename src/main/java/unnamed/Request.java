package unnamed;

/**
 * A request built by LinkBuilder. The body is null when there is no uri.
 */
public final class Request {
    public final String title;
    public final EmptyMeta meta;
    public final UriBody body;
    public final MemoryCache cache;
    public final Policy policy;

    public Request(String title, EmptyMeta meta, UriBody body, MemoryCache cache, Policy policy) {
        this.title = title;
        this.meta = meta;
        this.body = body;
        this.cache = cache;
        this.policy = policy;
    }
}
