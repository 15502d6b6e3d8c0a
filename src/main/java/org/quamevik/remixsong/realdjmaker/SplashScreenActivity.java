/*
 * Plays the splash animations and then waits 5,000 ms on a timer before leaving. If admob_ads_on
 * reads "true", it loads an app open ad and shows it as soon as it arrives. A load failure, a show
 * failure or the user dismissing the ad leads to onNextScreen. With ads off, onNextScreen runs
 * directly. Every route ends in onNextScreen, which opens MainActivity and finishes the splash.
 */
package org.quamevik.remixsong.realdjmaker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.quamevik.remixsong.realdjmaker.ui.MainActivity;

public class SplashScreenActivity extends Activity {
	public ImageView iconView;
	public TextView appNameView,appNameTagView;
    public Animation slideAnimation;
	public Handler timerHandler = new Handler();
	/**
	 * The value is compared case-insensitively, so "TRUE" also turns the ad on and any other value
	 * skips it. Because the field is static, a value set elsewhere before the timer fires decides
	 * the next run.
	 */
	public static String admob_ads_on = "true";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_app);

		// now get your widgets

		iconView = (ImageView) findViewById(R.id.icon);
		appNameView = (TextView) findViewById(R.id.appname);
		appNameTagView = (TextView) findViewById(R.id.appnametag);

		slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.s_slide_bottom_to_top);

		// The listener does nothing, so the end of the icon animation never triggers navigation;
		// the fixed delay below is the only trigger.
		slideAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
		iconView.setAnimation(slideAnimation);

		Animation slideAnimation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right);
		appNameView.setAnimation(slideAnimation2);
		appNameTagView.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right));

		// The handler is built in a field initializer on the main thread, so this runnable runs on
		// the main thread 5,000 ms after onCreate.
		timerHandler.postDelayed(new Runnable() {
			public void run() {
				if (admob_ads_on.equalsIgnoreCase("true")) {

					AppOpenAd.AppOpenAdLoadCallback adLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                        public void onAdLoaded(AppOpenAd inter) {

							// Dismissal and show failure both go on to the main screen. Showing
							// does nothing, because leaving has to wait until the user closes the
							// ad.
							inter.setFullScreenContentCallback(new FullScreenContentCallback() {
								@Override
								public void onAdDismissedFullScreenContent() {
									onNextScreen();
								}

								@Override
								public void onAdFailedToShowFullScreenContent(AdError adError) {
									onNextScreen();
								}

								@Override
								public void onAdShowedFullScreenContent() {
								}
							});
							// The ad is shown from inside the load callback, so it appears over
							// the splash as soon as it loads, with no further check.
							inter.show(SplashScreenActivity.this);
						}

						@Override
						public void onAdFailedToLoad(LoadAdError loadAdError) {
							// Without an ad the user still moves on, so a failed load never leaves
							// the user stuck on the splash.
							onNextScreen();
						}
					};
					AdRequest.Builder builder = new AdRequest.Builder();
					AdRequest adRequest = new AdRequest(builder);
					AppOpenAd.load(SplashScreenActivity.this, "ca-app-pub-3940256099942544/3419835294", adRequest, 1,adLoadCallback
					);


				} else {
					onNextScreen();
				}

			}
		}, 5000L);
	}

	/**
	 * Back, or any finish before the 5,000 ms are up, takes the timer down with the screen, so it
	 * opens neither an ad nor the main screen later.
	 */
	@Override
	public void onDestroy() {
		timerHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	public void onNextScreen() {
		Intent i = new Intent(getApplicationContext(), MainActivity.class);
		// Finishing right after the start removes the splash from the back stack, so Back from
		// MainActivity does not return here.
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		finish();
	}
}
