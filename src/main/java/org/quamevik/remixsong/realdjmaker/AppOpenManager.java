package org.quamevik.remixsong.realdjmaker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Date;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Loads app open ads and shows them when the app comes to the foreground.
 */
public class AppOpenManager
    implements LifecycleObserver,
        Application.ActivityLifecycleCallbacks {

  // declare an AppOpenAd object
  public AppOpenAd appOpenAd = null;

  // declare an AppOpenAdLoadCallback
  public AppOpenAd.AppOpenAdLoadCallback loadCallback;

  // define a long value to keep track of the time when the ad was loaded
  public long loadTime = 0;

  // setting up variables for the current activity and the application context
  public final SetApplication myApplication;
  /**
   * Set when an activity starts or resumes and cleared when one is destroyed. The ad is shown on
   * this activity.
   */
  public Activity currentActivity;

  /**
   * Static, so one flag covers every instance. It becomes true only after the ad reports it is on
   * screen, and it blocks a second show.
   */
  public static boolean isShowingAd = false;

  /** Registers for activity and process lifecycle events. */
  public AppOpenManager(SetApplication myApplication) {
    this.myApplication = myApplication;
    this.myApplication.registerActivityLifecycleCallbacks(this);
    // Observes the whole process, so onStart fires when the app comes to the foreground, not for
    // each activity.
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
  }

  /** Public method to request to fetch an app open ad. */
  public void fetchAd() {

    // check if ad is available
    if (isAdAvailable()) {
      // Keeps at most one cached ad. No load is started while a fresh ad is held.
      return;
    }

    // create an AppOpenAdLoadCallback
    loadCallback =
        new AppOpenAd.AppOpenAdLoadCallback() {

          @Override
          public void onAdLoaded(AppOpenAd ad) {
            appOpenAd = ad;
            // Load timestamp, used by the four-hour expiry check.
            loadTime = (new Date()).getTime();
          }

          // A failed load leaves appOpenAd unchanged. The next foreground start tries to load
          // again through showAdIfAvailable.
          @Override
          public void onAdFailedToLoad(LoadAdError loadAdError) {}
        };
    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
    AdRequest request = new AdRequest(adRequestBuilder);
    // call load method in AppOpenAd to request to load an app open ad
    AppOpenAd.load(
        myApplication,
        /**ADMOB AD UNIT ID*/
        "ca-app-pub-3940256099942544/3419835294",

        request,
        1,
            loadCallback);
  }

  /** Utility method to check if the ad was loaded less than four hours ago. */
  private boolean wasLoadTimeLessThanNHoursAgo() {
    // The limit is 4 × 3,600,000 = 14,400,000 ms. An ad loaded that long ago or longer counts as
    // expired.
    long dateDifference = (new Date()).getTime() - loadTime;
    long numMilliSecondsPerHour = 3600000;
    return (dateDifference < (numMilliSecondsPerHour * 4));
  }

  /** Utility method to check if an ad is available. */
  public boolean isAdAvailable() {
    // Both conditions must hold. An expired ad counts as unavailable, so fetchAd replaces it.
    return appOpenAd != null && wasLoadTimeLessThanNHoursAgo();
  }

  // ActivityLifecycleCallbacks methods

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public void onActivityStarted(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public void onActivityDestroyed(Activity activity) {

    currentActivity = null;
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    showAdIfAvailable();
    Log.d("AppOpenManager", "onStart");
  }

  public void showAdIfAvailable() {
    // check if ad is currently showing an ad or if ad isn't available
    if (!isShowingAd && isAdAvailable()) {
      Log.d("AppOpenManager", "Will show ad.");

      // declare a FullScreenContentCallback
      FullScreenContentCallback fullScreenContentCallback =
          new FullScreenContentCallback() {
            @Override

            // this method is called when the ad has closed
            public void onAdDismissedFullScreenContent() {
              // set the appOpenAd object to null
              appOpenAd = null;
              isShowingAd = false;

              // appOpenAd was cleared first. Otherwise fetchAd would still see the fresh dismissed
              // ad and skip loading.
              fetchAd();
            }

            @Override

            // this method is called when the ad fails to show
            public void onAdFailedToShowFullScreenContent(AdError adShowError) {}

            @Override

            // this method is called when the ad is showing
            public void onAdShowedFullScreenContent() {
              isShowingAd = true;
            }
          };
      appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
      appOpenAd.show(currentActivity);

    } else {
      Log.d("AppOpenManager", "Can not show ad.");
      // Either no fresh ad is held or one is showing. fetchAd starts a load only in the first
      // case, so an ad may be ready for the next start.
      fetchAd();
    }
  }
}
