/*
 * Robolectric tests for launch and leaving: the splash timer and its app open ad, the
 * AppOpenManager the application builds, its lifecycle adapter, the main screen's two ways out,
 * and the exit screen's native ad and buttons. The main looper is stepped by hand, so posted or
 * delayed work runs only when a test idles or runs one task, and each started activity is read
 * from the shadow at that point. Static flags on SplashScreenActivity and AppOpenManager outlive a
 * test, so setUp restores them before each case.
 */
package org.quamevik.remixsong.realdjmaker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import java.time.Duration;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.quamevik.remixsong.realdjmaker.ui.DjMixerActivity;
import org.quamevik.remixsong.realdjmaker.ui.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.AdsHelper;

/** Launch, the app open ad, the main screen and the exit screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** The ad network answers every app open ad request with "no fill". */
    @Implements(AppOpenAd.class)
    public static class NoFill {
        /**
         * Replaces the SDK's load so nothing goes to the network: the callback hears of a failed
         * load at once, on the caller's thread.
         */
        @Implementation
        public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                AppOpenAd.AppOpenAdLoadCallback callback) {
            callback.onAdFailedToLoad(new LoadAdError(3, "No fill", AdError.DOMAIN));
        }
    }

    /**
     * In Robolectric's paused looper mode, posted tasks wait on this looper until the test idles
     * or steps it.
     */
    private final ShadowLooper looper = shadowOf(getMainLooper());
    private AppOpenManager manager;
    private SplashScreenActivity splash;

    @Before
    public void setUp() {
        // These statics persist across tests, so ads are switched on and no app open ad is counted
        // as showing before each case.
        SplashScreenActivity.admob_ads_on = "true";
        AppOpenManager.isShowingAd = false;
        // The application builds the manager in its onCreate; the tests use that same instance so
        // lifecycle events reach it.
        manager = ((SetApplication) RuntimeEnvironment.getApplication()).appOpenManager;
    }

    /** Runs the splash up to its 5 s timer and returns what it started at that moment. */
    private Intent splashAfterTimer() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher entry must be the splash screen.
        assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<SplashScreenActivity> controller =
                Robolectric.buildActivity(SplashScreenActivity.class, launch).create();
        splash = controller.get();
        // Both animations are expected to be set during create, before the activity starts.
        assertNotNull(splash.iconView.getAnimation());
        assertNotNull(splash.appNameTagView.getAnimation());
        controller.start().resume().visible();
        // Runs only what is due now; the timer is still pending, so nothing may have started yet.
        looper.idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Runs the next queued task, moving the clock forward to it, which is the splash timer.
        looper.runOneTask();
        return shadowOf(splash).getNextStartedActivity();
    }

    private static void assertOpensMain(Intent intent) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Whichever path leads to the main screen, the intent must carry FLAG_ACTIVITY_CLEAR_TOP.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void splashShowsAnAppOpenAdThenOpensTheMainScreen() {
        // With ads on, the timer starts nothing by itself; the main screen waits for the app open
        // ad.
        assertNull(splashAfterTimer());
        // Lets the ad load, show and close; only then is the main screen started and the splash
        // finished.
        looper.idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertOpensMain(next);
        assertTrue(splash.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.findViewById(R.id.btn_mixer).isShown());
    }

    @Test
    public void backOnTheSplashBeforeItsTimerOpensNothingLater() {
        ActivityController<SplashScreenActivity> controller =
                Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // Back before the 5 s timer; once destroyed, the splash must start nothing, checked 6 s
        // later, past the timer's moment.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        looper.idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void splashWithAdsOffOpensTheMainScreenAtOnce() {
        SplashScreenActivity.admob_ads_on = "false";
        // With ads off, the timer opens the main screen straight away and the splash finishes.
        assertOpensMain(splashAfterTimer());
        assertTrue(splash.isFinishing());
    }

    /**
     * instrumentedPackages is needed because Robolectric only applies shadows to instrumented
     * classes. A failed load must still lead to the main screen and leave the manager holding no
     * ad.
     */
    @Test
    @Config(shadows = NoFill.class, instrumentedPackages = "com.google.android.gms.ads")
    public void splashWhoseAdFailsToLoadOpensTheMainScreen() {
        assertOpensMain(splashAfterTimer());
        assertNull(manager.appOpenAd);
    }

    @Test
    public void appOpenAdIsFetchedAtStartAndShownWhenTheAppReturns() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Idling lets the start-up fetch finish; the ad is held but not shown yet, so it has no
        // content callback.
        looper.idle();
        AppOpenAd first = manager.appOpenAd;
        assertNotNull(first);
        assertNull(first.fullScreenContentCallback);

        // Leaving and coming back brings the process to the foreground again, and the manager must
        // track the resumed activity to show the ad over it.
        main.pause().stop();
        main.restart().resume();
        assertSame(main.get(), manager.currentActivity);
        // The show is posted; once that task runs the static flag is up.
        looper.runOneTask();
        assertTrue(AppOpenManager.isShowingAd);
        // Closing the ad drops the flag and fetches a new ad, a different object from the one
        // shown.
        looper.idle();
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(first, manager.appOpenAd);
    }

    @Test
    public void appOpenAdIsNotShownWhenStaleOrWhileOneIsOnScreen() {
        AppOpenAd stale = new AppOpenAd();
        manager.appOpenAd = stale;
        // Marks the held ad as loaded 4 × 3,600,000 ms = four hours ago; onStart must fetch a new
        // ad instead of showing it, so the old ad never gets a content callback.
        manager.loadTime = System.currentTimeMillis() - 4 * 3600000L;
        manager.onStart();
        looper.idle();
        assertNull(stale.fullScreenContentCallback);
        assertNotSame(stale, manager.appOpenAd);

        // While an ad is showing, onStart posts nothing and the newer ad stays unshown.
        AppOpenManager.isShowingAd = true;
        manager.onStart();
        assertTrue(looper.isIdle());
        assertNull(manager.appOpenAd.fullScreenContentCallback);
    }

    @Test
    public void lifecycleAdapterCallsOnStartOncePerLoggerAndOnlyForOnStart() {
        // The adapter forwards lifecycle events to the manager; a task left on the looper is the
        // sign that onStart ran.
        AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(manager);
        MethodCallsLogger logger = new MethodCallsLogger();
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        assertFalse(looper.isIdle());
        looper.idle();
        // The same logger approves onStart only once, ON_STOP reaches no handler, and a call
        // flagged as for any event calls nothing, so the looper stays idle.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        adapter.callMethods(null, Lifecycle.Event.ON_STOP, false, new MethodCallsLogger());
        adapter.callMethods(null, Lifecycle.Event.ON_START, true, new MethodCallsLogger());
        assertTrue(looper.isIdle());
        // With a null logger nothing is deduplicated, so onStart runs again.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, null);
        assertFalse(looper.isIdle());
    }

    @Test
    public void mainScreenOpensTheMixerAndBackOpensTheExitScreen() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The button reaches openMixer; Back on the main screen opens the exit screen rather than
        // closing.
        main.findViewById(R.id.btn_mixer).performClick();
        assertEquals(DjMixerActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.onBackPressed();
        assertEquals(Activity_ThankYou.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitScreenShowsANativeAdAndItsThreeChoicesWork() {
        Activity_ThankYou exit = Robolectric.setupActivity(Activity_ThankYou.class);
        // Idling lets the native ad load; the placeholder must then hold exactly one NativeAdView
        // bound to the ad AdsHelper keeps.
        looper.idle();
        FrameLayout placeholder = exit.findViewById(R.id.fl_adplaceholder);
        assertEquals(1, placeholder.getChildCount());
        assertSame(AdsHelper.native_Ads, ((NativeAdView) placeholder.getChildAt(0)).nativeAd);

        exit.findViewById(R.id.exit_rate).performClick();
        Intent rate = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate opens this package's store listing through a market: uri.
        assertEquals(Uri.parse("market://details?id=" + exit.getPackageName()), rate.getData());
        // From here startActivity throws when no activity can take the intent; the screen must
        // catch that and show a toast.
        shadowOf(exit.getApplication()).checkActivities(true);
        exit.findViewById(R.id.exit_rate).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());

        // No returns to the main screen the same way the splash does; Yes finishes the exit
        // screen.
        exit.noImage.performClick();
        assertOpensMain(shadowOf(exit).getNextStartedActivity());
        exit.yesImage.performClick();
        assertTrue(exit.isFinishing());
    }
}
