/*
 * Supplier that returns the source's value field on each call, so later changes to that field are
 * seen.
 */
package unnamed;

public final class FieldValueSupplier implements Supplier {
    public final ValueSource source;

    public FieldValueSupplier(ValueSource source) {
        this.source = source;
    }

    @Override
    public final Object getValue() {
        return source.value;
    }
}
