/*
 * Hosts the libGDX game in an Android activity and connects it to mobile ads, billing and
 * analytics. onCreate builds the game and gives it a listener whose ad calls are run on the UI
 * thread. It then stacks the game view and a bottom-aligned, initially invisible banner in one
 * RelativeLayout. Interstitials are first loaded only when the game calls initAd, then loaded
 * again after each close or failed load. Closing or skipping an interstitial posts
 * closeInterstitialScreen to the render thread. The banner follows the activity lifecycle through
 * pause, resume and destroy.
 */
package com.galmemex.qwarks;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;
import com.galmemex.qwarks.factories.Factory;
import com.galmemex.qwarks.utility.Debugger;
import com.galmemex.qwarks.utility.QwarksListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AndroidLauncher extends AndroidApplication {

	/**
	 * Set at the start of onCreate and used as the Context for the banner.
	 */
	private AndroidLauncher self;
	private Qwarks qwarks;
	/**
	 * Null until the game calls initAd; each loadInterstitialAd call replaces it with a new
	 * instance.
	 */
	private InterstitialAd interstitialAd;
	private AdView bannerAd;
	/**
	 * Built once in onCreate and shared by the banner load and every interstitial load.
	 */
	private AdRequest request;

	// Ad callbacks come on the UI thread; the screens are switched, and disposed, on the render thread.
	private final Runnable closeInterstitialScreen = new Runnable() {
		@Override
		public void run() {
			qwarks.closeInterstitialScreen();
		}
	};

	@Override
	protected void onCreate (final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		self = this;
		qwarks = new Qwarks();
		qwarks.purchaseManager = new PurchaseManagerGoogleBilling(this);


		QwarksListener qwarksListener = new QwarksListener() {


			@Override
			public void showInterstitialAd() {
			    // Needs initAd to have run first, because interstitialAd is only created in
			    // loadInterstitialAd. If no ad is ready, the interstitial screen is closed at
			    // once, so the game does not wait for an onAdClosed that will not arrive.
			    runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (interstitialAd.isLoaded()) {
							Gdx.app.log("Android", "interstitial is loaded, show it");
							interstitialAd.show();
						} else {
							Gdx.app.log("Android", "was not loaded, move on");
							Gdx.app.postRunnable(closeInterstitialScreen);
						}
					}
				});
			}

			@Override
			public void showBannerAd() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Debugger.log("show banner");
						bannerAd.setVisibility(View.VISIBLE);
					}
				});
			}

			@Override
			public void hideBannerAd() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Debugger.log("hide banner");
						// Only the visibility changes; the banner stays attached and keeps its
						// loaded ad for the next showBannerAd.
						bannerAd.setVisibility(View.INVISIBLE);
					}
				});
			}

			@Override
			public void initAd() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						loadInterstitialAd();
					}
				});
			}

			@Override
			public void logFirebase(String name, String info) {
				Bundle bundle = new Bundle();
				// Every event carries its info string under the single key "payload".
				bundle.putString("payload", info);
				FirebaseAnalytics.getInstance(getApplicationContext()).logEvent(name, bundle);
			}
		};

        request = new AdRequest.Builder().build();

        bannerAd = new AdView(self);
		bannerAd.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int i) {
				super.onAdFailedToLoad(i);
				Gdx.app.log("Android", "failed load banner");
			}

			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				Gdx.app.log("Android", "add loaded");
			}
		});
        bannerAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID");
        bannerAd.setAdSize(AdSize.SMART_BANNER);
        // The banner starts hidden but is already loading, so an ad can be in place by the time
        // showBannerAd reveals it.
        bannerAd.setVisibility(View.INVISIBLE);
        bannerAd.loadAd(request);
		// Set before the game view is created, so the listener is in place when the game starts
		// running.
		qwarks.setupQwarksListener(qwarksListener);

		View gameView = initializeForView(qwarks, config);
		RelativeLayout layout = new RelativeLayout(getContext());
		// The game view fills the layout; the banner added after it is drawn on top and pinned to
		// the bottom edge.
		layout.addView(gameView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layout.addView(bannerAd, params);

		Factory.deviceName = Build.MODEL;
		Factory.platformId = 1;

		setContentView(layout);
	}

	@Override
	public void onBackPressed() {
		// Send the app to the background instead of closing it
		Intent startMain = new Intent(Intent.ACTION_MAIN);
		startMain.addCategory(Intent.CATEGORY_HOME);
		// super.onBackPressed is not called, so the home screen comes to the front and this
		// activity is left running instead of finishing.
		startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(startMain);
	}

	public void loadInterstitialAd() {

        // Each call builds a new instance whose listener starts the next load after a close or a
        // failed load. Once initAd has run, one interstitial is therefore always being fetched,
        // held ready or shown.
        interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID");
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
                Gdx.app.log("Android", "didDismissScreen");
                Gdx.app.postRunnable(closeInterstitialScreen);
                // Loads the next ad straight after a close, while the game moves on to the screen
                // that follows.
                loadInterstitialAd();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				Gdx.app.log("Android", "failed to load");
				// Retries immediately after each failure, with no delay and no limit on attempts.
				loadInterstitialAd();
			}
		});
		interstitialAd.loadAd(request);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pause and resume mirror the activity, so the banner stops its work while the app is in
		// the background.
		bannerAd.pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		bannerAd.resume();
	}

	@Override
	protected void onDestroy() {
		// Destroyed before super.onDestroy, while the activity is still intact.
		bannerAd.destroy();
		super.onDestroy();
	}
}
