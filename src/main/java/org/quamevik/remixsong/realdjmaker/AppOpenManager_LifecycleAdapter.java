package org.quamevik.remixsong.realdjmaker;

import unnamed.GeneratedAdapter;
import unnamed.Lifecycle;
import unnamed.LifecycleOwner;
import unnamed.MethodCallsLogger;

/**
 * Routes process lifecycle events to AppOpenManager.onStart. Events other than ON_START are
 * ignored.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager app) {
    this.appOpenManager = app;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // call onStart only once per logger
        Integer calls = logger.calledMethods.get("onStart");
        // Bit 1 of the logger's mask marks onStart as already called. With mask 0 the mask becomes
        // 1 and onStart runs. With mask 1 the call is skipped.
        int mask = calls != null ? calls : 0;
        boolean wasCalled = (mask & 1) != 0;
        logger.calledMethods.put("onStart", mask | 1);
        if (wasCalled) {
          return;
        }
      }
      appOpenManager.onStart();
    }
  }
}
