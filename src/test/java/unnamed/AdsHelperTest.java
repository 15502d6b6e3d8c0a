/*
 * Robolectric tests that drive AdsHelper against the ad-service stubs inside a real MainActivity.
 * They check that the banner is sized and attached, that the interstitial wait shows one dialog
 * and still calls back, that a small native ad is replaced, and that native assets bind in two
 * layouts. AdsHelper keeps mAdView, progressDialog and nativesmallAds in static fields that
 * outlive a single test. The stub loads answer through posts on the main looper, so the tests run
 * that looper's queue before they read the results.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.quamevik.remixsong.realdjmaker.R;
import org.quamevik.remixsong.realdjmaker.ui.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The banner and the native ads. */
@RunWith(RobolectricTestRunner.class)
public class AdsHelperTest {

    /**
     * JUnit builds a new test object for each test method, so every test gets its own created and
     * resumed MainActivity.
     */
    private final Activity activity = Robolectric.setupActivity(MainActivity.class);

    @Test
    @Config(qualifiers = "w800dp-h400dp")
    public void bannerIsSizedFromTheScreenAndAddedToItsContainer() {
        RelativeLayout container = new RelativeLayout(activity);
        AdsHelper.Banner_Admob_Preloaded(activity, container, "ca-app-pub-3940256099942544/6300978111");
        // The banner must be the container's first child, put there by the preload call itself.
        assertSame(AdsHelper.mAdView, container.getChildAt(0));
        // The width is the full 800 dp screen width that the qualifier sets.
        assertEquals(800, AdsHelper.mAdView.adSize.width);
        // 800 dp wide asks for 99 dp; 15% of a 400 dp screen allows 60.
        assertEquals(60, AdsHelper.mAdView.adSize.height);
        assertTrue(AdsHelper.mAdView.adSize.adaptive);
    }

    @Test
    public void interstitialWaitKeepsOneDialogUpAndAFailedShowStillCallsBack() {
        AdsHelper ads = new AdsHelper();
        // The array lets the lambdas change a counter that they capture as effectively final.
        int[] calls = {0};
        ads.Intertialads_Preloading(activity, "ca-app-pub-3940256099942544/1033173712", () -> calls[0]++);
        // Keeps the dialog that the preload showed, to check that displayInterstitial dismisses it
        // before it shows its own.
        ProgressDialogHelper first = AdsHelper.progressDialog;
        ads.displayInterstitial(activity, () -> calls[0]++);
        assertFalse(first.isShowing());
        assertTrue(AdsHelper.progressDialog.isShowing());
        // Runs only the next queued main-looper task. The following line needs interstitial1 and
        // its callback to be set by then.
        shadowOf(getMainLooper()).runOneTask();
        ads.interstitial1.callback.onAdFailedToShowFullScreenContent(new AdError(0, "Not shown", AdError.DOMAIN));
        // Two callbacks were handed in, and together they ran exactly once.
        assertEquals(1, calls[0]);
    }

    @Test
    public void smallNativeAdReplacesAndReleasesThePreviousOne() {
        FrameLayout frame = new FrameLayout(activity);
        // Cleared because the static field may still hold an ad from an earlier test.
        AdsHelper.nativesmallAds = null;
        AdsHelper.Small_Admob_Native(activity, frame, "ca-app-pub-3940256099942544/2247696110");
        // idle runs every posted task, so the stub's native load finishes before the field is
        // read.
        shadowOf(getMainLooper()).idle();
        nl1 first = (nl1) AdsHelper.nativesmallAds;
        assertNotNull(first);
        AdsHelper.Small_Admob_Native(activity, frame, "ca-app-pub-3940256099942544/2247696110");
        shadowOf(getMainLooper()).idle();
        // The replaced ad's engine was destroyed through o().
        assertTrue(first.a.destroyed);
        assertNotSame(first, AdsHelper.nativesmallAds);
        // Exactly one child remains, so the first ad's view was removed before the new one was
        // added.
        assertEquals(1, frame.getChildCount());
        assertSame(AdsHelper.nativesmallAds, ((NativeAdView) frame.getChildAt(0)).nativeAd);
    }

    /**
     * Inflates the layout and binds the ad with the method that matches it: ad_unified uses
     * populateNativeAdView, and any other layout uses SmallUnifideNativeAdView.
     */
    private NativeAdView bind(int layout, nl1 ad) {
        NativeAdView view = (NativeAdView) LayoutInflater.from(activity).inflate(layout, null);
        if (layout == R.layout.ad_unified) {
            AdsHelper.populateNativeAdView(ad, view);
        } else {
            AdsHelper.SmallUnifideNativeAdView(ad, view);
        }
        assertSame(ad, view.nativeAd);
        return view;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * With no ids given, nothing is checked.
     */
    private static void assertVisibility(int visibility, View view, int... ids) {
        for (int id : ids) {
            assertEquals(visibility, view.findViewById(id).getVisibility());
        }
    }

    @Test
    public void nativeAdViewsShowPresentAssetsAndHideMissingOnes() {
        nl1 full = new nl1();
        full.a.headline = "Headline";
        full.body = "Body";
        full.callToAction = "Install";
        full.c = new nl1.Icon(new ColorDrawable(Color.RED));
        full.a.price = "Free";
        full.a.store = "Store";
        full.starRating = 4.5;
        full.advertiser = "Advertiser";
        // A non-null video controller is what makes the media's VideoController get lifecycle
        // callbacks, as the later assertNotNull shows.
        full.a.videoController = new Object();
        for (int layout : new int[] {R.layout.ad_unified, R.layout.ad_unit_admob_small}) {
            NativeAdView view = bind(layout, full);
            assertEquals("Headline", text(view, R.id.ad_headline));
            assertEquals("Body", text(view, R.id.ad_body));
            assertEquals("Install", text(view, R.id.ad_call_to_action));
            assertEquals("Advertiser", text(view, R.id.ad_advertiser));
            // A delta of 0 works because 4.5 converts exactly from double to float.
            assertEquals(4.5f, ((RatingBar) view.findViewById(R.id.ad_stars)).getRating(), 0);
            assertVisibility(View.VISIBLE, view, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon,
                    R.id.ad_stars, R.id.ad_advertiser);
        }
        // Price, store and media exist only in the unified layout, so they are checked once here.
        NativeAdView unified = bind(R.layout.ad_unified, full);
        assertEquals("Free", text(unified, R.id.ad_price));
        assertEquals("Store", text(unified, R.id.ad_store));
        assertSame(full.media, unified.getMediaView().mediaContent);
        assertNotNull(full.media.b.callbacks);

        nl1 blank = new nl1();
        for (int layout : new int[] {R.layout.ad_unified, R.layout.ad_unit_admob_small}) {
            NativeAdView view = bind(layout, blank);
            assertVisibility(View.INVISIBLE, view, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_stars,
                    R.id.ad_advertiser);
            // A missing icon is GONE, while the other missing assets are only INVISIBLE and keep
            // their space.
            assertVisibility(View.GONE, view, R.id.ad_app_icon);
        }
        assertVisibility(View.INVISIBLE, bind(R.layout.ad_unified, blank), R.id.ad_price, R.id.ad_store);
        // Without a video controller, no callbacks are set on the media's VideoController.
        assertNull(blank.media.b.callbacks);
    }
}
