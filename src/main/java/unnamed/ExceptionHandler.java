package unnamed;

import java.io.PrintWriter;

/**
 * Handles a throwable, printed where the implementation chooses.
 */
public abstract class ExceptionHandler {
    public abstract void handle(Throwable exc);

    public abstract void handleWithWriter(Throwable exc, PrintWriter writer);

    public abstract void onSuppressed(Throwable exc, Throwable suppressed);
}
