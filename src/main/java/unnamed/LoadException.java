/*
 * Checked exception for load failures, with or without a message.
 */
package unnamed;

public final class LoadException extends Exception {
    public LoadException() {
        super();
    }
    public LoadException(String msg) {
        super(msg);
    }
}
