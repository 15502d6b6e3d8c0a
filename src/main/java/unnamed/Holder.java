package unnamed;

/**
 * Holds items of one type. EMPTY_ITERATOR is the iterator of a holder with none.
 */
public final class Holder<T> {
    public static final ItemIterator<Object> EMPTY_ITERATOR = new ItemIterator<Object>() {
    };
}
