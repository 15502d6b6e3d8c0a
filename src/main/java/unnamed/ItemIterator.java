package unnamed;

/**
 * Iterates over the items of a Holder.
 */
public interface ItemIterator<T> {
}
