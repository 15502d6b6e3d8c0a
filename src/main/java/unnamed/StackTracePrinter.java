/*
 * ExceptionHandler that prints stack traces to standard error or to a given writer, and ignores
 * suppressed exceptions.
 */
package unnamed;

import java.io.PrintWriter;

public final class StackTracePrinter extends ExceptionHandler {
    @Override
    public final void handle(Throwable exc) {
        exc.printStackTrace();
    }

    @Override
    public final void handleWithWriter(Throwable exc, PrintWriter writer) {
        exc.printStackTrace(writer);
    }

    @Override
    public final void onSuppressed(Throwable exc, Throwable suppressed) {
    }
}
