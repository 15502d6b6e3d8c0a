/*
 * Each get reads the wrapped source's value field anew, not a cached copy.
 */
package unnamed;

public final class SourceSupplier implements Supplier {

    public final ValueSource source;

    @Override
    public final Object get() {
        return source.value;
    }

    public SourceSupplier(ValueSource source) {
        this.source = source;
    }
}
