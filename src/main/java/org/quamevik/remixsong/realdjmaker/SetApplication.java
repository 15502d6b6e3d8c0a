package org.quamevik.remixsong.realdjmaker;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Starts the process lifecycle and the app open ad manager, so an ad is offered each time the app
 * comes to the foreground.
 */
public class SetApplication extends Application {

    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        ProcessLifecycleOwner.init(this);
        appOpenManager = new AppOpenManager(this);
    }
}
