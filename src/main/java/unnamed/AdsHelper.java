/*
 * Shows AdMob ads for activities: a banner sized from the screen, an interstitial that is loaded
 * and then shown, and native ads inflated into a FrameLayout. The banner and native loaders are
 * static and keep their latest ad in static fields, so each new native ad releases the one shown
 * before it. The interstitial path goes through the shared instance from getInstance.
 * Intertialads_Preloading stores the activity and callback, starts a load and then calls
 * displayInterstitial, which shows a loaded ad or puts up the shared progressDialog until a load
 * callback dismisses it. The stored Callback runs when the interstitial is dismissed, fails to
 * show or fails to load, and is cleared after each run.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.quamevik.remixsong.realdjmaker.R;

/**
 * Holds the interstitial state (activity, callback, interstitial1) per instance, used through the
 * shared instance, next to static banner, dialog and native-ad fields that every caller shares.
 */
public class AdsHelper {
    /**
     * Latest banner view; each Banner_Admob_Preloaded call replaces it with a new AdView added to
     * the given container.
     */
    public static AdView mAdView;
    /**
     * Shared waiting dialog, created by displayInterstitial when no interstitial is ready and
     * dismissed and nulled by either load callback. Being static, a dialog from one call can be
     * closed by a later load.
     */
    public static ProgressDialogHelper progressDialog;

    /**
     * Activity stored by the last Intertialads_Preloading call; displayInterstitial builds its
     * dialog on this field, not on its own parameter, so preloading has to run first.
     */
    public Activity activity;
    /**
     * Continuation run at most once per assignment: every path that calls it sets it to null right
     * after, and each preloading or display call overwrites it.
     */
    public Callback callback;

    /**
     * Loaded interstitial, or null after it is dismissed, fails to show or fails to load.
     */
    public InterstitialAd interstitial1;
    public static AdsHelper instance;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static AdsHelper getInstance() {
        if (instance == null) {
            instance = new AdsHelper();
        }
        return instance;
    }

    /**
     * Adds a new banner AdView to the container and loads it with a custom AdSize. The width is
     * the window width in dp and the height follows the standard banner ratios, clamped by the
     * rule below.
     */
    public static void Banner_Admob_Preloaded(Activity activity, RelativeLayout bannerAdContainer, String AdmobBannerId) {

        mAdView = new AdView(activity);
        mAdView.setAdUnitId(AdmobBannerId);
        bannerAdContainer.addView(mAdView);
        // Request built from a default builder, with no extras or targeting added.
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());

        // Window width in dp is widthPixels divided by density and truncated: 1080 px at density
        // 2.625 gives 411.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        // The application context's resources are used when there is one, else the activity's own.
        Resources resources = (activity.getApplicationContext() != null ? activity.getApplicationContext() : activity)
                .getResources();
        // Becomes -1 when resources, metrics or configuration are missing. That selects the
        // AdSize.INVALID fallback below.
        int screenSizeDp;
        if (resources != null) {
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            if (displayMetrics != null) {
                Configuration configuration = resources.getConfiguration();
                if (configuration != null) {
                    int orientation = configuration.orientation;
                    // always true: the current orientation is compared with itself
                    if (orientation == orientation) {
                        // Screen height in dp, rounded: 2340 px at density 2.625 is 891.4, giving
                        // 891.
                        screenSizeDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
                    } else {
                        screenSizeDp = Math.round(displayMetrics.widthPixels / displayMetrics.density);
                    }
                } else {
                    screenSizeDp = -1;
                }
            } else {
                screenSizeDp = -1;
            }
        } else {
            screenSizeDp = -1;
        }
        AdSize adSize;
        if (screenSizeDp == -1) {
            adSize = AdSize.INVALID;
        } else {
            // height is capped at 15% of the screen (at most 90) and is never below 50
            int maxHeight = Math.min(90, Math.round(screenSizeDp * 0.15F));
            // Height steps by width: over 655 dp it scales 728x90, 633 to 655 is fixed at 81, 527
            // to 632 scales 468x60, 433 to 526 is fixed at 68, and the rest scales 320x50. For 411
            // dp, round(411 / 320 * 50) = 64, which lies inside [50, 90], so the banner is 411x64.
            int height = Math.max(Math.min(adWidth > 655 ? Math.round(adWidth / 728.0F * 90.0F)
                    : adWidth > 632 ? 81
                    : adWidth > 526 ? Math.round(adWidth / 468.0F * 60.0F)
                    : adWidth > 432 ? 68 : Math.round(adWidth / 320.0F * 50.0F), maxHeight),
                    50);
            adSize = new AdSize(adWidth, height);
        }
        // In the fallback case this sets adaptive on the object held by the static AdSize.INVALID
        // itself, not on a new instance.
        adSize.adaptive = true;

