package unnamed;

/**
 * Holds the value that FieldValueSupplier and SourceSupplier read on each call.
 */
public final class ValueSource {
    public Object value;
}
