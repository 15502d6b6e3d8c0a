package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the lifecycle library's MethodCallsLogger: for one dispatch, a bit mask per
 * observer method name of the calls already made.
 */
public class MethodCallsLogger {
    public final Map<String, Integer> calledMethods = new HashMap<>();
}
