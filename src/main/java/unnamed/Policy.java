package unnamed;

/**
 * The policy a Request is built with.
 */
public enum Policy {
    DEFAULT
}
