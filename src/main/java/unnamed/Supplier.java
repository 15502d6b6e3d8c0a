package unnamed;

/**
 * Supplies a value under either name. An implementation overrides one of the two; the other
 * answers through it.
 */
public interface Supplier {
    default Object get() {
        return getValue();
    }

    default Object getValue() {
        return get();
    }
}
