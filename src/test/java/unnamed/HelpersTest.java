/*
 * Robolectric tests of the small helpers. LinkBuilder builds a Request, the task and suppliers
 * read a source's value when they are called, PlaybackTimeListener sets a flag at a time
 * threshold, and StackTracePrinter prints to a writer or to stderr. The Robolectric runner
 * supplies the Android Uri that LinkBuilder uses.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** LinkBuilder, the tasks and suppliers, PlaybackTimeListener and StackTracePrinter. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void linkBuilderGivesABodyOnlyForAUri() {
        LinkBuilder builder = new LinkBuilder();
        // With no uri set, build gives an empty title, no body and the default policy.
        Request plain = builder.build();
        assertEquals("", plain.title);
        assertNull(plain.body);
        assertSame(Policy.DEFAULT, plain.policy);

        builder.title = "Song";
        builder.uri = Uri.parse("https://example.org/song.mp3");
        Request linked = builder.build();
        assertEquals("Song", linked.title);
        // assertSame shows that the body shares the builder's uri and params objects instead of
        // copying them.
        assertSame(builder.uri, linked.body.uri);
        assertSame(builder.params, linked.body.params);
    }

    @Test
    public void tasksAndSuppliersAnswerTheValueAtTheTimeOfTheCall() {
        TaskSource taskSource = new TaskSource();
        ConstructTask task = new ConstructTask(taskSource);
        ValueSource source = new ValueSource();
        Supplier byField = new FieldValueSupplier(source);
        Supplier bySource = new SourceSupplier(source);
        // The values are set just before each call, and with two types, so a match proves the
        // value is read at call time and not when the object was built.
        for (Object value : new Object[] {"first", 2}) {
            taskSource.value = value;
            source.value = value;
            assertEquals(value, ((TaskResult) task.call()).value);
            assertEquals(value, byField.get());
            assertEquals(value, byField.getValue());
            assertEquals(value, bySource.get());
            assertEquals(value, bySource.getValue());
        }
    }

    @Test
    public void playbackTimeListenerKeepsTheFlagAndPausesItsController() {
        PlaybackHost host = new PlaybackHost();
        PlaybackController controller = new PlaybackController();
        host.playbackController = controller;
        TimeListener listener = new PlaybackTimeListener(host);
        // 1999 stays below the threshold, and 2000 reaches it.
        listener.onElapsed(1999);
        assertFalse(host.elapsedThresholdReached);
        listener.onElapsed(2000);
        // A later 0 leaves the flag set, so once reached the threshold stays reached.
        listener.onElapsed(0);
        assertTrue(host.elapsedThresholdReached);
        listener.onPause();
        // onPause sets the controller's state to 2.
        assertEquals(2, controller.state);
    }

    @Test
    public void stackTracePrinterPrintsToStderrOrAWriterAndIgnoresSuppressed() {
        ExceptionHandler printer = new StackTracePrinter();
        LoadException error = new LoadException("no song");
        assertEquals("no song", error.getMessage());
        // The no-argument constructor gives no message.
        assertNull(new LoadException().getMessage());

        StringWriter written = new StringWriter();
        // The writer flushes by itself, so the trace is in the StringWriter at once. It starts
        // with the class name and the message, as printStackTrace prints them.
        printer.handleWithWriter(error, new PrintWriter(written, true));
        assertTrue(written.toString().startsWith("unnamed.LoadException: no song"));

        PrintStream stderr = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Sends stderr into a buffer to catch what handle prints; the finally block puts the real
        // stream back even if an assertion fails.
        System.setErr(new PrintStream(printed, true));
        try {
            // A suppressed error prints nothing.
            printer.onSuppressed(error, new LoadException("suppressed"));
            assertEquals("", printed.toString());
            printer.handle(error);
        } finally {
            System.setErr(stderr);
        }
        assertTrue(printed.toString().startsWith("unnamed.LoadException: no song"));
    }
}