        // The ad size must be set before loadAd is called. The listener attached afterwards does
        // nothing when the ad loads.
        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }
        });
    }

    /**
     * Stores the activity and callback on this instance, starts an asynchronous interstitial load
     * and at once calls displayInterstitial. That call finds no ad unless an earlier one is still
     * held, so it shows the progress dialog, and the new ad is shown from onAdLoaded instead.
     */
    public void Intertialads_Preloading(Activity activity, String strInterstitial, Callback Callback) {
        this.callback = Callback;
        this.activity = activity;
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());

        InterstitialAd.load(activity, strInterstitial, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // On success the ad is kept, the waiting dialog is closed, and the ad is shown
                // right away on the activity passed to preloading.
                interstitial1 = interstitialAd;
                Log.e("TAG", "onAdLoaded");
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }


                if (interstitial1 != null) {
                    interstitial1.show(activity);
                }
                // Each exit path of the full-screen callback clears interstitial1, so a later
                // displayInterstitial call cannot show an ad that has already been used.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError e) {
                        // Called when fullscreen content failed to show.
                        interstitial1 = null;
                        Log.d("TAG", "The ad failed to show.");
                        // The caller goes on without the ad, as after a dismissal.
                        if (callback != null) {
                            callback.callbackCall();
                            callback = null;
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.d("TAG", "The ad was shown.");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        interstitial1 = null;

                        Log.d("TAG", "The ad was dismissed.");
                        // Dismissal is the normal exit: the caller's continuation runs once and is
                        // cleared, so a later event cannot run it again.
                        if (callback != null) {
                            callback.callbackCall();
                            callback = null;
                        }
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("TAG", loadAdError.getMessage());
                // On a failed load the dialog is closed and the callback still runs, so the caller
                // goes on without an ad.
                interstitial1 = null;
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                if (callback != null) {
                    callback.callbackCall();
                    callback = null;
                }
                String.format(
                        "domain: %s, code: %d, message: %s",
                        loadAdError.getDomain(),
                        loadAdError.getCode(),
                        loadAdError.getMessage());
            }

        });
        // Runs right after the load starts, before any load callback has fired.
        displayInterstitial(activity, Callback);
    }


    /**
     * Shows the held interstitial if one is loaded. Otherwise it replaces the shared progress
     * dialog with a new one and shows it unless the activity is finishing. The load callbacks in
     * Intertialads_Preloading dismiss that dialog later.
     */
    public void displayInterstitial(Activity activity, Callback Callback) {

        // Overwrites any callback stored by preloading. The load and full-screen callbacks read
        // this field only when they fire, so the latest callback is the one that runs.
        this.callback = Callback;
        if (interstitial1 != null) {

            interstitial1.show(activity);

        } else {
            // A dialog left up by an earlier call is dismissed before its reference is replaced.
            if (progressDialog != null)
                progressDialog.dismiss();
            // The dialog is built on the activity stored by preloading, not on this method's
            // parameter.
            progressDialog = new ProgressDialogHelper(this.activity);
            // Showing a dialog on a finishing activity can throw a window exception. The
            // isFinishing check skips that case, and the try block catches any other failure from
            // show().
            if (!activity.isFinishing()) {
                try {
                    progressDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Native ad currently shown by Admob_Native, kept so it can be released when the next one
     * arrives.
     */
    public static NativeAd native_Ads;

    /**
     * Builds a native loader. When an ad arrives, the previous one is released, the new one is
     * kept in native_Ads and the frame's children are replaced with an inflated ad_unified view.
     */
    public static void Admob_Native(Context activity, final FrameLayout frameLayout, String UnifieldNative) {
        m50.f(activity, "context cannot be null");
        r31 loaderClient = t31.a.c;
        li1 loaderFactory = new li1();
        k41 builder = (k41) new m31(loaderClient, activity, UnifieldNative, loaderFactory).d(activity, false);
        // Each delivered ad is inflated with a null parent, because addView attaches it below. The
        // frame is cleared first, so repeated loads never stack views.
        NativeAd.OnNativeAdLoadedListener loadedListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // release the previously shown ad before replacing it
                if (native_Ads != null) {
                    try {
                        ((nl1) native_Ads).a.o();
                    } catch (RemoteException e) {
                        w00.g("", e);
                    }
                }
                // The static field is updated before the view is filled, so it points at the ad
                // being shown.
                native_Ads = nativeAd;
                NativeAdView adView = (NativeAdView) ((LayoutInflater) activity
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.ad_unified, null);
                populateNativeAdView(native_Ads, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        };
        // Each registration step only logs a RemoteException. A failed step leaves the loader
        // without that setting, but the load still goes ahead.
        try {
            builder.z0(new pl1(loadedListener));
        } catch (RemoteException e) {
            w00.j("Failed to add google native ad listener", e);
        }
        // Video in native ads starts with sound on.
        VideoOptions.Builder optionsBuilder = new VideoOptions.Builder();
        optionsBuilder.startMuted = false;
        VideoOptions videoOptions = new VideoOptions(optionsBuilder);
        try {
            builder.m1(new ea1(4, false, -1, false, 1, new f71(videoOptions), false, 0));
        } catch (RemoteException e) {
            w00.j("Failed to specify native ad options", e);
        }
        // On a load failure the frame is left as it is, keeping any ad already shown.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                String.format("domain: %s, code: %d, message: %s", loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
            }
        };
        try {
            builder.a3(new j21(adListener));
        } catch (RemoteException e) {
            w00.j("Failed to set AdListener.", e);
        }
        // If building from the builder throws, the loader is built around a fresh fallback object,
        // so the load call below still has a loader.
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(activity, builder.b(), r21.a);
        } catch (RemoteException e) {
            w00.g("Failed to build AdLoader.", e);
            t61 fallback = new t61();
            adLoader = new AdLoader(activity, new s61(fallback), r21.a);
        }
        e61 requestBuilder = new e61();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        f61 request = new f61(requestBuilder);
        // Starts the load. Results arrive only through the listeners registered above, not as a
        // return value.
        try {
            adLoader.c.K1(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException e) {
            w00.g("Failed to load ad.", e);
        }
    }

    /**
     * Registers the ad_unified child views with the NativeAdView, then fills each from the ad.
     * Missing optional fields become INVISIBLE and keep their space, a missing icon becomes GONE,
     * and setNativeAd comes after all assets are set. Last, it checks for a video and installs
     * lifecycle callbacks when there is one.
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Each asset view is registered with the NativeAdView so the SDK tracks clicks on it.
        // Every lookup is cast and used without a null check, so the layout must hold every id.
        adView.setMediaView( adView.findViewById(R.id.ad_media));

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        // The headline has no null check. A RemoteException leaves it null, and setText(null)
        // shows empty text.
        TextView headlineView = (TextView) adView.getHeadlineView();
        nl1 adImpl = (nl1) nativeAd;
        String headline;
        try {
            headline = adImpl.a.b();
        } catch (RemoteException e) {
            w00.g("", e);
            headline = null;
        }
        headlineView.setText(headline);

        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // The icon uses GONE instead of INVISIBLE, so the layout closes the gap when the ad has no
        // icon.
        if (adImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(adImpl.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        String price;
        try {
            price = adImpl.a.k();
        } catch (RemoteException e) {
            w00.g("", e);
            price = null;
        }
        // Visibility depends on the first read. The text comes from a second read, and if that
        // read throws, the view is shown with empty text.
        if (price == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            TextView priceView = (TextView) adView.getPriceView();
            String priceText;
            try {
                priceText = adImpl.a.k();
            } catch (RemoteException e) {
                w00.g("", e);
                priceText = null;
            }
            priceView.setText(priceText);
        }

        String store;
        try {
            store = adImpl.a.l();
        } catch (RemoteException e) {
            w00.g("", e);
            store = null;
        }
        // Store follows the same two-read rule as price.
        if (store == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            TextView storeView = (TextView) adView.getStoreView();
            String storeText = null;
            try {
                storeText = adImpl.a.l();
            } catch (RemoteException e) {
                w00.g("", e);
            }
            storeView.setText(storeText);
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // setNativeAd comes only after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);

        o61 mediaContent = (o61) nativeAd.getMediaContent();
        // A RemoteException while reading the media content is logged, and the video check below
        // still runs.
        try {
            if (mediaContent.a.h() != null) {
                mediaContent.b.b(mediaContent.a.h());
            }
        } catch (RemoteException e) {
            w00.g("Exception occurred while getting video controller", e);
        }
        VideoController vc = mediaContent.b;
        boolean hasVideo = false;
        // The check runs while holding the controller's lock object. Callbacks are installed only
        // when hasVideo is true.
        synchronized (vc.a) {
            if (vc.b != null) {
                hasVideo = true;
            }
        }
        if (hasVideo) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }


    /**
     * Does the same binding as populateNativeAdView for the small layout, without media, price and
     * store views and without the video check. Each lookup is cast without a null check, so the
     * small layout must contain all six ids.
     */
    public static void SmallUnifideNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        TextView headlineView = (TextView) adView.getHeadlineView();
        nl1 adImpl = (nl1) nativeAd;
        String headline;
        try {
            headline = adImpl.a.b();
        } catch (RemoteException e) {
            w00.g("", e);
            headline = null;
        }
        headlineView.setText(headline);

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (adImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(adImpl.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // setNativeAd comes last, after all six assets are bound.
        adView.setNativeAd(nativeAd);
    }


    /**
     * Small native ad currently shown by Small_Admob_Native. It is kept apart from native_Ads, so
     * each slot releases only its own previous ad.
     */
    public static NativeAd nativesmallAds;

    /**
     * Same loader setup as Admob_Native, but it uses the small layout and releases the previous
     * small ad, not native_Ads.
     */
    public static void Small_Admob_Native(Context activity, final FrameLayout frameLayout, String UnifieldNative) {
        m50.f(activity, "context cannot be null");
        r31 loaderClient = t31.a.c;
        li1 loaderFactory = new li1();
        k41 builder = (k41) new m31(loaderClient, activity, UnifieldNative, loaderFactory).d(activity, false);
        NativeAd.OnNativeAdLoadedListener loadedListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // release the previously shown small ad before replacing it
                NativeAd previousAd = nativesmallAds;
                if (previousAd != null) {
                    nl1 previousImpl = (nl1) previousAd;
                    try {
                        previousImpl.a.o();
                    } catch (RemoteException e) {
                        w00.g("", e);
                    }
                }
                // Stored before binding, so the next small load releases this ad.
                nativesmallAds = nativeAd;
                NativeAdView adView = (NativeAdView) ((LayoutInflater) activity
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.ad_unit_admob_small, null);
                // The new ad is bound into the small layout before it replaces the frame's
                // content.
                SmallUnifideNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        };
        try {
            builder.z0(new pl1(loadedListener));
        } catch (RemoteException e) {
            w00.j("Failed to add google native ad listener", e);
        }
        // Video starts unmuted, as in the large loader.
        VideoOptions.Builder optionsBuilder = new VideoOptions.Builder();
        optionsBuilder.startMuted = false;
        VideoOptions videoOptions = new VideoOptions(optionsBuilder);
        try {
            builder.m1(new ea1(4, false, -1, false, 1, new f71(videoOptions), false, 0));
        } catch (RemoteException e) {
            w00.j("Failed to specify native ad options", e);
        }
        // On a load failure the frame keeps whatever small ad it already shows.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                String.format("domain: %s, code: %d, message: %s", loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
            }
        };
        try {
            builder.a3(new j21(adListener));
        } catch (RemoteException e) {
            w00.j("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        try {
            // On a RemoteException the loader falls back to a fresh object, as in Admob_Native.
            adLoader = new AdLoader(activity, builder.b(), r21.a);
        } catch (RemoteException e) {
            w00.g("Failed to build AdLoader.", e);
            t61 fallback = new t61();
            adLoader = new AdLoader(activity, new s61(fallback), r21.a);
        }
        e61 requestBuilder = new e61();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        f61 request = new f61(requestBuilder);
        try {
            // Starts the load; the ad reaches the frame only through the listener above.
            adLoader.c.K1(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException e) {
            w00.g("Failed to load ad.", e);
        }
    }

    /**
     * Continuation that the interstitial path runs once the ad is done with: after a dismissal, a
     * failure to show or a failure to load.
     */
    public interface Callback {
        void callbackCall();
    }
}
